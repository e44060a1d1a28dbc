/*
 * Gives a ViewModelProvider ResidentViewModel built on a CommunityRepository, which
 * NewInstanceFactory's default create could not supply.
 */
package com.belmevel.smartility.ui.fragment.community.resident

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class ResidentViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not read; each call makes a new ResidentViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ResidentViewModel(communityRepo) as T
    }

}
