/*
 * Fetches a community's amenity list for a user from the repository via Coroutines.ioThenMain and
 * publishes a non-empty result through the amenities LiveData. An optional listener hears start,
 * success or failure. The returned job is kept so onCleared can cancel it.
 */
package com.belmevel.smartility.ui.fragment.fm.amenities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belmevel.smartility.data.network.responses.AmenityList
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines

import kotlinx.coroutines.Job

class AmenitiesViewModel(
    private val repositories: CommunityRepository
) : ViewModel() {

    private val _amenities = MutableLiveData<ArrayList<AmenityList>>()
    val amenities: LiveData<ArrayList<AmenityList>>
        get() = _amenities

    /**
     * Every callback is skipped while this is null, so set it before calling getAmenityList.
     */
    var amenitiesListner: AmenitiesListner? = null
    internal lateinit var job: Job

    fun getAmenityList(commId: String, userId: String) {
        amenitiesListner?.onStarted()
        // Each call overwrites job, so onCleared cancels only the latest request.
        job = Coroutines.ioThenMain(
            MainScope = {
            repositories.getAmenityList(commId, userId)
        },
            ioScope = { list ->
                if (list!!.size > 0) {
                    _amenities.value = list
                    amenitiesListner?.onSuccess()
                } else {
                    // An empty list counts as a network error unless Config.IS_EMPTY_ARRAY is set,
                    // which means no records.
                    if (!Config.IS_EMPTY_ARRAY)
                        amenitiesListner?.onFailure(Config.NETWORK_ERROR_MSG)
                    else
                        amenitiesListner?.onFailure("No record found")
                }


            })
    }

    override fun onCleared() {
        super.onCleared()
        // job stays unset until getAmenityList first runs, so cancelling it unchecked would throw.
        if (::job.isInitialized)
            job.cancel()
    }

}
