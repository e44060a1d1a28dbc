/*
 * Wraps the server calls used during sign-up and joining a community. Each suspend method builds
 * its input, either a path argument or a Gson JsonObject body, and sends it through apiRequest
 * from SafeApiRequest. It returns a new MutableLiveData whose value is already set when the method
 * returns. Failures are caught inside each method: the list calls store null and copy the
 * exception text into the shared NETWORK_ERROR_MSG, while the String calls store the exception
 * message itself. Because LiveData.value is assigned directly, callers must run these methods on
 * the main thread.
 */
package com.belmevel.smartility.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.MyApiNew
import com.belmevel.smartility.data.network.SafeApiRequest
import com.belmevel.smartility.data.network.customer.UserByID
import com.belmevel.smartility.data.network.responses.Blocks
import com.belmevel.smartility.data.network.responses.Communities
import com.belmevel.smartility.data.network.responses.Community
import com.belmevel.smartility.data.network.responses.Info
import com.belmevel.smartility.data.network.responses.MinAppVersion
import com.belmevel.smartility.data.network.responses.Roles
import com.belmevel.smartility.data.network.responses.Units
import com.belmevel.smartility.data.network.responses.User
import com.belmevel.smartility.data.network.responses.UserCount
import com.belmevel.smartility.data.network.responses.UserHistory
import com.belmevel.smartility.util.Config.Companion.KEY_BLOCK_ID
import com.belmevel.smartility.util.Config.Companion.KEY_BLOCK_NAME
import com.belmevel.smartility.util.Config.Companion.KEY_CONTACT_EMAIL
import com.belmevel.smartility.util.Config.Companion.KEY_CONTACT_PHONE
import com.belmevel.smartility.util.Config.Companion.KEY_CUST_ID
import com.belmevel.smartility.util.Config.Companion.KEY_CUST_NAME
import com.belmevel.smartility.util.Config.Companion.KEY_GENDER
import com.belmevel.smartility.util.Config.Companion.KEY_IS_HIDE_CONTACT
import com.belmevel.smartility.util.Config.Companion.KEY_IS_MC_MEMBER
import com.belmevel.smartility.util.Config.Companion.KEY_IS_OTHER_USER
import com.belmevel.smartility.util.Config.Companion.KEY_IS_VER_RESIDENT
import com.belmevel.smartility.util.Config.Companion.KEY_OWNERSHIP
import com.belmevel.smartility.util.Config.Companion.KEY_REL_STATUS
import com.belmevel.smartility.util.Config.Companion.KEY_REL_STATUS_IF_OTHER_USER
import com.belmevel.smartility.util.Config.Companion.KEY_ROLE_ID
import com.belmevel.smartility.util.Config.Companion.KEY_ROLE_NAME
import com.belmevel.smartility.util.Config.Companion.KEY_UNIT_ID
import com.belmevel.smartility.util.Config.Companion.KEY_UNIT_NAME
import com.belmevel.smartility.util.Config.Companion.KEY_USER_COUNTRY_CODE
import com.belmevel.smartility.util.Config.Companion.KEY_USER_ID
import com.belmevel.smartility.util.Config.Companion.NETWORK_ERROR_MSG
import com.belmevel.smartility.util.joiningCommDet
import khangtran.preferenceshelper.PrefHelper

/**
 * api serves every request except getCountryCode, which goes through api1.
 */
class RegisterRepository(
    val api: MyApi,
    val api1: MyApiNew
) : SafeApiRequest() {

    /**
     * Callers read the result from value right away, because nothing is posted later. A null value
     * means the request failed and NETWORK_ERROR_MSG holds the reason.
     */
    suspend fun getUserById(userId: String): MutableLiveData<ArrayList<User>> {
        val userlist: MutableLiveData<ArrayList<User>> = MutableLiveData()
        try {
            userlist.value = apiRequest { api.getUserById(userId) }
        } catch (e: Exception) {
            userlist.value = null
            // If the exception has no message, its toString() is used instead, so the global never
            // holds null from this path. Each failure overwrites the previous text, so it only
            // describes the most recent failure.
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return userlist
    }

    suspend fun getUserByPhone(contactPhone: String): MutableLiveData<ArrayList<Info>> {
        val userlist: MutableLiveData<ArrayList<Info>> = MutableLiveData()
        try {
            userlist.value = apiRequest { api.getUserByPhone(contactPhone) }
        } catch (e: Exception) {
            userlist.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return userlist
    }

    /**
     * Builds the device and app details into one body for api.authUser. The LiveData holds the
     * server reply on success and the exception message on failure.
     */
    suspend fun authUser(
        userId: String,
        deviceId: String,
        apiKey: String,
        osVersion: String,
        deviceMake: String,
        deviceModel: String,
        appVersion: String
    ): LiveData<String> {
        val result: MutableLiveData<String> = MutableLiveData()
        val postData = JsonObject()
        postData.addProperty("user_id",userId)
        postData.addProperty("user_device_id",deviceId)
        // The key sent is the given apiKey with userId appended, for example "k1" and "42" become
        // "k142".
        postData.addProperty("api_key",apiKey+userId)
        // The OS name is fixed rather than taken from a parameter, because this code only runs on
        // Android.
        postData.addProperty("device_os","Android")
        postData.addProperty("device_os_ver",osVersion)
        postData.addProperty("device_make",deviceMake)
        postData.addProperty("device_model",deviceModel)
        postData.addProperty("app_ver",appVersion)

        try{
            result.value = apiRequest { api.authUser(postData) }
        }
        catch (e: Exception) {
            // Success and failure both yield a String, so the caller cannot tell them apart by
            // type. The value may be null if the exception has no message. NETWORK_ERROR_MSG is
            // left unchanged here.
            result.value = e.message
        }
        return result
    }

    /**
     * Sends the push token and its subscription status to api.pushSubscription. As in authUser, a
     * failure puts the exception message into the returned LiveData.
     */
    suspend fun registerFirebaseToken(
        userId: String,
        status: String,
        failedReason: String,
        token: String,
        pushPlatform: String,
        deviceModel: String,
        osVersionName: String,
        osVersion: String,
        deviceId: String
    ): LiveData<String> {
        val result: MutableLiveData<String> = MutableLiveData()
        val postData = JsonObject()
        postData.addProperty("user_id",userId)
        // The channel is the fixed literal "M", whatever the other arguments are.
        postData.addProperty("push_channel","M")
        postData.addProperty("sub_status",status)
        postData.addProperty("fail_reason",failedReason)
        postData.addProperty("push_sub",token)
        postData.addProperty("push_platform",pushPlatform)
        postData.addProperty("user_device_id",deviceId)

        try{
            result.value = apiRequest { api.pushSubscription(postData) }
        }
        catch (e: Exception) {
            result.value = e.message
        }
        return result
    }

    /**
     * Same pattern as the list lookups: null value plus NETWORK_ERROR_MSG on failure.
     */
    suspend fun getMinReqAppVersion(): MutableLiveData<ArrayList<MinAppVersion>> {
        val minAppVer: MutableLiveData<ArrayList<MinAppVersion>> = MutableLiveData()
        try {
            minAppVer.value = apiRequest { api.getMinReqAppVersion() }
        } catch (e: Exception) {
            minAppVer.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return minAppVer
    }

    /**
     * Sends phone number, purpose and country code as one body. A failure yields the exception
     * message as the value instead of a server reply.
     */
    suspend fun sendOtp(mobileNumber: String, purpose: String,countryCode: String): LiveData<String> {
        val otpResponse: MutableLiveData<String> = MutableLiveData()

        var jsonObject = JsonObject()
        jsonObject.addProperty("contact_phone", mobileNumber)
        jsonObject.addProperty("purpose", purpose)
        jsonObject.addProperty("country_code", countryCode)

        try {
            otpResponse.value = apiRequest { api.sendOtp(jsonObject) }
        }
        catch (e: Exception) {
            otpResponse.value = e.message
        }
        return otpResponse
    }

    /**
     * Returns the raw JsonObject reply, so the caller must pick out fields itself. On failure the
     * value is null and NETWORK_ERROR_MSG is not updated, so any text in it comes from an earlier
     * call.
     */
    suspend fun verifyOtp(phoneNumber: String, otp: String,
                          purpose: String,deviceId: String): MutableLiveData<JsonObject> {
        val verifyOtpResp: MutableLiveData<JsonObject> = MutableLiveData()
        val jsonObject = JsonObject()
        jsonObject.addProperty("contact_phone", phoneNumber)
        jsonObject.addProperty("otp", otp)
        jsonObject.addProperty("purpose", purpose)
        jsonObject.addProperty("user_device_id", deviceId)
        try {
            verifyOtpResp.value = apiRequest { api.verifyOtp(jsonObject) }
        } catch (e: Exception) {
            verifyOtpResp.value = null
        }
        return verifyOtpResp
    }

    /**
     * Sends the same four fields as verifyOtp, but to api.joinVerifyOtp, and expects a String
     * reply. A failure gives null, not a message.
     */
    suspend fun joinVerifyOtp(phoneNumber: String, otp: String,
                          purpose: String,deviceId: String): MutableLiveData<String> {
        val verifyOtpResp: MutableLiveData<String> = MutableLiveData()
        val jsonObject = JsonObject()
        jsonObject.addProperty("contact_phone", phoneNumber)
        jsonObject.addProperty("otp", otp)
        jsonObject.addProperty("purpose", purpose)
        jsonObject.addProperty("user_device_id", deviceId)
        try {
            verifyOtpResp.value = apiRequest { api.joinVerifyOtp(jsonObject) }
        } catch (e: Exception) {
            verifyOtpResp.value = null
        }
        return verifyOtpResp
    }

    /**
     * Uses api.getUserByID, which returns UserByID records. getUserById above calls a different
     * method and returns User records.
     */
    suspend fun getUserDetails(userId: String): MutableLiveData<ArrayList<UserByID>> {
        val userDet: MutableLiveData<ArrayList<UserByID>> = MutableLiveData()
        try {
            userDet.value = apiRequest { api.getUserByID(userId) }
        } catch (e: Exception) {
            userDet.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return userDet
    }

    /**
     * Returns plain text rather than LiveData. The value is "" when an exception is caught.
     */
    suspend fun getCountryCode() : String{
        val servCateg: MutableLiveData<Any?> = MutableLiveData<Any?>()
        try {
            servCateg.value = apiRequest { api1.getCountryCode() }
            // The returned text is the body of this call. If body() is null, the safe call yields
            // null and toString() turns it into the text "null", not "".
            var result  = api1.getCountryCode()
            return result.body()?.string().toString()
        } catch (e: Exception) {
            servCateg.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return ""
    }

    /**
     * Returns the communities offered for the given country code. Their ids feed getRoles,
     * getBlocks and getUserCount.
     */
    suspend fun getCommunities(countryCode: String): MutableLiveData<ArrayList<Communities>> {
        val communLst: MutableLiveData<ArrayList<Communities>> = MutableLiveData()
        try {
            communLst.value = apiRequest { api.getAvailableCommunities(countryCode) }

        } catch (e: Exception) {
            communLst.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return communLst
    }

    suspend fun getCommunity(commName : String): MutableLiveData<ArrayList<Community>> {
        val communLst: MutableLiveData<ArrayList<Community>> = MutableLiveData()
        try {
            communLst.value = apiRequest { api.getCommunity(commName) }
        } catch (e: Exception) {
            communLst.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return communLst
    }

    suspend fun getHistory(contactPhone: String): MutableLiveData<ArrayList<UserHistory>> {
        val userHistory: MutableLiveData<ArrayList<UserHistory>>  = MutableLiveData()
        try {
            userHistory.value= apiRequest { api.getUserHistory(contactPhone) }
        } catch (e : Exception){
            userHistory.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return userHistory
    }

    /**
     * Roles are looked up per community id.
     */
    suspend fun getRoles(commId: String): MutableLiveData<ArrayList<Roles>> {
        val roleLst: MutableLiveData<ArrayList<Roles>> = MutableLiveData()
        try {
            roleLst.value = apiRequest { api.getRoles(commId) }

        } catch (e: Exception) {
            roleLst.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return roleLst
    }

    /**
     * Blocks are looked up per community id. The chosen block's id is then passed to getUnits.
     */
    suspend fun getBlocks(commId: String): MutableLiveData<ArrayList<Blocks>> {
        val blockLst: MutableLiveData<ArrayList<Blocks>> = MutableLiveData()
        try {
            blockLst.value = apiRequest { api.getBlocks(commId) }

        } catch (e: Exception) {
            blockLst.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return blockLst
    }

    /**
     * Units are looked up per block id, not per community.
     */
    suspend fun getUnits(blockId: String): MutableLiveData<ArrayList<Units>> {
        val unitLst: MutableLiveData<ArrayList<Units>> = MutableLiveData()
        try {
            unitLst.value = apiRequest { api.getUnits(blockId) }

        } catch (e: Exception) {
            unitLst.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return unitLst
    }

    /**
     * The body is built before the try, from preferences and joiningCommDet. Those must already
     * hold the user's choices, or empty strings are sent for them. On failure the value is null
     * and NETWORK_ERROR_MSG is set.
     */
    suspend fun createUser(deviceId: String): LiveData<Info> {
        val result: MutableLiveData<Info> = MutableLiveData()
        val postData = getPostDataCreateUser(deviceId)
        try{
            result.value = apiRequest { api.createUser(postData) }
        }
        catch (e: Exception) {
            result.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return result
    }

    /**
     * Calls api.deleteJoinee directly instead of through apiRequest, and stores response.body() as
     * is. Whatever body() gives, including null, reaches the caller. Only a thrown exception turns
     * into its message.
     */
    suspend fun deleteJoinee(phoneNumber: String): LiveData<String> {
        val deleteUserResp: MutableLiveData<String> = MutableLiveData()
        val jsonObject = JsonObject()
        jsonObject.addProperty("contact_phone", phoneNumber)
        try {
            val response = api.deleteJoinee(jsonObject)
            deleteUserResp.value = response.body()
        } catch (e: Exception) {
            deleteUserResp.value = e.message
        }
        return deleteUserResp
    }

    /**
     * Also skips apiRequest: the value is response.body() without further checks. A thrown
     * exception gives null plus NETWORK_ERROR_MSG.
     */
    suspend fun getUserCount(commId: String): LiveData<ArrayList<UserCount>> {
        val userCntResp: MutableLiveData<ArrayList<UserCount>> = MutableLiveData()

        try{
            val response = api.getUserCount(commId)
            userCntResp.value = response.body()

        } catch (e: Exception) {
            userCntResp.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return userCntResp
    }

    /**
     * Collects the registration record from saved preferences. String keys go through getValue, so
     * any that were never saved are sent as "". Flags are read with PrefHelper.getBooleanVal. The
     * community comes from joiningCommDet instead, so it must be filled before createUser runs.
     */
    private fun getPostDataCreateUser(deviceId: String) : JsonObject{

        val postData = JsonObject()
        postData.addProperty("cust_name",getValue(KEY_CUST_NAME))
        postData.addProperty("cust_id",getValue(KEY_CUST_ID))
        // Name and id come from the in-memory joiningCommDet, not from preferences like the other
        // fields.
        postData.addProperty("comm_name",joiningCommDet.comm_name)
        postData.addProperty("comm_id",joiningCommDet.comm_id)
        postData.addProperty("contact_phone",getValue(KEY_CONTACT_PHONE))
        postData.addProperty("contact_email",getValue(KEY_CONTACT_EMAIL))
        postData.addProperty("hide_contact",PrefHelper.getBooleanVal(KEY_IS_HIDE_CONTACT))
        postData.addProperty("gender",getValue(KEY_GENDER))
        postData.addProperty("phone_country",getValue(KEY_USER_COUNTRY_CODE))

        postData.addProperty("is_mc_member",PrefHelper.getBooleanVal(KEY_IS_MC_MEMBER))
        postData.addProperty("is_other_user",PrefHelper.getBooleanVal(KEY_IS_OTHER_USER))

        // These literals are fixed for every record built here: is_admin false, reg_mode "APP" and
        // is_self_service true. No saved preference can change them.
        postData.addProperty("is_admin",false)
        postData.addProperty("role_name",getValue(KEY_ROLE_NAME))
        postData.addProperty("role_id",getValue(KEY_ROLE_ID))
        postData.addProperty("block_id",getValue(KEY_BLOCK_ID))
        postData.addProperty("block_nm",getValue(KEY_BLOCK_NAME))
        postData.addProperty("unit_id",getValue(KEY_UNIT_ID))
        postData.addProperty("unit_no",getValue(KEY_UNIT_NAME))
        postData.addProperty("ownership",getValue(KEY_OWNERSHIP))
        postData.addProperty("rel_status_if_other_user",getValue(KEY_REL_STATUS_IF_OTHER_USER))
        postData.addProperty("rel_status",getValue(KEY_REL_STATUS))
        postData.addProperty("reg_mode","APP")
        postData.addProperty("user_id",getValue(KEY_USER_ID))
        postData.addProperty("is_ver_resident",PrefHelper.getBooleanVal(KEY_IS_VER_RESIDENT))
        postData.addProperty("is_self_service",true)
        // The device id is the only field taken from the caller rather than from stored state.
        postData.addProperty("user_device_id",deviceId)

        return postData
    }

    /**
     * Passes "" as the fallback, so a key that was never saved is returned as an empty string
     * rather than null.
     */
    fun getValue(key: String) : String{
        return PrefHelper.getStringVal(key, "")
    }
}
