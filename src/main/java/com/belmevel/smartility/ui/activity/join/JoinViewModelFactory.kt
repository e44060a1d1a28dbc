/*
 * Gives a ViewModelProvider JoinViewModel built on a RegisterRepository, a constructor argument
 * NewInstanceFactory's default create cannot pass.
 */
package com.belmevel.smartility.ui.activity.join

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.RegisterRepository

class JoinViewModelFactory (
    private val registerRepo: RegisterRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Any modelClass yields a new JoinViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return JoinViewModel(registerRepo) as T
    }

}
