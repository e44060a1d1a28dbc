/*
 * Wraps the remote calls a community-management client makes (units, communities, notices,
 * complaints, joining requests, invoices, amenities, residents, maids, posts, tickets, push
 * registration) around the injected MyApi, with every request routed through the inherited
 * apiRequest helper. Results come back in three shapes: a new MutableLiveData holding the response
 * or null on failure, a plain list that falls back to an empty list on failure, or a LiveData of
 * String holding either the server reply or the error text. Most failures are reported through the
 * shared Config fields NETWORK_ERROR_MSG and IS_EMPTY_ARRAY, so a caller has to read them right
 * after its call returns, before another call overwrites them.
 */
package com.belmevel.smartility.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.SafeApiRequest
import com.belmevel.smartility.data.network.customer.CommByCustId
import com.belmevel.smartility.data.network.customer.InvoiceDetailByUnitIds
import com.belmevel.smartility.data.network.customer.UnitsByCustId
import com.belmevel.smartility.data.network.post.PostNotice
import com.belmevel.smartility.data.network.responses.Amenity
import com.belmevel.smartility.data.network.responses.AmenityList
import com.belmevel.smartility.data.network.responses.CommunityMaid
import com.belmevel.smartility.data.network.responses.ComplaintCategories
import com.belmevel.smartility.data.network.responses.JoiningRequestDetail
import com.belmevel.smartility.data.network.responses.Post
import com.belmevel.smartility.data.network.responses.Resident
import com.belmevel.smartility.data.network.responses.Ticket
import com.belmevel.smartility.data.network.responses.complaint.CompResponse
import com.belmevel.smartility.data.network.responses.complaint.ComplaintByUser
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.notice.NoticeCount
import com.belmevel.smartility.data.network.responses.notice.NoticeFile
import com.belmevel.smartility.data.network.responses.notice.Notices
import com.belmevel.smartility.util.Config.Companion.IS_EMPTY_ARRAY
import com.belmevel.smartility.util.Config.Companion.NETWORK_ERROR_MSG
import com.belmevel.smartility.util.Constants.Companion.SERVER_URL

/**
 * Holds no state of its own apart from the api passed in, so one instance can serve any number of
 * calls; everything a call reports besides its return value goes into the Config companion fields.
 */
class CommunityRepository(val api: MyApi) : SafeApiRequest() {

    /**
     * Plain string concatenation with no separator added, so a relative path such as "img/a.png"
     * is appended directly after SERVER_URL; the caller must supply a path whose slashes fit the
     * server URL.
     */
    fun getProfileUrl(url: String): String {
        return SERVER_URL + url
    }

    /**
     * Each call returns a new MutableLiveData that already holds its result, so an observer
     * attached later still gets that value; nothing is shared between calls.
     */
    suspend fun getUnitsByUserId(userId: String, commId: String): MutableLiveData<ArrayList<UnitsByCustId>> {
        var unitList: MutableLiveData<ArrayList<UnitsByCustId>> =
            MutableLiveData<ArrayList<UnitsByCustId>>()
        try {
            // LiveData's value setter must run on the main thread, so this suspend function has to
            // be resumed on the main thread when apiRequest returns, or the assignment throws.
            unitList.value = apiRequest { api.getUnitsByUserId(userId, commId) }
        } catch (e: Exception) {
            // A failure is stored as an explicit null, which observers still receive, so a null
            // list means the request failed and an empty list means the server returned nothing.
            unitList.value = null
            // Falls back to toString when the exception has no message, so NETWORK_ERROR_MSG
            // always gets a non-null text, at minimum the exception's class name.
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return unitList
    }

    /**
     * Same null-on-failure pattern as getUnitsByUserId, keyed only by the user.
     */
    suspend fun getCommByUserId(userId: String): MutableLiveData<ArrayList<CommByCustId>> {
        var commList: MutableLiveData<ArrayList<CommByCustId>> =
            MutableLiveData<ArrayList<CommByCustId>>()
        try {
            commList.value = apiRequest { api.getCommByUserId(userId) }
        } catch (e: Exception) {
            commList.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return commList
    }

    /**
     * Fetches the notices for one community and user, with null as the failure value and the
     * reason in NETWORK_ERROR_MSG.
     */
    suspend fun getNoticesByCommId(
        userId: String,
        commId: String,
    ): MutableLiveData<ArrayList<Notices>> {
        var noticeList: MutableLiveData<ArrayList<Notices>> =
            MutableLiveData<ArrayList<Notices>>()
        try {
            noticeList.value = apiRequest { api.getNoticesByCommId(userId, commId) }
        } catch (e: Exception) {
            noticeList.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return noticeList
    }

    /**
     * Complaints raised by the user in the given community; a three-argument overload with an
     * extra Boolean follows below.
     */
    suspend fun getComplaintsByUser(
        userId: String,
        commId: String
    ): MutableLiveData<ArrayList<ComplaintByUser>> {
        var compList: MutableLiveData<ArrayList<ComplaintByUser>> =
            MutableLiveData<ArrayList<ComplaintByUser>>()
        try {
            compList.value = apiRequest { api.getComplaintsByUser(userId, commId) }
        } catch (e: Exception) {
            compList.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return compList
    }

    /**
     * The unit id list is forwarded unchanged, so an empty list reaches the server as empty; the
     * isAdmin flag is sent along as is.
     */
    suspend fun getJoiningRequest(
        commId: String,
        userId: String,
        unitIdList: ArrayList<String>,
        isAdmin: Boolean
    ): MutableLiveData<ArrayList<JoiningRequestDetail>> {
        var joinReqList: MutableLiveData<ArrayList<JoiningRequestDetail>> =
            MutableLiveData<ArrayList<JoiningRequestDetail>>()
        try {
            joinReqList.value =
                apiRequest { api.getJoiningRequest(commId, userId, unitIdList, isAdmin) }
        } catch (e: Exception) {
            joinReqList.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return joinReqList
    }

    /**
     * Sends the whole request record back to the server and exposes the server's String reply, or
     * null on failure.
     */
    suspend fun accJoinReq(joiningRequestDetail: JoiningRequestDetail): MutableLiveData<String> {
        var cJoinRequestDetail: MutableLiveData<String> =
            MutableLiveData<String>()
        try {
            cJoinRequestDetail.value = apiRequest { api.accJoinReq(joiningRequestDetail) }
        } catch (e: Exception) {
            cJoinRequestDetail.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return cJoinRequestDetail
    }

    /**
     * Mirror of accJoinReq that calls the reject endpoint with the same record.
     */
    suspend fun rejectJoinReq(joiningRequestDetail: JoiningRequestDetail): MutableLiveData<String> {
        var reqDetail: MutableLiveData<String> =
            MutableLiveData<String>()
        try {
            reqDetail.value = apiRequest { api.rejectJoinReq(joiningRequestDetail) }
        } catch (e: Exception) {
            reqDetail.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return reqDetail
    }

    /**
     * Returns account balances as InvoiceByCustId entries; a failure gives null and sets
     * NETWORK_ERROR_MSG.
     */
    suspend fun getAccBalByCustId(
        custId: String, userId: String, commId: String, unitIdList: ArrayList<String>,
        isIncludeDeviceDetails: Boolean
    ): MutableLiveData<ArrayList<InvoiceByCustId>> {
        var accBalByCustId: MutableLiveData<ArrayList<InvoiceByCustId>> =
            MutableLiveData<ArrayList<InvoiceByCustId>>()
        try {
            accBalByCustId.value =
                apiRequest {
                    // Argument order here is custId, userId, commId, unit ids, a fixed empty
                    // string, then the device-details flag; the order must match MyApi's
                    // declaration, not this method's names.
                    api.getAccBalByCustId(custId, userId, commId,
                        unitIdList, "", isIncludeDeviceDetails) }
        } catch (e: Exception) {
            accBalByCustId.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return accBalByCustId

    }

    /**
     * Kotlin picks this overload whenever a Boolean third argument is given; the request it sends
     * uses userId and commId.
     */
    suspend fun getComplaintsByUser(
        userId: String,
        commId: String,
        isUserEmpowered: Boolean
    ): MutableLiveData<ArrayList<ComplaintByUser>> {
        var complList: MutableLiveData<ArrayList<ComplaintByUser>> =
            MutableLiveData<ArrayList<ComplaintByUser>>()
        try {
            complList.value = apiRequest { api.getComplaintsByUser(userId, commId) }
        } catch (e: Exception) {
            complList.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return complList
    }

    suspend fun getComplaintsByComm(
        userId: String,
        commId: String,
        isUserEmpowered: Boolean
    ): MutableLiveData<ArrayList<ComplaintByUser>> {
        var complList: MutableLiveData<ArrayList<ComplaintByUser>> =
            MutableLiveData<ArrayList<ComplaintByUser>>()
        return complList
    }

    /**
     * Has no try block, so any exception from apiRequest reaches the caller, and neither
     * IS_EMPTY_ARRAY nor NETWORK_ERROR_MSG is touched; the third argument is the fixed string
     * "true".
     */
    suspend fun getAmenities(commId: String, userId: String): ArrayList<Amenity> {
        return apiRequest { api.getAmenities(commId, userId, "true") }
    }

    /**
     * Also unguarded: failures are thrown to the caller. The status argument is the fixed string
     * "open".
     */
    suspend fun getInvoiceDetailByUnitIds(unitId: String, unitId1: String): ArrayList<InvoiceDetailByUnitIds> {
        return apiRequest { api.getInvoiceDetailByUnitIds(unitId, unitId1, "open") }
    }

    /**
     * List variant of the error handling: on success the server's list is returned directly, and
     * on failure the empty residentList built above is returned.
     */
    suspend fun getResidents(userId: String, commId: String): ArrayList<Resident> {
        val residentList = ArrayList<Resident>()
        try {
            // Set to true before the request so that a successful call leaves it true; only a
            // caught exception flips it to false, letting callers tell a genuinely empty result
            // from a failed one.
            IS_EMPTY_ARRAY = true
            return apiRequest { api.getResidents(userId, commId) }
        } catch (e: Exception) {
            // The let block ends in an assignment, so it yields Unit, which is non-null, and the
            // run branch executes only when the exception message is null. For example, a message
            // of "timeout" gives IS_EMPTY_ARRAY false, NETWORK_ERROR_MSG "timeout" and an empty
            // list.
            e.message?.let {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = e.message!!
            } ?: run {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        // Reached only through the catch path, because the try block returns on success.
        return residentList
    }

    /**
     * Same flag protocol as getResidents, keyed only by the community.
     */
    suspend fun getMaids(commId: String): ArrayList<CommunityMaid> {
        val faciltList = ArrayList<CommunityMaid>()
        try {
            IS_EMPTY_ARRAY = true
            return apiRequest { api.getMaidByCommId(commId) }
        } catch (e: Exception) {
            e.message?.let {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = e.message!!
            } ?: run {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        return faciltList
    }

    /**
     * Forwards the parameters in a different order (userId, status, commId, lastNoticeId) followed
     * by the fixed strings "10" and "1"; lastNoticeId is passed through unchanged.
     */
    suspend fun getNoticesByStatus(
        userId: String,
        commId: String,
        lastNoticeId: String,
        status: String
    ): MutableLiveData<ArrayList<Notices>> {
        var notices: MutableLiveData<ArrayList<Notices>> =
            MutableLiveData<ArrayList<Notices>>()
        try {
            notices.value =
                apiRequest { api.getNotice(userId, status, commId, lastNoticeId, "10", "1") }
        } catch (e: Exception) {
            notices.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return notices

    }

    /**
     * Returns NoticeCount entries for one status, with the same IS_EMPTY_ARRAY and
     * NETWORK_ERROR_MSG protocol and an empty list on failure.
     */
    suspend fun getTotalNoticesByStatus(
        commId: String,
        userId: String,
        noticeStatus: String
    ): ArrayList<NoticeCount> {
        val faciltList = ArrayList<NoticeCount>()
        try {
            IS_EMPTY_ARRAY = true
            return apiRequest { api.getTotalNoticesByStatus(commId, userId, noticeStatus) }
        } catch (e: Exception) {
            e.message?.let {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = e.message!!
            } ?: run {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        return faciltList
    }

    /**
     * Fetches the files attached to one notice; on failure the caller gets the empty attachedFiles
     * list and IS_EMPTY_ARRAY false.
     */
    suspend fun getAttachmentByNoticeId(
        userId: String,
        commId: String,
        noticeId: String
    ): ArrayList<NoticeFile> {
        val attachedFiles = ArrayList<NoticeFile>()
        try {
            IS_EMPTY_ARRAY = true
            return apiRequest { api.getAttachmentByNoticeId(userId, commId, noticeId) }
        } catch (e: Exception) {
            e.message?.let {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = e.message!!
            } ?: run {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        return attachedFiles
    }

    /**
     * Both a null and an empty notice_id count as new, so both go to noticeCreate; any other value
     * goes to noticeUpdate with the same body.
     */
    suspend fun createNotice(postNotice: PostNotice): MutableLiveData<String> {
        var attachedFiles: MutableLiveData<String> =
            MutableLiveData<String>()
        try {
            // A notice without an id is new; otherwise the existing one is updated
            attachedFiles.value =
                if (postNotice.notice_id.isNullOrEmpty()) {
                    apiRequest { api.noticeCreate(postNotice) }
                } else {
                    apiRequest { api.noticeUpdate(postNotice) }
                }
        } catch (e: Exception) {
            attachedFiles.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return attachedFiles
    }

    /**
     * Sends the full PostNotice to the delete endpoint and exposes the server's String reply, or
     * null on failure.
     */
    suspend fun deleteNotice(postNotice: PostNotice): MutableLiveData<String> {
        var attachedFiles: MutableLiveData<String> =
            MutableLiveData<String>()
        try {
            attachedFiles.value = apiRequest { api.noticeDelete(postNotice) }
        } catch (e: Exception) {
            attachedFiles.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return attachedFiles
    }

    /**
     * Builds a three-field JSON body (comm_id, user_id, notice_id) rather than sending a model
     * object; the key names must match what the server expects.
     */
    suspend fun ackNotice(
        userId: String,
        commId: String, noticeId: String
    ): MutableLiveData<String> {
        var attachedFiles: MutableLiveData<String> =
            MutableLiveData<String>()
        var jsonObject = JsonObject()
        jsonObject.addProperty("comm_id", commId)
        jsonObject.addProperty("user_id", userId)
        jsonObject.addProperty("notice_id", noticeId)
        try {
            attachedFiles.value = apiRequest { api.noticeAcknoledge(jsonObject) }
        } catch (e: Exception) {
            attachedFiles.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return attachedFiles
    }

    /**
     * Publishing is a separate call from createNotice, so a created notice is only published when
     * this is called.
     */
    suspend fun publishNotice(postNotice: PostNotice): MutableLiveData<String> {
        var publishNotice: MutableLiveData<String> =
            MutableLiveData<String>()
        try {
            publishNotice.value = apiRequest { api.noticePublish(postNotice) }
        } catch (e: Exception) {
            publishNotice.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return publishNotice
    }

    /**
     * Uses the same list and flag protocol; the last argument is the fixed string "false".
     */
    suspend fun getAmenityBooking(commId: String, userId: String): ArrayList<Amenity> {
        val amenityBookList = ArrayList<Amenity>()
        try {
            IS_EMPTY_ARRAY = true
            return apiRequest {
                api.getAmenityBooking(commId, userId, "false")
            }
        } catch (e: Exception) {
            e.message?.let {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = e.message!!
            } ?: run {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        return amenityBookList
    }

    /**
     * Returns AmenityList entries for the community, with IS_EMPTY_ARRAY and NETWORK_ERROR_MSG set
     * as in getResidents.
     */
    suspend fun getAmenityList(commId: String, userId: String): ArrayList<AmenityList> {
        val amenityList = ArrayList<AmenityList>()
        try {
            IS_EMPTY_ARRAY = true
            return apiRequest {
                api.getAmenityListByCommId(commId, userId, "false")
            }
        } catch (e: Exception) {
            e.message?.let {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = e.message!!
            } ?: run {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        return amenityList
    }

    /**
     * The parameters are reordered for the API (userId before action), followed by a fixed empty
     * string and "10".
     */
    suspend fun getPosts(action: String, userId: String, commId: String): ArrayList<Post> {
        val postList = ArrayList<Post>()
        try {
            IS_EMPTY_ARRAY = true
            return apiRequest {
                api.getPosts(userId, action, commId, "", "10")
            }
        } catch (e: Exception) {
            e.message?.let {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = e.message!!
            } ?: run {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        return postList
    }

    /**
     * Sent as userId, status, custId, commId, then the fixed strings "", "10" and "false"; the
     * list, the flags and the empty fallback work as in getResidents.
     */
    suspend fun getComplaints(
        status: String, userId: String, custId: String,
        commId: String
    ): ArrayList<CompResponse> {
        val compList = ArrayList<CompResponse>()
        try {
            IS_EMPTY_ARRAY = true
            return apiRequest {
                api.getComplaints(userId, status, custId, commId, "", "10", "false")
            }
        } catch (e: Exception) {
            e.message?.let {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = e.message!!
            } ?: run {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        return compList
    }

    /**
     * Exposes complaint categories through LiveData, with null on failure and the message in
     * NETWORK_ERROR_MSG.
     */
    suspend fun getComplaintCategories(commId: String): MutableLiveData<ArrayList<ComplaintCategories>> {
        var complCategories: MutableLiveData<ArrayList<ComplaintCategories>> =
            MutableLiveData<ArrayList<ComplaintCategories>>()
        try {
            // A fresh empty list, so the category-type filter always reaches the server empty.
            val compCatTypesList = ArrayList<String>()
            complCategories.value = apiRequest {
                api.getComplaintCategories(commId, "1", compCatTypesList)
            }
        } catch (e: Exception) {
            complCategories.value = null
            NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return complCategories
    }

    /**
     * Tickets keyed only by the user; on failure the empty tickList is returned and IS_EMPTY_ARRAY
     * is false.
     */
    suspend fun getTickets(userId: String): ArrayList<Ticket> {
        val tickList = ArrayList<Ticket>()
        try {
            IS_EMPTY_ARRAY = true
            return apiRequest {
                api.getTickets(userId)
            }
        } catch (e: Exception) {
            e.message?.let {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = e.message!!
            } ?: run {
                IS_EMPTY_ARRAY = false
                NETWORK_ERROR_MSG = "Please make your sure your internet connection available"
            }
        }
        return tickList
    }

    /**
     * Returns a read-only LiveData; on success it holds the server's String reply, and on failure
     * it holds the exception message instead of null, so success and failure share the same
     * channel.
     */
    suspend fun registerFirebaseToken(
        userId: String, token: String, osName: String,
        osVersion: String, deviceModel: String
    ): LiveData<String> {
        var pushSubscriptionResponse: MutableLiveData<String> =
            MutableLiveData()
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id", userId)
        // push_channel and mob_sub_device are fixed values; only the user, the token and the
        // device details vary between calls.
        jsonObject.addProperty("push_channel", "M")
        jsonObject.addProperty("push_sub", token)
        jsonObject.addProperty("mob_sub_device", "Android")
        jsonObject.addProperty("mob_os", osName)
        jsonObject.addProperty("mob_os_ver", osVersion)
        jsonObject.addProperty("device_model", deviceModel)
        try {
            pushSubscriptionResponse.value = apiRequest { api.pushSubscription(jsonObject) }
        } catch (e: Exception) {
            // Unlike the other methods, this does not set NETWORK_ERROR_MSG, and e.message can
            // itself be null, leaving a null value for observers.
            pushSubscriptionResponse.value = e.message
        }
        return pushSubscriptionResponse
    }

    /**
     * Builds a body keyed by complaint, community, user and customer ids, and returns the server
     * reply or the error text through the same LiveData.
     */
    suspend fun deleteComplaint(
        complaintId: String, commId: String, userId: String, custId: String
    ): LiveData<String> {
        // Delete Complaint
        var deleteComplaint: MutableLiveData<String> =
            MutableLiveData<String>()
        val jsonObject = JsonObject()
        jsonObject.addProperty("comp_id", complaintId)
        jsonObject.addProperty("comm_id", commId)
        jsonObject.addProperty("user_id", userId)
        jsonObject.addProperty("cust_id", custId)
        try {
            deleteComplaint.value = apiRequest { api.complaintDelete(jsonObject) }

        } catch (e: Exception) {
            // e.toString() includes the exception's class name ahead of its message, so observers
            // get a different error format here than from createPost or createTicket.
            deleteComplaint.value = e.toString()
        }
        return deleteComplaint
    }

    /**
     * Only the community, user, customer, title and text vary; all other body fields are sent as
     * empty strings.
     */
    suspend fun createPost(
        commId: String, userId: String, custId: String, postTitle: String,
        postDesc: String
    ): LiveData<String> {
        // Create Post
        var createPost: MutableLiveData<String> =
            MutableLiveData<String>()
        val jsonObject = JsonObject()
        jsonObject.addProperty("comm_id", commId)
        jsonObject.addProperty("user_id", userId)
        jsonObject.addProperty("cust_id", custId)
        jsonObject.addProperty("post_title", postTitle)
        jsonObject.addProperty("post_text", postDesc)
        // Dates, status, comments, files and attach_dir are left empty in the body, so filling any
        // of them is left to the server.
        jsonObject.addProperty("post_dt", "")
        jsonObject.addProperty("edited_dt", "")
        jsonObject.addProperty("post_status", "")
        jsonObject.addProperty("comments", "")
        jsonObject.addProperty("files", "")
        jsonObject.addProperty("attach_dir", "")
        try {
            createPost.value = apiRequest { api.postCreate(jsonObject) }
        } catch (e: Exception) {
            // On failure the LiveData holds the message or, if there is none, the exception's
            // toString, so observers must compare the text to tell an error from a server reply.
            createPost.value = e.message ?: e.toString()
        }
        return createPost
    }

    /**
     * Shared by create and edit: the action string selects the endpoint, and the remaining
     * parameters fill the JSON body for either case.
     */
    suspend fun createTicket(
        action: String,
        ticketNo: String, userId: String, commId: String, compBy: String,
        compBlockUnit: String, compPhone: String, severity: String,
        isCritical: Boolean, ticketTitle: String, ticketDesc: String,
        ticketStatus: String, raisedMode: String, ticketOn: String
    ): LiveData<String> {
        var reqResponse: MutableLiveData<String> =
            MutableLiveData<String>()
        // Only "update" and "add" are handled; any other action sends nothing and returns a
        // LiveData that was never set.
        when (action) {
            "update" -> {
                val jsonObject = JsonObject()
                // ticket_no is sent only when updating, because it identifies the existing ticket;
                // the "add" body below leaves it out.
                jsonObject.addProperty("ticket_no", ticketNo)
                jsonObject.addProperty("user_id", userId)
                jsonObject.addProperty("comm_id", commId)
                jsonObject.addProperty("comp_by", compBy)
                jsonObject.addProperty("comp_block_unit", compBlockUnit)
                jsonObject.addProperty("comp_phone", compPhone)
                jsonObject.addProperty("severity", severity)
                // addProperty with a Boolean writes a JSON true or false, not a string.
                jsonObject.addProperty("is_critical", isCritical)
                jsonObject.addProperty("ticket_title", ticketTitle)
                jsonObject.addProperty("ticket_desc", ticketDesc)
                jsonObject.addProperty("ticket_status", ticketStatus)
                jsonObject.addProperty("raised_mode", raisedMode)
                jsonObject.addProperty("ticket_on", ticketOn)
                try {
                    reqResponse.value = apiRequest { api.ticketUpdate(jsonObject) }
                } catch (e: Exception) {
                    reqResponse.value = e.message ?: e.toString()
                }
            }
            "add" -> {
                val jsonObject = JsonObject()
                // Same fields as the update body except ticket_no, sent to ticketCreate instead.
                jsonObject.addProperty("user_id", userId)
                jsonObject.addProperty("comm_id", commId)
                jsonObject.addProperty("comp_by", compBy)
                jsonObject.addProperty("comp_block_unit", compBlockUnit)
                jsonObject.addProperty("comp_phone", compPhone)
                jsonObject.addProperty("severity", severity)
                jsonObject.addProperty("is_critical", isCritical)
                jsonObject.addProperty("ticket_title", ticketTitle)
                jsonObject.addProperty("ticket_desc", ticketDesc)
                jsonObject.addProperty("ticket_status", ticketStatus)
                jsonObject.addProperty("raised_mode", raisedMode)
                jsonObject.addProperty("ticket_on", ticketOn)
                try {
                    reqResponse.value = apiRequest { api.ticketCreate(jsonObject) }
                } catch (e: Exception) {
                    // Error text and server reply share the LiveData, as in createPost.
                    reqResponse.value = e.message ?: e.toString()
                }
            }
        }
        return reqResponse
    }

    /**
     * The ticketId parameter is sent under the ticket_no key, the same identifier the update body
     * uses.
     */
    suspend fun deleteTicket(ticketId: String): LiveData<String> {
        var deleteTicket: MutableLiveData<String> =
            MutableLiveData<String>()
        val jsonObject = JsonObject()
        jsonObject.addProperty("ticket_no", ticketId)
        try {
            deleteTicket.value = apiRequest { api.ticketdelete(jsonObject) }
        } catch (e: Exception) {
            // Uses toString, so the stored text includes the exception's class name, as in
            // deleteComplaint.
            deleteTicket.value = e.toString()
        }
        return deleteTicket
    }

    suspend fun unitToRent(action: String, unitId: String, isRented: Boolean): LiveData<String> {
        var unitToRent: MutableLiveData<String> =
            MutableLiveData<String>()
        if (action == "rent") {
            val jsonObject = JsonObject()
            jsonObject.addProperty("unit_id", unitId)
            jsonObject.addProperty("is_rented", isRented)
            jsonObject.addProperty("is_vacant", 0)

        } else if (action == "bill") {
            val jsonObject = JsonObject()
            jsonObject.addProperty("unit_id", unitId)
            jsonObject.addProperty("is_billed_to_tenant", true)
        }
        return unitToRent
    }
}
