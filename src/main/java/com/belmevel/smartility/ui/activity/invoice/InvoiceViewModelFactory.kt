/*
 * Builds InvoiceViewModel around an InvoiceRepository for a ViewModelProvider, since
 * NewInstanceFactory alone only calls no-argument constructors.
 */
package com.belmevel.smartility.ui.activity.invoice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.InvoiceRepository

class InvoiceViewModelFactory (
    private val invoiceRepo: InvoiceRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns a fresh InvoiceViewModel whatever modelClass is passed.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InvoiceViewModel(invoiceRepo) as T
    }

}
