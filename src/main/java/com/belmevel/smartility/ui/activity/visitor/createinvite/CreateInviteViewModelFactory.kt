/*
 * Builds VisitorViewModel, from the visitor package, with a VisitorRepository for a
 * ViewModelProvider; NewInstanceFactory alone could not pass the repository.
 */
package com.belmevel.smartility.ui.activity.visitor.createinvite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.VisitorRepository
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel

class CreateInviteViewModelFactory (
    private val visitorRepo: VisitorRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Every call returns a new VisitorViewModel, whatever modelClass names.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return VisitorViewModel(visitorRepo) as T
    }

}
