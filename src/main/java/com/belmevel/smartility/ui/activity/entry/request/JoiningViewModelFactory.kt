/*
 * Supplies JoiningViewModel, built on the CommunityRepository given here, to a ViewModelProvider
 * in place of NewInstanceFactory's no-argument construction.
 */
package com.belmevel.smartility.ui.activity.entry.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class JoiningViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not read: each call returns a new JoiningViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return JoiningViewModel(communityRepo) as T
    }

}
