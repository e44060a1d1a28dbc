/*
 * Builds SupportOpenViewModel around a CommunityRepository for a ViewModelProvider, since
 * NewInstanceFactory alone only calls no-argument constructors.
 */
package com.belmevel.smartility.ui.fragment.support.open

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class SupportOpenViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns a fresh SupportOpenViewModel for any modelClass passed.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SupportOpenViewModel(communityRepo) as T
    }

}
