/*
 * Wraps calls on the MyApi client for residents, units, daily helpers, vehicles, maids, customers
 * and complaints, running each call through the inherited apiRequest helper. There are two result
 * styles. List methods return a plain ArrayList, fall back to an empty list on failure and report
 * the outcome through the shared Config.IS_EMPTY_ARRAY and Config.NETWORK_ERROR_MSG fields.
 * LiveData methods return a fresh MutableLiveData whose value is null on failure, with the error
 * text in Config.NETWORK_ERROR_MSG. Because Config is global, a caller must read it right after
 * its own call, since any other repository call can overwrite it.
 */
package com.belmevel.smartility.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.SafeApiRequest
import com.belmevel.smartility.data.network.customer.UnitsByCustId
import com.belmevel.smartility.data.network.customer.UserByUnitId
import com.belmevel.smartility.data.network.post.PostComplaint
import com.belmevel.smartility.data.network.responses.ComplaintCategories
import com.belmevel.smartility.data.network.responses.Customer
import com.belmevel.smartility.data.network.responses.Maid
import com.belmevel.smartility.data.network.responses.User
import com.belmevel.smartility.data.network.responses.Vehicle
import com.belmevel.smartility.data.network.responses.complaint.CompResponse
import com.belmevel.smartility.data.network.responses.complaint.ComplaintDetails
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByCommId
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds
import com.belmevel.smartility.data.network.responses.profile.Rating
import com.belmevel.smartility.util.Config

/**
 * The class holds no state of its own beyond the api client, so every call builds a new result
 * container.
 */
class ComplaintRepository(
    val api: MyApi
): SafeApiRequest() {

    /**
     * Returns the users for a unit, or an empty list on any exception. IS_EMPTY_ARRAY lets a
     * caller who gets an empty list tell an empty server reply (true) from a failed request
     * (false).
     */
    suspend fun getUserByUnitId(userId:String, commId:String, unitId:String): ArrayList<UserByUnitId> {
        val list=ArrayList<UserByUnitId>()
        try {
            // The flag is set to true before the request so a successful call clears any false
            // left behind by an earlier failure.
            Config.IS_EMPTY_ARRAY=true
            return apiRequest { api.getUserByUnitId(userId,commId,unitId) }
        } catch (err:Exception) {
            if(err.message!=null) {
                Config.IS_EMPTY_ARRAY=false
                // If the exception has a message it is shown as is; otherwise the fixed
                // connectivity text below is used.
                Config.NETWORK_ERROR_MSG = err.message ?: err.toString()
            } else {
                Config.IS_EMPTY_ARRAY=false
                Config.NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        // This is reached only through the catch block, because a successful request returns
        // inside the try.
        return list
    }

    /**
     * Passes the fixed arguments "10", true and an empty string after the status. The caller
     * cannot change them.
     */
    suspend fun getComplaintsByStatus(commId:String,userId:String, compStatus:String): MutableLiveData<ArrayList<CompResponse>> {
        val data= MutableLiveData<ArrayList<CompResponse>>()
        try {
            // MutableLiveData's value setter must run on the main thread, so these LiveData
            // methods have to be called from a main-thread coroutine.
            data.value = apiRequest { api.getComplaintsByStatus(commId,userId,compStatus,"10",true,"") }
        } catch (err:Exception) {
            // A null value is the only failure signal observers receive. The reason is left in
            // Config.NETWORK_ERROR_MSG.
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    suspend fun getDailyHelpers(userId:String, commId:String, unitId:String): MutableLiveData<ArrayList<DailyHelperByUnitIds>> {
        val data= MutableLiveData<ArrayList<DailyHelperByUnitIds>>()
        try {
            data.value = apiRequest { api.getDailyHelpers(userId,commId,unitId) }
        } catch (err:Exception) {
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    /**
     * Unlike its neighbours, this call yields a single DailyHelperByCommId object rather than a
     * list.
     */
    suspend fun getAllDailyHelpers(userId:String, commId:String): MutableLiveData<DailyHelperByCommId> {
        val data= MutableLiveData<DailyHelperByCommId>()
        try {
            data.value = apiRequest { api.getAllDailyHelpers(userId,commId) }
        } catch (err:Exception) {
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    suspend fun getDailyHelperRatings(userId:String, commId:String, easyPassId:String): MutableLiveData<ArrayList<Rating>> {
        val data= MutableLiveData<ArrayList<Rating>>()
        try {
            data.value = apiRequest { api.getDailyHelperRatings(userId,commId,easyPassId) }
        } catch (err:Exception) {
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    suspend fun getUnitsByCommId(userId:String, commId:String): MutableLiveData<ArrayList<UnitsByCustId>> {
        val data= MutableLiveData<ArrayList<UnitsByCustId>>()
        try {
            data.value = apiRequest { api.getUnitsByCommId(userId,commId) }
        } catch (err:Exception) {
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    /**
     * Only the exact strings "delink" and "link" trigger a request. Any other action returns a
     * LiveData that never gets a value, so its observers are never called.
     */
    suspend fun linkAction(action:String,userByUnitId: UserByUnitId): LiveData<String> {
        val data= MutableLiveData<String>()
        if(action == "delink") {
            try {
                data.value = apiRequest { api.adminDeLink(userByUnitId) }
            } catch (err:Exception) {
                // On failure the exception's toString, such as the class name followed by the
                // message, becomes the value itself. Observers must therefore tell an error from a
                // server reply by its content. Config is not touched here.
                data.value = err.toString()
            }
        } else if(action == "link") {
            try {
                data.value = apiRequest { api.adminLink(userByUnitId) }
            } catch (err:Exception) {
                data.value = err.toString()
            }
        }
        return data
    }

    /**
     * The unit ids are sent as one string built by ArrayList.toString. For example, ids "u1" and
     * "u2" become "[u1, u2]", and an empty list becomes "[]".
     */
    suspend fun getVehicle(unitIdList:ArrayList<String>): ArrayList<Vehicle> {
        val list=ArrayList<Vehicle>()
        try {
            Config.IS_EMPTY_ARRAY=true
            return apiRequest { api.getVehicle(unitIdList.toString()) }
        } catch (err:Exception) {
            if(err.message!=null) {
                Config.IS_EMPTY_ARRAY=false
                Config.NETWORK_ERROR_MSG = err.message ?: err.toString()
            } else {
                Config.IS_EMPTY_ARRAY=false
                // The fallback text here differs from the one used by getUserByUnitId and
                // getComplaints.
                Config.NETWORK_ERROR_MSG = "Make sure you have active data connection"
            }
        }
        return list
    }

    /**
     * This method follows the same steps and flag handling as getVehicle: it sends the bracketed
     * id string, returns an empty list on failure and sets IS_EMPTY_ARRAY the same way.
     */
    suspend fun getMaid(unitIdList:ArrayList<String>): ArrayList<Maid> {
        val list=ArrayList<Maid>()
        try {
            Config.IS_EMPTY_ARRAY=true
            return apiRequest { api.getMaid(unitIdList.toString()) }
        } catch (err:Exception) {
            if(err.message!=null) {
                Config.IS_EMPTY_ARRAY=false
                Config.NETWORK_ERROR_MSG = err.message ?: err.toString()
            } else {
                Config.IS_EMPTY_ARRAY=false
                Config.NETWORK_ERROR_MSG = "Make sure you have active data connection"
            }
        }
        return list
    }

    suspend fun getUserById(userId:String): MutableLiveData<ArrayList<User>> {
        val data= MutableLiveData<ArrayList<User>>()
        try {
            data.value = apiRequest { api.getUserById(userId) }
        } catch (err:Exception) {
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    suspend fun getCustomer(userId:String, commId:String): MutableLiveData<ArrayList<Customer>> {
        val data= MutableLiveData<ArrayList<Customer>>()
        try {
            data.value = apiRequest { api.getCustomer(userId,commId) }
        } catch (err:Exception) {
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    /**
     * The api call takes userId before status, and appends the fixed strings "", "10" and "false".
     * Here false is a string, whereas getComplaintsByStatus passes a boolean.
     */
    suspend fun getComplaints(status:String, userId:String, custId:String, commId:String): ArrayList<CompResponse> {
        val list=ArrayList<CompResponse>()
        try {
            Config.IS_EMPTY_ARRAY=true
            return apiRequest { api.getComplaints(userId,status,custId,commId,"","10","false") }
        } catch (err:Exception) {
            if(err.message!=null) {
                Config.IS_EMPTY_ARRAY=false
                Config.NETWORK_ERROR_MSG = err.message ?: err.toString()
            } else {
                Config.IS_EMPTY_ARRAY=false
                Config.NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        return list
    }

    /**
     * commIdList is passed to the api as a list, unlike getVehicle and getMaid, which flatten
     * their lists to a string.
     */
    suspend fun getComplaintCategories(userId:String,commId:String, commIdList:ArrayList<String>): MutableLiveData<ArrayList<ComplaintCategories>> {
        val data= MutableLiveData<ArrayList<ComplaintCategories>>()
        try {
            data.value = apiRequest { api.getComplaintCategories(userId,commId,commIdList) }
        } catch (err:Exception) {
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    suspend fun getComplaintDetail(userId:String,commId:String, compId:String): MutableLiveData<ArrayList<ComplaintDetails>> {
        val data= MutableLiveData<ArrayList<ComplaintDetails>>()
        try {
            // compId is passed before commId, the reverse of this method's own parameter order.
            data.value = apiRequest { api.getComplaintDetail(userId,compId,commId) }
        } catch (err:Exception) {
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    /**
     * The result is left as a raw Gson JsonArray, so callers must read the fields themselves.
     */
    suspend fun getCompAddressee(commId:String,userId:String): MutableLiveData<JsonArray> {
        val data= MutableLiveData<JsonArray>()
        try {
            data.value = apiRequest { api.getCompAddressee(commId,userId) }
        } catch (err:Exception) {
            data.value=null
            Config.NETWORK_ERROR_MSG=err.message ?: err.toString()
        }
        return data
    }

    /**
     * The created complaint comes back as a String. On failure the exception's toString is stored
     * in the same LiveData, as in linkAction, and Config.NETWORK_ERROR_MSG is left unchanged.
     */
    suspend fun createComplaint(postComplaint: PostComplaint): MutableLiveData<String> {
        val data= MutableLiveData<String>()
        try {
            data.value = apiRequest { api.complaintCreate(postComplaint) }
        } catch (err:Exception) {
            data.value= err.toString()
        }
        return data
    }

}
