/*
 * Builds PostsAllViewModel around a CommunityRepository for a ViewModelProvider, in place of
 * NewInstanceFactory's no-argument construction.
 */
package com.belmevel.smartility.ui.fragment.posts.all

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class PostAllViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Every call returns a new PostsAllViewModel, whatever modelClass names.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PostsAllViewModel(communityRepo) as T
    }

}
