/*
 * Makes CreatePostViewModel with this factory's CommunityRepository for a ViewModelProvider, which
 * would otherwise need a no-argument constructor.
 */
package com.belmevel.smartility.ui.activity.posts.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class CreatePostViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not read; a new CreatePostViewModel comes back each time.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CreatePostViewModel(communityRepo) as T
    }

}
