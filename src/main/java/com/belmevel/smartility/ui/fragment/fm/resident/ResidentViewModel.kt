/*
 * Fetches a community's residents and reports the outcome to a registered listener. getResidents
 * calls onStarted, then has Coroutines.ioThenMain run the repository call with the global userId
 * and handle the result. A non-empty list goes into residents before onSuccess; anything else ends
 * in onFailure. The returned job is kept so onCleared can cancel it.
 */
package com.belmevel.smartility.ui.fragment.fm.resident

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belmevel.smartility.data.network.responses.Resident
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.userId

import kotlinx.coroutines.Job

class ResidentViewModel(private val repositories: CommunityRepository):ViewModel() {
      internal lateinit var job: Job
      var residentListner: ResidentListner?=null
      private val _residents= MutableLiveData<ArrayList<Resident>>()
      val residents:LiveData<ArrayList<Resident>> get() = _residents

    fun getResidents(commId:String){
        residentListner?.onStarted()
        job=Coroutines.ioThenMain(
            { repositories.getResidents(userId,commId) },
            {
                // A null result throws here. An empty list fails with the network message unless
                // Config.IS_EMPTY_ARRAY is set, and with "No record found" if it is.
                if (it!!.size > 0) {
                    _residents.value=it
                    residentListner?.onSuccess()
                } else if (!Config.IS_EMPTY_ARRAY) {
                    residentListner?.onFailure(Config.NETWORK_ERROR_MSG)
                }
                else {
                    residentListner?.onFailure("No record found")
                }


            }
        )

    }
    override fun onCleared() {
        super.onCleared()
        if (::job.isInitialized) {
            job.cancel()
        }

    }

}
