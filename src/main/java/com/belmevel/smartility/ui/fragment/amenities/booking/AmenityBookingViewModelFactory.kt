/*
 * Lets a ViewModelProvider make AmenityBookingViewModel with a CommunityRepository, an argument
 * NewInstanceFactory's own no-argument construction cannot pass.
 */
package com.belmevel.smartility.ui.fragment.amenities.booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.data.repositories.CommunityRepository

class AmenityBookingViewModelFactory (
    private val communityRepo: CommunityRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Each call builds a new AmenityBookingViewModel, whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return AmenityBookingViewModel(communityRepo) as T
    }

}
