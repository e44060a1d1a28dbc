/*
 * Gives a ViewModelProvider VerificationViewModel built on a RegisterRepository, a constructor
 * argument NewInstanceFactory's default create cannot supply.
 */
package com.belmevel.smartility.ui.fragment.join.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.RegisterRepository

class VerificationViewModelFactory (
    private val registerRepo: RegisterRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not read; each call makes a fresh VerificationViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VerificationViewModel(registerRepo) as T
    }

}
