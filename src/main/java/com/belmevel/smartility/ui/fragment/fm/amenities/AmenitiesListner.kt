/*
 * Callbacks through which the view model reports a load's start, success or failure text.
 */
package com.belmevel.smartility.ui.fragment.fm.amenities

interface AmenitiesListner {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun onCreated()

}
