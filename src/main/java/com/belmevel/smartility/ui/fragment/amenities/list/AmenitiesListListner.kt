/*
 * Callbacks a screen receives as its amenity list starts loading, succeeds or fails.
 */
package com.belmevel.smartility.ui.fragment.amenities.list

interface AmenitiesListListner {
    fun onStarted()
    fun onFailure(message: String)
    fun onSuccess()
    fun onCreated()
}
