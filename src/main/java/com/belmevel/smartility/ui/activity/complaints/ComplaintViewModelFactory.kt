/*
 * Lets a ViewModelProvider build ComplaintViewModel with a ComplaintRepository, an argument
 * NewInstanceFactory's own no-argument construction cannot pass.
 */
package com.belmevel.smartility.ui.activity.complaints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.ComplaintRepository

class ComplaintViewModelFactory (
    private val complaintRepo: ComplaintRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Every call makes a new ComplaintViewModel, whatever modelClass names.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ComplaintViewModel(complaintRepo) as T
    }

}
