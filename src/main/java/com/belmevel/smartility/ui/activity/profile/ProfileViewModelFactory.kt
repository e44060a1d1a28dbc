/*
 * Builds ProfileViewModel around a ProfileRepository for a ViewModelProvider, replacing
 * NewInstanceFactory's no-argument construction.
 */
package com.belmevel.smartility.ui.activity.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.ProfileRepository

class ProfileViewModelFactory (
    private val profileRepo: ProfileRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not read; a fresh ProfileViewModel is returned.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ProfileViewModel(profileRepo) as T
    }

}
