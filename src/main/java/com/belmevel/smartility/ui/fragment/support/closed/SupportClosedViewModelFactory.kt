/*
 * Lets a ViewModelProvider create SupportClosedViewModel with a CommunityRepository, an argument
 * NewInstanceFactory's own no-argument construction cannot pass.
 */
package com.belmevel.smartility.ui.fragment.support.closed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class SupportClosedViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Each call builds a new SupportClosedViewModel, whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SupportClosedViewModel(communityRepo) as T
    }

}
