/*
 * Lets a ViewModelProvider create AmenitiesViewModel with a CommunityRepository, replacing
 * NewInstanceFactory's no-argument construction.
 */
package com.belmevel.smartility.ui.fragment.fm.amenities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class AmenitiesViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Every call returns a new AmenitiesViewModel, whatever modelClass names.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AmenitiesViewModel(communityRepo) as T
    }

}
