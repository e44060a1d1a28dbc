/*
 * Builds AmenitiesListViewModel around a CommunityRepository for a ViewModelProvider, since
 * NewInstanceFactory alone only calls no-argument constructors.
 */
package com.belmevel.smartility.ui.fragment.amenities.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class AmenitiesListViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns a fresh AmenitiesListViewModel for any modelClass passed.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return AmenitiesListViewModel(communityRepo) as T
    }

}
