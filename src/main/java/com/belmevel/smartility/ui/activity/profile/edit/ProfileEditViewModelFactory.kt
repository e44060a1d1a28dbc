/*
 * Lets a ViewModelProvider build ProfileEditViewModel from two repositories, which
 * NewInstanceFactory's no-argument construction could not pass.
 */
package com.belmevel.smartility.ui.activity.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.ProfileRepository
import com.belmevel.smartility.data.repositories.RegisterRepository

class ProfileEditViewModelFactory (
    private val profileRepo: ProfileRepository,
    private val registerRepo: RegisterRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Passes the repositories in the constructor's order, profile first and register second;
     * modelClass is not read, and each call makes a new instance.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ProfileEditViewModel(profileRepo, registerRepo) as T
    }

}
