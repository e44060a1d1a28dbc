/*
 * Lets a ViewModelProvider make UnitViewModel with a RegisterRepository, which
 * NewInstanceFactory's no-argument construction cannot pass.
 */
package com.belmevel.smartility.ui.fragment.join.unit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.RegisterRepository

class UnitViewModelFactory (
    private val registerRepo: RegisterRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Any modelClass yields a new UnitViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UnitViewModel(registerRepo) as T
    }

}
