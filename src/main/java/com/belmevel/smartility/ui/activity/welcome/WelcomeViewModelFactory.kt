/*
 * Supplies WelcomeViewModel, built on the given RegisterRepository, to a ViewModelProvider in
 * place of NewInstanceFactory's no-argument construction.
 */
package com.belmevel.smartility.ui.activity.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.RegisterRepository

class WelcomeViewModelFactory (
    private val registerRepo: RegisterRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not read; a new WelcomeViewModel comes back each time.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WelcomeViewModel(registerRepo) as T
    }

}
