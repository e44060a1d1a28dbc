/*
 * Loads a user's tickets from the repository and reports progress to a listener, keeping the Job
 * from Coroutines.ioThenMain so onCleared can cancel a pending load.
 */
package com.belmevel.smartility.ui.fragment.support.closed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.network.responses.Ticket
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import kotlinx.coroutines.Job

class SupportClosedViewModel(
        private val repositories: CommunityRepository
) : ViewModel() {
    val tickets: LiveData<ArrayList<Ticket>>
        get() = _tickets
    private lateinit var job: Job
    var error: String? = null
    var supportOpenListener: SupportClosedListener? = null
    private val _tickets = MutableLiveData<ArrayList<Ticket>>()


    fun getTickets(userId: String) {

        supportOpenListener?.onStarted()
        job = Coroutines.ioThenMain(
                { repositories.getTickets(userId) },
                {
                    // A null result makes the assertion throw. The value is set before onSuccess
                    // so a new observer receives it at once. An empty list picks its failure
                    // message from the Config flag.
                    if (it!!.size > 0) {
                        _tickets.value = it
                        supportOpenListener?.onSuccess()
                    } else if (!Config.IS_EMPTY_ARRAY) {
                        supportOpenListener?.onFailure(Config.NETWORK_ERROR_MSG)

                    } else {
                        supportOpenListener?.onFailure("No record found")

                    }
                }
        )
    }


    override fun onCleared() {
        super.onCleared()
        // job is assigned only by getTickets, so the guard skips cancelling when no load ever ran.
        if (::job.isInitialized) job.cancel()
    }


}
