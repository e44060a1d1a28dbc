/*
 * Builds the NoticeViewModel of the noticeboard activity package around a CommunityRepository, for
 * a ViewModelProvider; NewInstanceFactory alone could not pass the repository.
 */
package com.belmevel.smartility.ui.fragment.fm.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.ui.activity.noticeboard.NoticeViewModel

class NoticeViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Each call returns a new NoticeViewModel, whatever modelClass asks for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NoticeViewModel(communityRepo) as T
    }

}
