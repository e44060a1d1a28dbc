/*
 * Lets a ViewModelProvider create ProfileSettingsViewModel with a CommunityRepository, which
 * NewInstanceFactory's plain no-argument construction could not supply.
 */
package com.belmevel.smartility.ui.activity.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class ProfileSettingsViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Each call returns a new ProfileSettingsViewModel, whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ProfileSettingsViewModel(communityRepo) as T
    }

}
