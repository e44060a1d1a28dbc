/*
 * Fetches, creates and deletes support tickets through CommunityRepository and reports progress to
 * an optional SupportOpenListner. Each operation first calls onStarted, then runs the repository
 * call inside a Coroutines helper, and ends with exactly one of onSuccess, onCreated or onFailure.
 * Fetched tickets are published through the tickets LiveData. The Job from getTickets is kept so
 * that onCleared can cancel it.
 */
package com.belmevel.smartility.ui.fragment.support.open

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belmevel.smartility.data.network.responses.Ticket
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException

import kotlinx.coroutines.Job

class SupportOpenViewModel(private val repositories: CommunityRepository) : ViewModel() {

    /**
     * Every callback is invoked with a safe call, so while this is null the results are dropped
     * silently.
     */
    var supportOpenListener: SupportOpenListner? = null

    /**
     * Each getTickets call overwrites this, so onCleared cancels only the most recent fetch.
     */
    private lateinit var job: Job

    private val _tickets = MutableLiveData<ArrayList<Ticket>>()
    val tickets: LiveData<ArrayList<Ticket>>
        get() = _tickets

    fun getTickets(userId: String) {
        supportOpenListener?.onStarted()

        job = Coroutines.ioThenMain(
            { repositories.getTickets(userId) },
            { data ->
                if (data!!.size > 0) {
                    // Only non-empty results are stored, so after an empty fetch observers still
                    // hold the previous list.
                    _tickets.value = data
                    supportOpenListener?.onSuccess()
                } else {
                    // An empty list picks its message from Config.IS_EMPTY_ARRAY: true gives "No
                    // record found" and false gives the generic network error.
                    if (!Config.IS_EMPTY_ARRAY)
                        supportOpenListener?.onFailure(Config.NETWORK_ERROR_MSG)
                    else supportOpenListener?.onFailure("No record found")
                }
            }
        )
    }

    fun createTicket(

        action: String,
        ticketNo: String,
        userId: String,
        commId: String,
        compBy: String,
        compBlockUnit: String,
        compPhone: String,
        severity: String,
        isCritical: Boolean,
        ticketTitle: String,
        ticketDesc: String,
        ticketStatus: String,
        raisedMode: String,
        ticketOn: String
    ) {
        supportOpenListener?.onStarted()
        try {
            Coroutines.main {
                val data = repositories.createTicket(
                    action, ticketNo, userId, commId, compBy, compBlockUnit, compPhone,
                    severity, isCritical, ticketTitle, ticketDesc, ticketStatus, raisedMode, ticketOn
                )
                // A null or empty reply counts as a network failure. Only the exact text "Success"
                // counts as created, and any other text is passed to onFailure unchanged.
                if (!data.value.isNullOrEmpty()) {
                    if (data.value == "Success")
                        supportOpenListener?.onCreated()
                    else supportOpenListener?.onFailure("${data.value}")
                } else
                    supportOpenListener?.onFailure(Config.NETWORK_ERROR_MSG)
            }
        } catch (e: NoInternetException) {
            supportOpenListener?.onFailure(e.message!!)
        }
    }

    fun deleteTicket(
        ticketId: String
    ) {
        supportOpenListener?.onStarted()
        try {
            Coroutines.main {
                val data = repositories.deleteTicket(
                    ticketId
                )
                if (!data.value.isNullOrEmpty()) {
                    if (data.value == "Success")
                        supportOpenListener?.onFailure("deleted successfully")
                    else supportOpenListener?.onFailure("${data.value}")
                } else
                    supportOpenListener?.onFailure(Config.NETWORK_ERROR_MSG)
            }
        } catch (e: NoInternetException) {
            supportOpenListener?.onFailure(e.message!!)
        }
    }

    var error: String? = null
    override fun onCleared() {
        super.onCleared()
        // Without this guard, clearing the model before any getTickets call would throw
        // UninitializedPropertyAccessException.
        if (::job.isInitialized)
            job.cancel()
    }

}
