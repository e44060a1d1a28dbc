/*
 * Supplies PostsMineViewModel, built on the given CommunityRepository, to a ViewModelProvider that
 * would otherwise need a no-argument constructor.
 */
package com.belmevel.smartility.ui.fragment.posts.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class PostMineViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not read; a new PostsMineViewModel comes back each time.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PostsMineViewModel(communityRepo) as T
    }

}
