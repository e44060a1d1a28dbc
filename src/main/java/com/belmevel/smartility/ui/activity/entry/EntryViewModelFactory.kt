/*
 * Builds EntryViewModel from the three repositories it holds, for use with ViewModelProvider.
 */
package com.belmevel.smartility.ui.activity.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.data.repositories.RegisterRepository
import com.belmevel.smartility.data.repositories.VisitorRepository

class EntryViewModelFactory (
    private val registerRepo: RegisterRepository,
    private val communityRepo: CommunityRepository,
    private val visitorRepo: VisitorRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every request yields a new EntryViewModel that shares
        // these same repository instances.
        return EntryViewModel(registerRepo , communityRepo, visitorRepo) as T
    }

}
