/*
 * Wraps the profile calls of MyApi in coroutine functions, and no exception thrown inside a
 * request reaches the caller. Each call passes a lambda to the inherited apiRequest, and any
 * failure becomes a fallback value: an empty list, a null LiveData value, or the exception text as
 * a String. Several methods report failure through static fields on Config. NETWORK_ERROR_MSG is
 * written by many of them, and IS_EMPTY_ARRAY only by the list reads, so a caller must read them
 * right after its call, before another call overwrites them. Every LiveData returned is a new
 * instance, and its value is set at most once before it is returned.
 */
package com.belmevel.smartility.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.SafeApiRequest
import com.belmevel.smartility.data.network.customer.UnitsByCustId
import com.belmevel.smartility.data.network.customer.UserByUnitId
import com.belmevel.smartility.data.network.responses.Customer
import com.belmevel.smartility.data.network.responses.Info
import com.belmevel.smartility.data.network.responses.Maid
import com.belmevel.smartility.data.network.responses.User
import com.belmevel.smartility.data.network.responses.Vehicle
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByCommId
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds
import com.belmevel.smartility.data.network.responses.profile.Rating
import com.belmevel.smartility.util.Config

import java.util.ArrayList

/**
 * Repository over a single MyApi instance. Results are stored with MutableLiveData.value, which
 * Android allows only on the main thread, so the LiveData-returning functions must resume on the
 * main thread after their request.
 */
class ProfileRepository(
    val api: MyApi
) : SafeApiRequest() {

    /**
     * Returns the server list directly on success. On any exception it returns a new empty list,
     * so a caller can tell "no users" from "request failed" only through Config.IS_EMPTY_ARRAY and
     * Config.NETWORK_ERROR_MSG.
     */
    suspend fun getUserByUnitId(userId: String, commId: String, unitId:String): ArrayList<UserByUnitId> {
        var emptyList: ArrayList<UserByUnitId> = arrayListOf()
        try {
            // Set to true before the request so that a successful call leaves it true. Only the
            // catch block sets it to false, so it records whether the last call succeeded, not
            // whether the list is empty.
            Config.IS_EMPTY_ARRAY = true
            return apiRequest { api.getUserByUnitId(userId,commId,unitId) }
        } catch (e: Exception) {
            if (e != null) {
                Config.IS_EMPTY_ARRAY = false
                if(e.message != null)
                    Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
                else{
                    // With no exception message, a fixed connectivity hint is stored instead, so a
                    // failure never leaves the text from an earlier call in NETWORK_ERROR_MSG.
                    Config.NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
                }
            }
            return emptyList
        }
    }

    /**
     * Puts the helper list for the unit into a new MutableLiveData. On failure the value is set to
     * null, so an observer gets either the list or null and must read NETWORK_ERROR_MSG for the
     * reason. IS_EMPTY_ARRAY is not touched here.
     */
    suspend fun getDailyHelpers(userId: String, commId: String, unitId:String): MutableLiveData<java.util.ArrayList<DailyHelperByUnitIds>> {
        var data = MutableLiveData<ArrayList<DailyHelperByUnitIds>>()
        var apiResponse: ArrayList<DailyHelperByUnitIds>? = null
        try {
            apiResponse = apiRequest { api.getDailyHelpers(userId,commId,unitId) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = null
            // Stores the exception message if there is one, and the exception's toString text
            // otherwise.
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Same pattern as getDailyHelpers, but for the whole community: it sends only the user and
     * community ids, and the response is a single DailyHelperByCommId object rather than a list.
     */
    suspend fun getAllDailyHelpers(userId: String, commId: String): MutableLiveData<DailyHelperByCommId> {
        var data = MutableLiveData<DailyHelperByCommId>()
        var apiResponse: DailyHelperByCommId? = null
        try {
            apiResponse = apiRequest { api.getAllDailyHelpers(userId,commId) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Fetches the ratings of one helper, identified by easyPassId. Success gives the list; failure
     * gives a null value and updates NETWORK_ERROR_MSG.
     */
    suspend fun getDailyHelperRatings(userId: String, commId: String, easyPassId:String): MutableLiveData<ArrayList<Rating>> {
        var data = MutableLiveData<ArrayList<Rating>>()
        var apiResponse: ArrayList<Rating>? = null
        try {
            apiResponse = apiRequest { api.getDailyHelperRatings(userId,commId,easyPassId) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Lists a user's units in a community, with the same null-on-failure LiveData contract. The
     * UnitsByCustId items it returns are the type that unitToRent sends back.
     */
    suspend fun getUnitsByUserId(userId: String, commId: String): MutableLiveData<java.util.ArrayList<UnitsByCustId>> {
        var data = MutableLiveData<ArrayList<UnitsByCustId>>()
        var apiResponse: ArrayList<UnitsByCustId>? = null
        try {
            apiResponse = apiRequest { api.getUnitsByUserId(userId,commId) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Sends the whole UnitsByCustId object to unitUpdate. The String value is either the server's
     * reply or, on failure, e.toString(), so one value carries both outcomes and callers must tell
     * them apart by content. NETWORK_ERROR_MSG is not set here.
     */
    suspend fun unitToRent(unitsByCustId: UnitsByCustId): LiveData<String> {
        var data = MutableLiveData<String>()
        try {
            val apiResponse = apiRequest { api.unitUpdate(unitsByCustId) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = e.toString()
        }
        return data
    }

    /**
     * Picks the endpoint by an exact, case-sensitive match on the action string: "delink" calls
     * adminDeLink and "link" calls adminLink, both with the same UserByUnitId body. Any other
     * action, such as "Link", makes no request and returns a LiveData whose value was never set,
     * so observers receive nothing.
     */
    suspend fun linkAction(action:String, userByUnitId: UserByUnitId): LiveData<String> {
        var data = MutableLiveData<String>()

        when(action){

            "delink" -> {
                try {
                    val apiResponse = apiRequest { api.adminDeLink(userByUnitId) }
                    data.value = apiResponse
                } catch (e: Exception) {
                    data.value = e.toString()
                }
            }
            "link" -> {
                try {
                    val apiResponse = apiRequest { api.adminLink(userByUnitId) }
                    data.value = apiResponse
                } catch (e: Exception) {
                    data.value = e.toString()
                }
            }
        }

        return data
    }

    /**
     * Posts one Rating and returns the reply text, or the exception text on failure. It uses the
     * same Rating type that getDailyHelperRatings reads back.
     */
    suspend fun rate(rating: Rating): LiveData<String> {
        var data = MutableLiveData<String>()
        try {
            val apiResponse = apiRequest { api.rate(rating) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = e.toString()
        }
        return data
    }

    /**
     * Sends the unit ids as one string made by ArrayList.toString, so ["U1", "U2"] goes out as
     * "[U1, U2]", with brackets and comma-space separators, and an empty list sends "[]". Failure
     * handling matches getUserByUnitId, including the IS_EMPTY_ARRAY flag.
     */
    suspend fun getVehicle(unitIdList: ArrayList<String>): ArrayList<Vehicle>{
        var emptyList: ArrayList<Vehicle> = arrayListOf()
        try {
            Config.IS_EMPTY_ARRAY = true
            return apiRequest { api.getVehicle(unitIdList.toString()) }
        }
        catch (e: Exception) {
            if (e != null) {
                Config.IS_EMPTY_ARRAY = false
                if(e.message != null)
                    Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
                else{
                    Config.NETWORK_ERROR_MSG = "Make sure you have active data connection"
                }
            }
            return emptyList
        }

    }

    /**
     * Same request shape as getVehicle: it sends the bracketed toString of the unit ids to
     * getMaid. If the request throws, it returns an empty list and sets IS_EMPTY_ARRAY to false.
     */
    suspend fun getMaid(unitIdList: ArrayList<String>): ArrayList<Maid>{
        var emptyList: ArrayList<Maid> = arrayListOf()
        try {
            Config.IS_EMPTY_ARRAY = true
            return apiRequest { api.getMaid(unitIdList.toString()) }
        }
        catch (e: Exception) {
            if (e != null) {
                Config.IS_EMPTY_ARRAY = false
                if(e.message != null)
                    Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
                else{
                    Config.NETWORK_ERROR_MSG = "Make sure you have active data connection"
                }
            }
            return emptyList
        }

    }

    /**
     * Looks a user up by user id alone, with no community id. A failed call gives a null value and
     * sets NETWORK_ERROR_MSG.
     */
    suspend fun getUserById(userId: String): MutableLiveData<java.util.ArrayList<User>> {
        var data = MutableLiveData<ArrayList<User>>()
        var apiResponse: ArrayList<User>? = null
        try {
            apiResponse = apiRequest { api.getUserById(userId) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Reads the customer records of a user within one community, with the same null-on-failure
     * LiveData contract as the other reads.
     */
    suspend fun getCustomer(userId: String, commId: String): MutableLiveData<java.util.ArrayList<Customer>> {
        var data = MutableLiveData<ArrayList<Customer>>()
        var apiResponse: ArrayList<Customer>? = null
        try {
            apiResponse = apiRequest { api.getCustomer(userId,commId) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Builds the request body by hand, so the server receives the JSON keys set here, not the
     * parameter names. For example, name goes out as cust_name and mobile as contact_phone.
     */
    suspend fun updateCustomer(custId: String, userId: String, commId: String,
                               isOtherUser: Boolean, isMcMember: Boolean, name: String, gender: String, mobile: String,
                               email: String, emergencyNumber: String, emergencyName: String, relationship: String,
                               bloodGroup: String, occupation: String, hobbies: String, address: String, city: String,
                               pinCode: String, state: String, country: String, gstNo: String, isHideContact: Boolean, avatarUrl:String): LiveData<Info> {
        var data = MutableLiveData<Info>()
        val post = JsonObject()
        post.addProperty("cust_id", custId)
        post.addProperty("cust_name", name)
        post.addProperty("gender", gender)
        post.addProperty("address", address)
        post.addProperty("city", city)
        post.addProperty("pin_code", pinCode)
        post.addProperty("state", state)
        post.addProperty("country", country)
        post.addProperty("gst_no", gstNo)
        post.addProperty("contact_phone", mobile)
        post.addProperty("contact_email", email)
        post.addProperty("emergency_phone", emergencyNumber)
        post.addProperty("emergency_contact_name", emergencyName)
        post.addProperty("emergency_contact_relation", relationship)
        post.addProperty("blood_group", bloodGroup)
        post.addProperty("occupation", occupation)
        post.addProperty("hobbies", hobbies)
        // Together with reg_mode and ecash below, this is fixed on every update whatever the
        // caller holds: cust_since is empty, reg_mode is "APP", and ecash is the string "0", not a
        // number.
        post.addProperty("cust_since", "")
        post.addProperty("reg_mode", "APP")
        post.addProperty("ecash", "0")
        post.addProperty("user_id", userId)
        post.addProperty("comm_id", commId)
        // Boolean parameters are added as JSON booleans, so they serialize as true or false
        // without quotes.
        post.addProperty("is_other_user", isOtherUser)
        post.addProperty("is_mc_member", isMcMember)
        post.addProperty("hide_contact", isHideContact)
        post.addProperty("avatar_url", avatarUrl)
        // Also constant: every update sent from here is marked as self-service.
        post.addProperty("is_self_service", true)
        try {
            val apiResponse = apiRequest { api.updateUser(post) }
            // On success the value is the Info reply. On failure it is null and the reason goes to
            // NETWORK_ERROR_MSG.
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Sends only the user id, community id and avatar URL to updateAvatar. Unlike the
     * String-returning write methods, a failure here sets a null value and NETWORK_ERROR_MSG
     * instead of storing the exception text.
     */
    suspend fun updateAvatar(userId: String, commId: String, avatarUrl:String): LiveData<String>{
        var data = MutableLiveData<String>()
        val post = JsonObject()
        post.addProperty("user_id", userId)
        post.addProperty("comm_id", commId)
        post.addProperty("avatar_url", avatarUrl)
        try {
            val apiResponse = apiRequest { api.updateAvatar(post) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * The action string picks both the endpoint and the parameters that are sent. "add" ignores
     * vehicleId, blockName and unitNo, "update" sends all of them, and "delete" sends only
     * vehicleId. An unmatched action sends nothing and leaves the LiveData without a value.
     */
    suspend fun addVehicle(action: String , vehicleId: String, unitId: String, vehicleType:String, vehicleNumber:String,
                           hasSticker:Boolean, blockName:String, unitNo:String): LiveData<String> {
        var data = MutableLiveData<String>()

        when(action){
            "add" -> {
                val post = JsonObject()
                // A new vehicle has no id yet, so veh_id is always sent as an empty string,
                // whatever vehicleId holds.
                post.addProperty("veh_id", "")
                post.addProperty("unit_id", unitId)
                post.addProperty("veh_type", vehicleType)
                post.addProperty("veh_no", vehicleNumber)
                post.addProperty("has_got_sticker", hasSticker)
                try {
                    val apiResponse = apiRequest { api.addVehicle(post) }
                    data.value = apiResponse
                } catch (e: Exception) {
                    data.value = e.toString()
                }
            }
            "update" -> {
                val post = JsonObject()
                post.addProperty("veh_id", vehicleId)
                post.addProperty("unit_id", unitId)
                post.addProperty("veh_type", vehicleType)
                post.addProperty("veh_no", vehicleNumber)
                post.addProperty("has_got_sticker", hasSticker)
                // Only the update body carries block_nm and unit_no.
                post.addProperty("block_nm", blockName)
                post.addProperty("unit_no", unitNo)
                try {
                    val apiResponse = apiRequest { api.updateVehicle(post) }
                    data.value = apiResponse
                } catch (e: Exception) {
                    data.value = e.toString()
                }
            }
            "delete" -> {
                val post = JsonObject()
                // Deletion is keyed by the vehicle id alone.
                post.addProperty("veh_id", vehicleId)
                try {
                    val apiResponse = apiRequest { api.deleteVehicle(post) }
                    data.value = apiResponse
                } catch (e: Exception) {
                    data.value = e.toString()
                }
            }
        }

        return data
    }

    /**
     * Dispatches on the action string like addVehicle. "add" and "delete" send the same four ids
     * to the API's addDailyHelper or deleteDailyHelper. Replies and failures come back as the
     * String value, and an unmatched action leaves it unset.
     */
    suspend fun addDailyHelper(action: String , userId:String, commId:String, easyPassId:String, unitId:String): LiveData<String> {
        var data = MutableLiveData<String>()

        when(action){
            "add" -> {
            val post = JsonObject()
                post.addProperty("user_id", userId)
                post.addProperty("comm_id", commId)
                post.addProperty("easypass_id", easyPassId)
                post.addProperty("unit_id", unitId)
                try {
                    val apiResponse = apiRequest { api.addDailyHelper(post) }
                    data.value = apiResponse
                } catch (e: Exception) {
                    data.value = e.toString()
                }
            }
            "update" -> {
                val post = JsonObject()
                post.addProperty("prev_unit_id", "")
                try {
                    val apiResponse = apiRequest { api.maidUpdate(post) }
                    data.value = apiResponse
                } catch (e: Exception) {
                    data.value = e.toString()
                }
            }
            "delete" -> {
                val post = JsonObject()
                post.addProperty("user_id", userId)
                post.addProperty("comm_id", commId)
                post.addProperty("easypass_id", easyPassId)
                post.addProperty("unit_id", unitId)
                try {
                    val apiResponse = apiRequest { api.deleteDailyHelper(post) }
                    data.value = apiResponse
                } catch (e: Exception) {
                    data.value = e.toString()
                }
            }
        }

        return data
    }

    /**
     * Sends the same four-field body to the same endpoint as the "delete" branch of
     * addDailyHelper. It returns the reply, or the exception text on failure, without needing an
     * action string.
     */
    suspend fun deleteDailyHelper(userId:String, commId:String, easyPassId:String, unitId:String): LiveData<String>{
        var data = MutableLiveData<String>()
        val post = JsonObject()
        post.addProperty("user_id", userId)
        post.addProperty("comm_id", commId)
        post.addProperty("easypass_id", easyPassId)
        post.addProperty("unit_id", unitId)
        try {
            val apiResponse = apiRequest { api.deleteDailyHelper(post) }
            data.value = apiResponse
        } catch (e: Exception) {
            data.value = e.toString()
        }
        return data
    }
}
