/*
 * Callbacks that report an amenity booking request's start and outcome to the caller.
 */
package com.belmevel.smartility.ui.fragment.amenities.booking

interface AmenityBookingListner {
    fun onStarted()
    fun onCreated()
    fun onFailure(message: String)
    fun onSuccess()
}
