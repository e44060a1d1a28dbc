/*
 * Fetches a community's maid list from the repository through Coroutines.ioThenMain. A non-empty
 * result is published to the LiveData returned by getMaids(), and the listener is told of the
 * start, success or failure. The listener only hears onStarted if it is set before
 * getMaids(commId) is called. The job is kept so that onCleared can cancel it.
 */
package com.belmevel.smartility.ui.fragment.community.maid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belmevel.smartility.data.network.responses.CommunityMaid
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines

import kotlinx.coroutines.Job

class CommunityMaidViewModel(
    private val repositories: CommunityRepository
) : ViewModel() {

    var communityMaidListner: CommunityMaidListener? = null
    private lateinit var job: Job
    private val _maids = MutableLiveData<ArrayList<CommunityMaid>>()

    fun getMaids(): LiveData<ArrayList<CommunityMaid>> {
        return _maids
    }

    fun getMaids(commId: String) {
        communityMaidListner?.onStarted()


        job = Coroutines.ioThenMain(
            { repositories.getMaids(commId) },
            {
                // An empty list leaves _maids as it was, so observers keep the previous value. A
                // null result makes it!! throw.
                if (it!!.size > 0) {
                    _maids.value = it
                    communityMaidListner?.onSuccess()
                } else {
                    // Config.IS_EMPTY_ARRAY picks the failure text: NETWORK_ERROR_MSG when false,
                    // "No record found" when true.
                    if (!Config.IS_EMPTY_ARRAY)
                        communityMaidListner?.onFailure(Config.NETWORK_ERROR_MSG)
                    else
                        communityMaidListner?.onFailure("No record found")
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // job is lateinit and is only assigned once getMaids(commId) runs, so this check avoids an
        // exception when the model is cleared before any load.
        if (::job.isInitialized)
            job.cancel()
    }
}
