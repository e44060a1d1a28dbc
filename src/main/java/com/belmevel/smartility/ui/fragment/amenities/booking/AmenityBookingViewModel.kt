/*
 * Loads a user's amenity bookings for a community. getAmenityBooking notifies the listener, runs
 * the repository call and result handler through Coroutines.ioThenMain, then publishes a non-empty
 * list to amenityBooking or reports failure.
 */
package com.belmevel.smartility.ui.fragment.amenities.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.network.responses.Amenity
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import kotlinx.coroutines.Job

class AmenityBookingViewModel(private val repositories: CommunityRepository) : ViewModel() {
    var amenityBookingListner: AmenityBookingListner?=null
    private lateinit var job: Job
    private val _amenityBookings= MutableLiveData<ArrayList<Amenity>>()
    val amenityBooking: LiveData<ArrayList<Amenity>>
        get() = _amenityBookings
    fun getAmenityBooking(userId: String, commId: String){
        amenityBookingListner?.onStarted()
        // Each call replaces job, so onCleared cancels only the latest request.
        job = Coroutines.ioThenMain(
            { repositories.getAmenityBooking(commId, userId) },
            {
                if(it!!.size>0){
                    _amenityBookings.value = it
                    amenityBookingListner?.onSuccess()
                }
                else{
                    // An empty list counts as failure: IS_EMPTY_ARRAY false sends the
                    // network-error message, true sends "No record found".
                    if(!Config.IS_EMPTY_ARRAY)
                        amenityBookingListner?.onFailure(Config.NETWORK_ERROR_MSG)
                    else
                        amenityBookingListner?.onFailure("No record found")
                }
            }
        )
    }
    override fun onCleared() {
        super.onCleared()
        // The check is needed because job is lateinit and stays unset if getAmenityBooking never
        // ran.
        if (::job.isInitialized)
            job.cancel()
    }
}
