/*
 * Wraps the visitor, invitation and easy-pass endpoints of MyApi so that each call runs through
 * the inherited apiRequest and comes back as a fresh MutableLiveData. Every method suspends until
 * its request ends, so the LiveData it returns already holds the parsed response, or null on
 * failure (getMyVisitor leaves it unset instead). Exceptions never propagate; their text goes into
 * the shared Config.NETWORK_ERROR_MSG, which a later failure overwrites and a success leaves
 * untouched. Delete, remind, push and approval calls build their Gson JsonObject bodies here,
 * while create and update calls send the caller's post object as given.
 */
package com.belmevel.smartility.data.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.SafeApiRequest
import com.belmevel.smartility.data.network.post.PostEasyPass
import com.belmevel.smartility.data.network.post.PostInvite
import com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails
import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitor
import com.belmevel.smartility.data.network.responses.visitor.MyVisitor
import com.belmevel.smartility.data.network.responses.visitor.NotifySettingsByUnitId
import com.belmevel.smartility.data.network.responses.visitor.PassHolder
import com.belmevel.smartility.data.network.responses.visitor.PostNotifySettings
import com.belmevel.smartility.data.network.responses.visitor.VisitorOrg
import com.belmevel.smartility.util.Config

/**
 * Keeps no state of its own beyond api, and the only shared state it writes is
 * Config.NETWORK_ERROR_MSG. Each method assigns data.value, which LiveData allows only on the main
 * thread, so callers must run these suspend functions on the main dispatcher.
 */
class VisitorRepository(val api:MyApi): SafeApiRequest() {


    /**
     * Calls the same endpoint with the same arguments as getMyVisitor, but this one posts null on
     * failure so observers see it. Each argument is asserted non-null with !! inside the
     * apiRequest lambda, which sits within the try. A null argument therefore ends like a network
     * error: the value becomes null and the exception text is stored.
     */
    suspend fun getMyVisitorStats(
        commId: String?,
        unitIdList: ArrayList<String>?,
        userId: String?,
        fromDate: String?,
        todayDate:String?
    ): MutableLiveData<MyVisitor>{
        val data = MutableLiveData<MyVisitor>()
        try{
            val response = apiRequest { api.getMyVisitorByPeriodAndStatus(
                commId!!,
                unitIdList!!,
                userId!!,
                fromDate!!,
                todayDate!!
            ) }
            data.value = response
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Unlike getMyVisitorStats, the catch block here assigns no value, so on failure the returned
     * LiveData stays unset and its observers are never called. Only Config.NETWORK_ERROR_MSG
     * records the failure.
     */
    suspend fun getMyVisitor(
        commId: String?,
        unitIdList: ArrayList<String>?,
        userId: String?,
        fromDate: String?,
        todayDate:String?
    ): MutableLiveData<MyVisitor>{
        val data = MutableLiveData<MyVisitor>()
        try{
            val response =
                apiRequest { api.getMyVisitorByPeriodAndStatus(commId!!, unitIdList!!, userId!!, fromDate!!, todayDate!!) }
            data.value = response

        }catch (e:Exception){
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    suspend fun getMyInvitedVisitor(
        commId: String?,
        unitIdList: ArrayList<String>?,
        userId: String?
    ): MutableLiveData<InvitedVisitor>{
        val data = MutableLiveData<InvitedVisitor>()
        try{
            // The status argument is fixed to "active", so only active invitations are requested.
            val response =
                apiRequest { api.getMyInvitedVisitor(commId!!, unitIdList!!, userId!!,"active") }
            data.value = response

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    suspend fun getVisitorNotifySettingsByUnitId(
        userId: String?,
        commId: String?,
        custId: String?,
        unitId: String?,
    ): MutableLiveData<NotifySettingsByUnitId>{
        val data = MutableLiveData<NotifySettingsByUnitId>()
        try{
            val response =
                apiRequest { api.getVisitorNotifySettingsByUnitId(userId!!, commId!!, custId!!, unitId!!)}
            data.value = response

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    suspend fun getMyEasyPassHolders(
        commId: String?,
        unitIdList: ArrayList<String>?,
        userId: String?
    ): MutableLiveData<PassHolder>{
        val data = MutableLiveData<PassHolder>()
        try{
            // As with invitations, the status is fixed to "active", so only active easy-pass
            // holders are requested.
            val response =
                apiRequest { api.getMyEasyPassHolders(commId!!, unitIdList!!, userId!!,"active") }
            data.value = response

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    suspend fun getEasyPassByPhone(
        userId: String?,
        commId: String?,
        visitorPhone: String?,
    ): MutableLiveData<ArrayList<EasyPassDetails>>{
        val data = MutableLiveData<ArrayList<EasyPassDetails>>()
        try{
            val response =
                apiRequest { api.getEasyPassByPhone(userId!!, commId!!, visitorPhone!!)}
            data.value = response

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Differs from getVisitorOrgListByCommLocale only in the endpoint it calls; both take the same
     * three arguments and yield a list, or null on failure.
     */
    suspend fun getGlobalVisitorOrgList(
        userId: String?,
        commId: String?,
        visitorCat: String?,
    ): MutableLiveData<ArrayList<VisitorOrg>>{
        val data = MutableLiveData<ArrayList<VisitorOrg>>()
        try{
            val response =
                apiRequest { api.getGlobalVisitorOrgList(userId!!, commId!!, visitorCat!!)}
            data.value = response

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    suspend fun getVisitorOrgListByCommLocale(
        userId: String?,
        commId: String?,
        visitorCat: String?,
    ): MutableLiveData<ArrayList<VisitorOrg>>{
        val data = MutableLiveData<ArrayList<VisitorOrg>>()
        try{
            val response =
                apiRequest { api.getVisitorOrgListByCommLocale(userId!!, commId!!, visitorCat!!)}
            data.value = response

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    suspend fun createInvite(
        postInvite: PostInvite,
    ): MutableLiveData<JsonObject>{
        val data = MutableLiveData<JsonObject>()
        try{
            // A null or empty invite_id means a new invitation. For example, invite_id "" calls
            // createInvite, while "42" calls updateInvite with the same body.
            val response = if(postInvite.invite_id.isNullOrEmpty()){
                apiRequest { api.createInvite(postInvite)}
            }else{
                apiRequest { api.updateInvite(postInvite)}
            }
            data.value = response
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    suspend fun deleteInvite(
        userId: String?,
        commId: String?,
        unitId: String?,
        invitedId: String?
    ): MutableLiveData<String>{
        val data = MutableLiveData<String>()
        // Gson's addProperty stores a null String as JSON null, so a null user_id, comm_id or
        // invite_id is still sent as a key with a null value.
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id",userId)
        jsonObject.addProperty("comm_id", commId)
        // unit_id is left out entirely when null or empty. For example, unitId "" gives a body
        // with only user_id, comm_id and invite_id.
        if(!unitId.isNullOrEmpty()){
            jsonObject.addProperty("unit_id", unitId)
        }
        jsonObject.addProperty("invite_id", invitedId)

        try{
            val response =
                apiRequest { api.deleteInvite(jsonObject)}
            data.value = response
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }


    suspend fun deleteEasyPass(
        easyPassId: String?,
        easyPassNo: String?,
        commId: String?,
        unitId: String?,
        userId: String?,
        personId: String?,
    ): MutableLiveData<String>{
        val data = MutableLiveData<String>()
        val jsonObject = JsonObject()
        jsonObject.addProperty("easypass_id",easyPassId)
        jsonObject.addProperty("easypass_no",easyPassNo)
        jsonObject.addProperty("comm_id", commId)
        if(!unitId.isNullOrEmpty()){
            jsonObject.addProperty("unit_id", unitId)
        }
        jsonObject.addProperty("user_id", userId)
        jsonObject.addProperty("person_id", personId)

        // Logs the full request body at error level on every call, before sending and whether or
        // not the request then succeeds.
        Log.e("sss", "delete pass: $jsonObject" )

        try{
            val response =
                apiRequest { api.deleteEasyPass(jsonObject)}
            data.value = response
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Builds the same body as deleteInvite, including the rule that drops unit_id, but sends it to
     * the remind endpoint.
     */
    suspend fun remindInvite(
        userId: String?,
        commId: String?,
        unitId: String?,
        invitedId: String?
    ): MutableLiveData<String>{
        val data = MutableLiveData<String>()
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id",userId)
        jsonObject.addProperty("comm_id", commId)
        if(!unitId.isNullOrEmpty()){
            jsonObject.addProperty("unit_id", unitId)
        }
        jsonObject.addProperty("invite_id", invitedId)

        try{
            val response =
                apiRequest { api.remindInvite(jsonObject)}
            data.value = response
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Sends only comm_id and user_id; both keys are always present, carrying JSON null when the
     * argument is null.
     */
    suspend fun testPush(
        commId: String?,
        userId: String?,
    ): MutableLiveData<String>{
        val data = MutableLiveData<String>()
        val jsonObject = JsonObject()
        jsonObject.addProperty("comm_id", commId)
        jsonObject.addProperty("user_id", userId)
        try{
            val response =
                apiRequest { api.testPush(jsonObject)}
            data.value = response
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }


    suspend fun visitorApprove(
        commId: String?,
        visitId: String?,
        approvalUserId:String?,
        action: String?,
    ): MutableLiveData<String>{

        val data = MutableLiveData<String>()
        val jsonObject = JsonObject()
        jsonObject.addProperty("comm_id", commId)
        jsonObject.addProperty("visit_id", visitId)
        jsonObject.addProperty("approval_user_id", approvalUserId)
        try{
            // Only the exact, case-sensitive string "approve" takes the approve path. Any other
            // action, including null or "Approve", sends the same body to the reject endpoint.
            val response = if (action == "approve") {
                apiRequest { api.visitorApproveAction(jsonObject)}
            }else{
                apiRequest { api.visitorRejectAction(jsonObject)}
            }
            data.value = response
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    suspend fun createEasyPass(
        postEasyPass: PostEasyPass,
    ): MutableLiveData<JsonObject>{
        val data = MutableLiveData<JsonObject>()
        try{
            // Mirrors createInvite: a null or empty easypass_id creates a new pass, and any other
            // value updates the existing one.
            val response = if(postEasyPass.easypass_id.isNullOrEmpty()){
                apiRequest { api.createEasyPass(postEasyPass )}
            }else{
                apiRequest { api.updateEasyPass(postEasyPass)}
            }
            data.value = response
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    suspend fun updateVisitorNotifySettings(
        postNotifySettings: PostNotifySettings,
    ): MutableLiveData<String>{
        val data = MutableLiveData<String>()
        try{
            // Sends the settings object as given, with no create-or-update split, unlike
            // createInvite and createEasyPass.
            val response = apiRequest { api.visitorNotifySettings(postNotifySettings )}
            data.value = response
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

}
