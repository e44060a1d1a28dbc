/*
 * Fetches a community's amenity list for a user through the repository and publishes it as
 * read-only LiveData, reporting progress through an optional listener. Set the listener before
 * calling getAmenityList: onStarted fires at once, then onSuccess or onFailure once the fetch
 * result arrives. The job is kept so onCleared can cancel it.
 */
package com.belmevel.smartility.ui.fragment.amenities.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belmevel.smartility.data.network.responses.AmenityList
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines

import kotlinx.coroutines.Job

class AmenitiesListViewModel(
    private val repositories: CommunityRepository
    ): ViewModel() {

    var amenitiesListListner: AmenitiesListListner? = null
    private lateinit var job: Job
    private val _amenities = MutableLiveData<ArrayList<AmenityList>>()
    val amenities: LiveData<ArrayList<AmenityList>>
        get() = _amenities

    fun getAmenityList(commId: String, userId: String) {
        amenitiesListListner?.onStarted()

        job = Coroutines.ioThenMain(
            { repositories.getAmenityList(commId, userId) },
            {
                // An empty result leaves amenities unchanged; Config.IS_EMPTY_ARRAY selects which
                // failure message is sent.
                if(it.size > 0){
                    _amenities.value = it
                    amenitiesListListner?.onSuccess()
                }else{
                    if(!Config.IS_EMPTY_ARRAY){
                        amenitiesListListner?.onFailure(Config.NETWORK_ERROR_MSG)
                    }else{
                        amenitiesListListner?.onFailure("No record found")
                    }
                }
            }
        )
    }


    override fun onCleared() {
        super.onCleared()
        // The check skips cancelling when getAmenityList was never called, since reading an unset
        // lateinit property throws.
        if(::job.isInitialized) job.cancel()
    }
}
