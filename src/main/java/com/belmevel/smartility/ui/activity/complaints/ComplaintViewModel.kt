/*
 * Loads and submits complaint data for the complaint screens. Each public loader first reports a
 * start to one of three optional listeners. It then runs a repository call inside Coroutines.main
 * with the current user and community ids, and publishes the result into a private MutableLiveData
 * that is exposed through a read-only getter. A null value from the repository is reported as
 * Config.NETWORK_ERROR_MSG, and an empty list gets its own message. Listeners must be assigned
 * before a loader is called, because a null listener drops every start, success and error notice.
 */
package com.belmevel.smartility.ui.activity.complaints

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.belmevel.smartility.adapter.CommentsCallBack
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.post.PostComplaint
import com.belmevel.smartility.data.network.responses.complaint.CompResponse
import com.belmevel.smartility.data.network.responses.complaint.ComplaintDetails
import com.belmevel.smartility.data.repositories.ComplaintRepository
import com.belmevel.smartility.ui.activity.complaints.createcomplaint.ComplaintListner
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCommIdList
import com.belmevel.smartility.util.getUserId

class ComplaintViewModel(private val complaintRepository: ComplaintRepository) : ViewModel() {

    /**
     * The listener depends on the method: the address, unit and category loaders report to
     * complaintListener, the status list and create report to apiCallBack, and the detail loader
     * reports to commentsCallBack.
     */
    var complaintListener: ComplaintListner? = null
    var apiCallBack: ApiCallBack? = null
    var commentsCallBack: CommentsCallBack? = null
    var category: String? = null
    var complaintTitle: String? = null
    var complaintDesc: String? = null

    private val _complaint = MutableLiveData<ArrayList<ComplaintDetails>>()
    private val _addresses = MutableLiveData<ArrayList<String>>()
    private val _complaints = MutableLiveData<ArrayList<CompResponse>>()

    fun getComplaint(): LiveData<ArrayList<ComplaintDetails>> {
        return _complaint
    }

    fun getAddressee(): LiveData<ArrayList<String>> {
        return _addresses
    }
    fun getComplaints(): LiveData<ArrayList<CompResponse>> {
        return _complaints
    }
    fun getComplaintsByStatus(compStatus: String) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val data = complaintRepository.getComplaintsByStatus(getCommId(), getUserId(),compStatus)
                data.value?.let {
                    if (it.size > 0) {
                        _complaints.value = data.value
                        apiCallBack?.onSuccess("")
                    }
                    else if(it.isEmpty()) {
                        // An empty result still replaces _complaints, so observers clear the
                        // previously shown list before onError reports no complaints.
                        _complaints.value = it
                        apiCallBack?.onError("No complaints")
                    } else {}
                }?:apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
            }

        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }
     fun getComplaintDetail(compId: String) {
         commentsCallBack?.onStarted()
        try {
            Coroutines.main {
                // Arguments go as user id, community id, complaint id, while getComplaintsByStatus
                // passes community id before user id.
                val data = complaintRepository.getComplaintDetail(getUserId(),getCommId(),compId)
                data.value?.let {
                    if (it.size > 0) {
                        // If the detail list is empty, the earlier _complaint value is kept,
                        // unlike the empty branch of getComplaintsByStatus.
                        _complaint.value = data.value!!
                        commentsCallBack?.onSuccess(data.value!!)
                    }
                    else if(it.isEmpty()) commentsCallBack?.onError("No community found") else {}
                }?:commentsCallBack?.onError(Config.NETWORK_ERROR_MSG)
            }

        } catch (e: NoInternetException) {
            commentsCallBack?.onError(e.message!!)
        }
    }

    fun createComplaint(postComplaint: PostComplaint) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val data = complaintRepository.createComplaint(postComplaint)
                data.value?.let {
                    // The success tag depends only on the request's comm_id, whatever the response
                    // holds. A non-empty id such as "c1" yields "update", while null or "" yields
                    // "create".
                    if (!postComplaint.comm_id.isNullOrEmpty()) {
                        apiCallBack?.onSuccess("update")
                    } else {
                        apiCallBack?.onSuccess("create")
                    }
                }?:apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
            }

        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    fun getCompAddressee(){
        complaintListener?.onStarted()
        try {
            Coroutines.main {
                val data = complaintRepository.getCompAddressee(getCommId(),getUserId())
                Log.e("sss", "getCompAddressee: "+data.value )
                data.value?.let {
                    // An empty array still posts an empty list. No onSuccess is sent, so observers
                    // of getAddressee are the only sign that loading finished.
                    _addresses.value = convertJsonArrayToStringList(it)
                }?:complaintListener?.onError(Config.NETWORK_ERROR_MSG)
            }
        } catch (e: NoInternetException) {
            complaintListener?.onError(e.message!!)
        }
    }

    /**
     * Each element is read with asString, so ["Admin","Security"] becomes a two-item list. An
     * element that is a JSON object throws instead of being skipped.
     */
    fun convertJsonArrayToStringList(ja: JsonArray): java.util.ArrayList<String> {
        val list = java.util.ArrayList<String>()

       ja.forEach {
           list.add(it.asString)
       }
        return list
    }

    /**
     * Only failures are reported here: a non-empty unit list is neither stored nor passed to the
     * listener.
     */
    fun getUnitsByCommId(){
        complaintListener?.onStarted()
        try {
            Coroutines.main {
                val data = complaintRepository.getUnitsByCommId(getUserId(),getCommId())
                data.value?.let {
                    if (it.size <= 0) {
                        complaintListener?.onError("No community found")
                    }
                }?:complaintListener?.onError(Config.NETWORK_ERROR_MSG)
            }
        } catch (e: NoInternetException) {
            complaintListener?.onError(e.message!!)
        }
    }

    fun getComplaintCategories(){
        complaintListener?.onStarted()
        try {
            Coroutines.main {
                // Sends the full community id list from getCommIdList as well as the single
                // current community id.
                val data = complaintRepository.getComplaintCategories(getUserId(),getCommId(), getCommIdList())
                data.value?.let {
                    if (it.size <= 0) {
                        complaintListener?.onError("No community found")
                    } else complaintListener?.onLoad(data)
                }?:complaintListener?.onError(Config.NETWORK_ERROR_MSG)
            }
        } catch (e: NoInternetException) {
            complaintListener?.onError(e.message!!)
        }
    }

}
