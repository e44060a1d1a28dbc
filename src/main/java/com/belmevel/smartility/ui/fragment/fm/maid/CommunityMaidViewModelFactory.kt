/*
 * Supplies CommunityMaidViewModel, built on the given CommunityRepository, to a ViewModelProvider
 * that would otherwise need a no-argument constructor.
 */
package com.belmevel.smartility.ui.fragment.fm.maid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class CommunityMaidViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not read; a new CommunityMaidViewModel comes back.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommunityMaidViewModel(communityRepo) as T
    }

}
