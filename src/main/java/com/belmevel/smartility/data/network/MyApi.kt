/*
 * Declares the app's HTTP contract as a Retrofit interface and builds its implementation. Each
 * suspend method maps to one server endpoint. Retrofit turns the method's annotations into a
 * request, sends it through OkHttp and decodes the body with Gson into the declared type, wrapped
 * in a Response. The companion's invoke builds the OkHttp client, adding the connection
 * interceptor it is given plus a logging interceptor. It then builds the Retrofit instance rooted
 * at that interceptor's STAGING address. Calls share only the client built for their instance, and
 * nothing in this interface requires one call to come before another.
 */
package com.belmevel.smartility.data.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.belmevel.smartility.data.network.customer.CommByCustId
import com.belmevel.smartility.data.network.customer.ComplaintByUser
import com.belmevel.smartility.data.network.customer.InvoiceByUnitId
import com.belmevel.smartility.data.network.customer.InvoiceDetailByUnitIds
import com.belmevel.smartility.data.network.customer.UnitsByCustId
import com.belmevel.smartility.data.network.customer.UserByID
import com.belmevel.smartility.data.network.customer.UserByUnitId
import com.belmevel.smartility.data.network.post.PostCheckSum
import com.belmevel.smartility.data.network.post.PostComplaint
import com.belmevel.smartility.data.network.post.PostEasyPass
import com.belmevel.smartility.data.network.post.PostInvite
import com.belmevel.smartility.data.network.post.PostNotice
import com.belmevel.smartility.data.network.post.PostOrder
import com.belmevel.smartility.data.network.post.PostPay
import com.belmevel.smartility.data.network.post.PostVerify
import com.belmevel.smartility.data.network.responses.Amenity
import com.belmevel.smartility.data.network.responses.AmenityList
import com.belmevel.smartility.data.network.responses.Blocks
import com.belmevel.smartility.data.network.responses.Communities
import com.belmevel.smartility.data.network.responses.Community
import com.belmevel.smartility.data.network.responses.CommunityMaid
import com.belmevel.smartility.data.network.responses.ComplaintCategories
import com.belmevel.smartility.data.network.responses.Customer
import com.belmevel.smartility.data.network.responses.Info
import com.belmevel.smartility.data.network.responses.JoiningRequestDetail
import com.belmevel.smartility.data.network.responses.Maid
import com.belmevel.smartility.data.network.responses.MinAppVersion
import com.belmevel.smartility.data.network.responses.Post
import com.belmevel.smartility.data.network.responses.Resident
import com.belmevel.smartility.data.network.responses.Roles
import com.belmevel.smartility.data.network.responses.Ticket
import com.belmevel.smartility.data.network.responses.Units
import com.belmevel.smartility.data.network.responses.User
import com.belmevel.smartility.data.network.responses.UserCount
import com.belmevel.smartility.data.network.responses.UserHistory
import com.belmevel.smartility.data.network.responses.Vehicle
import com.belmevel.smartility.data.network.responses.complaint.CompResponse
import com.belmevel.smartility.data.network.responses.complaint.ComplaintDetails
import com.belmevel.smartility.data.network.responses.invoice.BankCashAccounts
import com.belmevel.smartility.data.network.responses.invoice.CreatePayResponse
import com.belmevel.smartility.data.network.responses.invoice.HashResponse
import com.belmevel.smartility.data.network.responses.invoice.InitiatePayResponse
import com.belmevel.smartility.data.network.responses.invoice.Invoice
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.invoice.InvoiceHistory
import com.belmevel.smartility.data.network.responses.invoice.OrderVerifyResponse
import com.belmevel.smartility.data.network.responses.invoice.PaySubs
import com.belmevel.smartility.data.network.responses.invoice.Payment
import com.belmevel.smartility.data.network.responses.invoice.ResidentsByUnitId
import com.belmevel.smartility.data.network.responses.invoice.TokenResponse
import com.belmevel.smartility.data.network.responses.invoice.UserFee
import com.belmevel.smartility.data.network.responses.notice.NoticeCount
import com.belmevel.smartility.data.network.responses.notice.NoticeFile
import com.belmevel.smartility.data.network.responses.notice.Notices
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByCommId
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds
import com.belmevel.smartility.data.network.responses.profile.Rating
import com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails
import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitor
import com.belmevel.smartility.data.network.responses.visitor.MyVisitor
import com.belmevel.smartility.data.network.responses.visitor.NotifySettingsByUnitId
import com.belmevel.smartility.data.network.responses.visitor.PassHolder
import com.belmevel.smartility.data.network.responses.visitor.PostNotifySettings
import com.belmevel.smartility.data.network.responses.visitor.VisitorOrg

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates this implementation at runtime from the annotations, so each parameter needs
 * exactly one Retrofit annotation. Because results are wrapped in Response, an HTTP error status
 * does not throw: callers check isSuccessful, since body() is null for non-2xx replies and the
 * server's text is then in errorBody(). Connection failures and JSON decoding failures do throw
 * from the suspend call. The call runs on OkHttp's threads, so the caller's coroutine is
 * suspended, not blocked.
 */
interface MyApi {
    /**
     * Relative paths resolve against the base URL exactly as written, so a trailing slash here
     * gives a different URL from the same name without one.
     */
    @GET("getUserByPhone/")
    suspend fun getUserByPhone(
        @Query("contact_phone") contactPhone: String

    ): Response<ArrayList<Info>>

    /**
     * Gson serializes the JsonObject body as it is, so the server receives exactly the keys the
     * caller put in it; nothing here checks them.
     */
    @POST("resident/create")
    suspend fun createUser(
        @Body jsonObject: JsonObject

    ): Response<Info>

    /**
     * The argument is sent as comm_id whatever its Kotlin name. The next three methods likewise
     * send theirs as comm_id, block_id and country_code.
     */
    @GET("getRolesByCommId/")
    suspend fun getRoles(

        @Query("comm_id") contactPhone: String

    ): Response<ArrayList<Roles>>

    @GET("getBlocksByCommId/")
    suspend fun getBlocks(

        @Query("comm_id") contactPhone: String

    ): Response<ArrayList<Blocks>>

    @GET("getUnitsByBlockId/")
    suspend fun getUnits(

        @Query("block_id") contactPhone: String

    ): Response<ArrayList<Units>>

    @GET("getAvailableCommunity/")
    suspend fun getAvailableCommunities(

        @Query("country_code") contactPhone: String

    ): Response<ArrayList<Communities>>

    @GET("getCommByName/")
    suspend fun getCommunity(
        @Query("comm_name") commName: String

    ): Response<ArrayList<Community>>

    @GET("getUserByID/{user_id}")
    suspend fun getUserByID(
        @Path("user_id") userId: String

    ): Response<ArrayList<UserByID>>

    /**
     * Gson fills only the fields of User whose keys appear in the reply; fields absent from the
     * JSON are left unset rather than raising an error.
     */
    @GET("getUserByID/{user_id}")
    suspend fun getUserById(
        @Path("user_id") userId: String

    ): Response<ArrayList<User>>


    /**
     * A Response<String> asks the Gson converter to decode the whole body as a single JSON string
     * value.
     */
    @POST("authorize-api-key")
    suspend fun authUser(
        @Body jsonObject: JsonObject

    ): Response<String>

    /**
     * Two query values, user_id then comm_id, are appended in parameter order; getUnitsByCommId
     * below sends the same pair.
     */
    @GET("getCustByUserId/")
    suspend fun getCustomer(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String

    ): Response<ArrayList<Customer>>

    @GET("getUnitsByCommId/")
    suspend fun getUnitsByCommId(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String

    ): Response<ArrayList<UnitsByCustId>>


    /**
     * The one-letter path is appended to the base URL. ResponseBody results skip Gson entirely, so
     * the caller gets the raw body and must read it fully or close it to release the connection.
     */
    @GET("s")
    suspend fun getCountryCode(): Response<ResponseBody>

    /**
     * Unlike getUnitsByCommId, which sends the same two ids as query values, this variant places
     * them in the path in user-then-comm order. It decodes into the same UnitsByCustId list.
     */
    @GET("getUnitsByUserId/{user_id}/{comm_id}")
    suspend fun getUnitsByUserId(
        @Path("user_id") userId: String,
        @Path("comm_id") commId: String

    ): Response<ArrayList<UnitsByCustId>>

    @GET("getCommByUserId/{user_id}")
    suspend fun getCommByUserId(
        @Path("user_id") userId: String

    ): Response<ArrayList<CommByCustId>>

    @GET("getUserCountByCommId/{comm_id}")
    suspend fun getUserCount(
        @Path("comm_id") commId: String

    ): Response<ArrayList<UserCount>>

    /**
     * Three query values identify the unit; the reply element type UserByUnitId is also the body
     * accepted by adminLink and adminDeLink.
     */
    @GET("getUserByUnitId/")
    suspend fun getUserByUnitId(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("unit_id") unitId: String

    ): Response<ArrayList<UserByUnitId>>


    @GET("getAccBalByCustId/")
    suspend fun getAccBalByCustId(
        @Query("cust_id") cust_id: String,
        @Query("user_id") userId: String,
        @Query("comm_id") comm_id: String,
        @Query("unit_id_list") unit_id_list: ArrayList<String>,
        @Query("unit_id") unit_id: String,
        @Query("include_detail") include_details: Boolean

    ): Response<ArrayList<InvoiceByCustId>>


    /**
     * The date bounds are forwarded as text exactly as the caller formats them; no date type or
     * format is applied here.
     */
    @GET("getAccStmtByUnitId/")
    suspend fun getAccStmtByUnitId(
        @Query("user_id") userId: String,
        @Query("comm_id") comm_id: String,
        @Query("unit_id_list") unit_id_list: ArrayList<String>,
        @Query("unit_id") unit_id: String,
        @Query("from_dt") from_dt: String,
        @Query("to_dt") to_dt: String

    ): Response<ArrayList<InvoiceHistory>>

    @GET("getAttachmentByNoticeId")
    suspend fun getAttachmentByNoticeId(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("notice_id") noticeId: String

    ): Response<ArrayList<NoticeFile>>

    @GET("getEasyPassByPhone")
    suspend fun getEasyPassByPhone(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("visitor_phone") visitorPhone: String

    ): Response<ArrayList<EasyPassDetails>>

    /**
     * The unit list is a single String here, so it is sent as exactly one unit_id_list value. Any
     * joining of several ids must happen before the call, unlike the ArrayList methods, which
     * repeat the key.
     */
    @GET("getDailyHelperByUnitIds/")
    suspend fun getDailyHelpers(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("unit_id_list") unitIdList: String

    ): Response<ArrayList<DailyHelperByUnitIds>>

    @GET("getDailyHelperRatings/")
    suspend fun getDailyHelperRatings(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("easypass_id") easyPassId: String

    ): Response<ArrayList<Rating>>

    /**
     * The reply is decoded as one DailyHelperByCommId object, not an array, so Gson succeeds only
     * when the top-level JSON is an object.
     */
    @GET("getDailyHelperByCommId/")
    suspend fun getAllDailyHelpers(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String
    ): Response<DailyHelperByCommId>


    @GET("getGlobalVisitorOrgList")
    suspend fun getGlobalVisitorOrgList(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("visitor_cat") visitorCat: String

    ): Response<ArrayList<VisitorOrg>>

    @GET("getVisitorOrgListByCommLocale")
    suspend fun getVisitorOrgListByCommLocale(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("visitor_cat") visitorCat: String

    ): Response<ArrayList<VisitorOrg>>

    /**
     * Each request always carries exactly two unit entries, unit_id first and unit_id1 second,
     * followed by status. Sending one unit or three requires changing the signature.
     */
    @GET("getInvoiceDetailByUnitIds/")
    suspend fun getInvoiceDetailByUnitIds(
        @Query("unit_id_list[]") unit_id: String,
        @Query("unit_id_list[]") unit_id1: String, // second entry of the same list key
        @Query("status") status: String
    ): Response<ArrayList<InvoiceDetailByUnitIds>>

    @GET("getInvoicesByUnitId/")
    suspend fun getInvoicesByUnitIds(
        @Query("unit_id_list") unit_id: String

    ): Response<ArrayList<InvoiceByUnitId>>

    /**
     * is_admin is rendered as true or false. With an empty unit_id_list, no unit filter parameter
     * is sent at all.
     */
    @GET("getJoiningRequest/")
    suspend fun getJoiningRequest(
        @Query("comm_id") commId: String,
        @Query("user_id") userId: String,
        @Query("unit_id_list") unit_id_list: ArrayList<String>,
        @Query("is_admin") isAdmin: Boolean
    ): Response<ArrayList<JoiningRequestDetail>>


    @POST("otp/delete-joinee")
    suspend fun deleteJoinee(
        @Body jsonObject: JsonObject


    ): Response<String>


    /**
     * joinVerifyOtp and verifyOtp post to the same otp/verify endpoint. This one decodes the reply
     * as a JSON string, so it suits only replies of that shape.
     */
    @POST("otp/verify")
    suspend fun joinVerifyOtp(
        @Body jsonObject: JsonObject


    ): Response<String>

    @POST("otp/send")
    suspend fun sendOtp(
        @Body jsonObject: JsonObject


    ): Response<String>

    /**
     * Same endpoint as joinVerifyOtp, but decoded as a JsonObject tree, so the caller picks out
     * fields by key.
     */
    @POST("otp/verify")
    suspend fun verifyOtp(
        @Body jsonObject: JsonObject


    ): Response<JsonObject>

    /**
     * The whole JoiningRequestDetail is serialized as the body, so every field Gson sees on it is
     * sent. rejectJoinReq below does the same with a different path.
     */
    @POST("admin/accept-req")
    suspend fun accJoinReq(
        @Body joiningRequestDetail: JoiningRequestDetail


    ): Response<String>

    @POST("admin/reject-req")
    suspend fun rejectJoinReq(
        @Body joiningRequestDetail: JoiningRequestDetail


    ): Response<String>

    @GET("getPaymentByPayId/")
    suspend fun getPaymentByPayId(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("unit_id") unitId: String,
        @Query("pay_id") pay_id: String

    ): Response<Payment>

    /**
     * The id travels as pay_id although the argument is named invId. convert_to_pdf goes out as
     * true or false, and the result is an untyped JsonObject the caller must read by key.
     */
    @GET("getPaymentsForPDFByPayID/")
    suspend fun getPaymentsForPDFByPayID(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("unit_id") unitId: String,
        @Query("pay_id") invId: String,
        @Query("convert_to_pdf") isConvertToPDF: Boolean

    ): Response<JsonObject>


    /**
     * The last argument travels as inv_id.
     */
    @GET("getInvoiceByInvId/")
    suspend fun getInvoiceByInvId(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("unit_id") unitId: String,
        @Query("inv_id") cust_id: String

    ): Response<Invoice>

    @GET("getInvoiceForPDFByInvID/")
    suspend fun getInvoiceForPDFByInvID(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("unit_id") unitId: String,
        @Query("inv_id") invId: String,
        @Query("convert_to_pdf") isConvertToPDF: Boolean

    ): Response<JsonObject>


    /**
     * This method and the next four send the unit list as repeated unit_id_list keys. They forward
     * the period, filter or status strings unchanged, and each decodes into one wrapper object
     * rather than an array.
     */
    @GET("getMyVisitorByPeriodAndStatus")
    suspend fun getMyVisitorByPeriodAndStatus(
        @Query("comm_id") commId: String,
        @Query("unit_id_list") unit_id_list: ArrayList<String>,
        @Query("user_id") user_id: String,
        @Query("from_dt") from_dt: String,
        @Query("to_dt") to_dt: String

    ): Response<MyVisitor>

    @GET("getMyEasyPassHolders")
    suspend fun getMyEasyPassHolders(
        @Query("comm_id") commId: String,
        @Query("unit_id_list") unit_id_list: ArrayList<String>,
        @Query("user_id") user_id: String,
        @Query("filter_by") filter_by: String

    ): Response<PassHolder>

    @GET("getMyEasyPassHoldersByStatus")
    suspend fun getMyEasyPassHoldersByStatus(
        @Query("comm_id") commId: String,
        @Query("unit_id_list") unit_id_list: ArrayList<String>,
        @Query("user_id") user_id: String,
        @Query("easypass_status") easypass_status: String

    ): Response<PassHolder>

    @GET("getMyInvitedVisitor")
    suspend fun getMyInvitedVisitor(
        @Query("comm_id") commId: String,
        @Query("unit_id_list") unit_id_list: ArrayList<String>,
        @Query("user_id") user_id: String,
        @Query("filter_by") filter_by: String

    ): Response<InvitedVisitor>

    @GET("getMyInvitedVisitorByStatus")
    suspend fun getMyInvitedVisitorByStatus(
        @Query("comm_id") commId: String,
        @Query("unit_id_list") unit_id_list: ArrayList<String>,
        @Query("user_id") user_id: String,
        @Query("invite_status") invite_status: String

    ): Response<InvitedVisitor>

    /**
     * getAmenities and getAmenityListByCommId send an identical request and differ only in the
     * element type Gson decodes into. is_user_empowered is a String here, so the caller chooses
     * its exact text.
     */
    @GET("getAmenityListByCommId")
    suspend fun getAmenities(
        @Query("comm_id") commId: String,
        @Query("user_id") userId: String,
        @Query("is_user_empowered") isUserEmpowered: String

    ): Response<ArrayList<Amenity>>

    @GET("getAmenityListByCommId")
    suspend fun getAmenityListByCommId(
        @Query("comm_id") commId: String,
        @Query("user_id") userId: String,
        @Query("is_user_empowered") isUserEmpowered: String

    ): Response<ArrayList<AmenityList>>

    @GET("getAmenityBookingByUserId")
    suspend fun getAmenityBooking(
        @Query("comm_id") commId: String,
        @Query("user_id") userId: String,
        @Query("is_user_empowered") isUserEmpowered: String

    ): Response<ArrayList<Amenity>>


    @GET("getVisitorNotifySettingsByUnitId")
    suspend fun getVisitorNotifySettingsByUnitId(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("cust_id") custId: String,
        @Query("unit_id") unitId: String

    ): Response<NotifySettingsByUnitId>


    /**
     * comm_id is sent once and comm_id_list once per element, so both keys may appear in the same
     * URL.
     */
    @GET("getComplaintCotegories/")
    suspend fun getComplaintCategories(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("comm_id_list") commIdList: ArrayList<String>

    ): Response<ArrayList<ComplaintCategories>>


    /**
     * Two getComplaintsByUser overloads exist, and Kotlin picks between them by argument count.
     * This two-argument form decodes into the complaint package's ComplaintByUser. It names that
     * type in full because the import binds the short name to the customer package type used by
     * the three-argument form.
     */
    @GET("getComplaintsByUser/")
    suspend fun getComplaintsByUser(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String

    ): Response<ArrayList<com.belmevel.smartility.data.network.responses.complaint.ComplaintByUser>>

    @GET("getComplaintsByUser/")
    suspend fun getComplaintsByUser(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("is_user_empowered") isUserEmpowered: String

    ): Response<ArrayList<ComplaintByUser>>

    @GET("getComplaintsByComm/")
    suspend fun getComplaintsByComm(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("is_user_empowered") isUserEmpowered: String

    ): Response<ArrayList<ComplaintByUser>>

    @GET("getTotalNoticesByStatus")
    suspend fun getTotalNoticesByStatus(
        @Query("comm_id") commId: String,
        @Query("user_id") userId: String,
        @Query("notice_status") noticeStatus: String

    ): Response<ArrayList<NoticeCount>>

    @GET("getNoticesByCommId/")
    suspend fun getNoticesByCommId(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String

    ): Response<ArrayList<Notices>>

    /**
     * last_notice_id and rec_per_page are Strings forwarded unchanged, with no numeric check or
     * default applied here.
     */
    @GET("getNoticesByCommIdAndStatus")
    suspend fun getNotice(
        @Query("user_id") userId: String,
        @Query("notice_status") noticeStatus: String,
        @Query("comm_id") commId: String,
        @Query("last_notice_id") lastNoticeId: String,
        @Query("rec_per_page") recPerPage: String,
        @Query("is_include_attachments") isIncludeAttachment: String

    ): Response<ArrayList<Notices>>

    @GET("getResidentsByCommId")
    suspend fun getResidents(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String

    ): Response<ArrayList<Resident>>

    @GET("getResidentsByUnitId/")
    suspend fun getResidentsByUnitId(
        @Query("user_id") user_id: String,
        @Query("comm_id") comm_id: String,
        @Query("unit_id") unit_id: String

    ): Response<ArrayList<ResidentsByUnitId>>

    /**
     * As in getNotice, the paging values are passed as text. Parameter order only decides the
     * order of keys in the URL.
     */
    @GET("getPostsByCommIdAndStatus")
    suspend fun getPosts(
        @Query("user_id") userId: String,
        @Query("post_status") postStatus: String,
        @Query("comm_id") commId: String,
        @Query("last_post_id") lastPostId: String,
        @Query("rec_per_page") recPerPage: String

    ): Response<ArrayList<Post>>

    @GET("getComplaintDetail")
    suspend fun getComplaintDetail(
        @Query("user_id") userId: String,
        @Query("comp_id") compId: String,
        @Query("comm_id") commId: String

    ): Response<ArrayList<ComplaintDetails>>

    /**
     * getComplaintsByStatus and getComplaints share one endpoint. This one renders
     * is_user_empowered as a Boolean and sends no cust_id. getComplaints sends cust_id and takes
     * is_user_empowered as free text.
     */
    @GET("getComplaintsByStatus")
    suspend fun getComplaintsByStatus(
        @Query("comm_id") commId: String,
        @Query("user_id") userId: String,
        @Query("comp_status") comp_status: String,
        @Query("rec_per_page") recPerPage: String,
        @Query("is_user_empowered") isUserEmp: Boolean,
        @Query("last_comp_id") lastCompId: String

    ): Response<ArrayList<CompResponse>>


    @GET("getComplaintsByStatus")
    suspend fun getComplaints(
        @Query("user_id") userId: String,
        @Query("comp_status") compStatus: String,
        @Query("cust_id") custId: String,
        @Query("comm_id") commId: String,
        @Query("last_comp_id") lastCompId: String,
        @Query("rec_per_page") recPerPage: String,
        @Query("is_user_empowered") isUserEmpowered: String


    ): Response<ArrayList<CompResponse>>

    @GET("getMinReqAppVersion")
    suspend fun getMinReqAppVersion(): Response<ArrayList<MinAppVersion>>

    /**
     * The single String is sent as one unit_id_list value, as in getMaid below.
     */
    @GET("getVehiclesByUnitId")
    suspend fun getVehicle(
        @Query("unit_id_list") unit_id: String

    ): Response<ArrayList<Vehicle>>

    @GET("getMaidByUnitId")
    suspend fun getMaid(
        @Query("unit_id_list") unit_id: String

    ): Response<ArrayList<Maid>>

    @GET("getMaidByCommId")
    suspend fun getMaidByCommId(
        @Query("comm_id") commId: String

    ): Response<ArrayList<CommunityMaid>>

    /**
     * The vehicle and maid create, update and delete calls all take raw JsonObject bodies and
     * decode the reply as a JSON string.
     */
    @POST("vehicle/create")
    suspend fun addVehicle(
        @Body jsonObject: JsonObject


    ): Response<String>

    @POST("vehicle/update")
    suspend fun updateVehicle(
        @Body jsonObject: JsonObject


    ): Response<String>

    @POST("vehicle/delete")
    suspend fun deleteVehicle(
        @Body jsonObject: JsonObject


    ): Response<String>

    @POST("maid/create")
    suspend fun maidCreate(
        @Body jsonObject: JsonObject


    ): Response<String>

    @POST("maid/update")
    suspend fun maidUpdate(
        @Body jsonObject: JsonObject


    ): Response<String>

    @POST("maid/delete")
    suspend fun maidDelete(
        @Body jsonObject: JsonObject


    ): Response<String>

    /**
     * complaintCreate sends a typed PostComplaint. complaintupdate and complaintDelete send raw
     * JsonObjects whose keys the caller sets.
     */
    @POST("comp/create")
    suspend fun complaintCreate(
        @Body postComplaint: PostComplaint


    ): Response<String>

    @POST("comp/update")
    suspend fun complaintupdate(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("comp/delete")
    suspend fun complaintDelete(
        @Body jsonObject: JsonObject

    ): Response<String>

    @GET("getBankCashAccountsLiteByCommId/")
    suspend fun getBankCashAccountsLiteByCommId(
        @Query("user_id") user_id: String,
        @Query("comm_id") comm_id: String

    ): Response<ArrayList<BankCashAccounts>>

    @GET("getPGTransByOrderId")
    suspend fun getPGTransByOrderId(
        @Query("user_id") userId: String,
        @Query("comm_id") commId: String,
        @Query("order_id") orderId: String,
        @Query("unit_id_list") unit_id_list: ArrayList<String>

    ): Response<OrderVerifyResponse>

    @GET("getPGUserFeeByCommId/")
    suspend fun getPGUserFeeByCommId(
        @Query("user_id") user_id: String,
        @Query("comm_id") comm_id: String

    ): Response<ArrayList<UserFee>>


    @GET("getCommSubscriptions/")
    suspend fun getCommSubscriptions(
        @Query("user_id") user_id: String,
        @Query("comm_id") comm_id: String

    ): Response<ArrayList<PaySubs>>

    /**
     * Gson serializes the PostCheckSum object, and the reply is decoded into HashResponse.
     */
    @POST("senangpay-genchecksum")
    suspend fun generateCheckSum(
        @Body postCheckSum: PostCheckSum

    ): Response<HashResponse>

    /**
     * createPay and updatePay decode a CreatePayResponse, while deletePay, given the same PostPay
     * body type, decodes a JSON string.
     */
    @POST("invpay/create-pay")
    suspend fun createPay(
        @Body postPay: PostPay

    ): Response<CreatePayResponse>

    @POST("invpay/update-pay")
    suspend fun updatePay(
        @Body postPay: PostPay

    ): Response<CreatePayResponse>

    @POST("invpay/delete-pay")
    suspend fun deletePay(
        @Body postPay: PostPay

    ): Response<String>


    /**
     * verifyOrderStatus posts a PostVerify, while getPGTransByOrderId queries by order_id. Both
     * decode into OrderVerifyResponse, so callers can handle either reply with the same code.
     */
    @POST("pgpt/order-status")
    suspend fun verifyOrderStatus(
        @Body postVerify: PostVerify

    ): Response<OrderVerifyResponse>


    /**
     * The visitor create and update calls return a raw JsonObject, leaving field extraction to the
     * caller. The remind and delete calls below expect a JSON string.
     */
    @POST("myvisitor/create-invite")
    suspend fun createInvite(
        @Body postInvite: PostInvite

    ): Response<JsonObject>


    @POST("myvisitor/create-pass")
    suspend fun createEasyPass(
        @Body postEasyPass: PostEasyPass

    ): Response<JsonObject>


    @POST("myvisitor/update-invite")
    suspend fun updateInvite(
        @Body postInvite: PostInvite

    ): Response<JsonObject>


    @POST("myvisitor/update-pass")
    suspend fun updateEasyPass(
        @Body postEasyPass: PostEasyPass

    ): Response<JsonObject>

    @POST("myvisitor/remind-invite")
    suspend fun remindInvite(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("myvisitor/delete-invite")
    suspend fun deleteInvite(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("myvisitor/delete-pass")
    suspend fun deleteEasyPass(
        @Body jsonObject: JsonObject

    ): Response<String>


    @POST("myvisitor/visitor-notify-settings")
    suspend fun visitorNotifySettings(
        @Body notifySettingsByUnitId: PostNotifySettings

    ): Response<String>

    @POST("myvisitor/test-push")
    suspend fun testPush(
        @Body jsonObject: JsonObject

    ): Response<String>

    /**
     * Rating is both this request body and the element type returned by getDailyHelperRatings, so
     * changing its fields affects both directions.
     */
    @POST("daily-helper/rate")
    suspend fun rate(
        @Body rating: Rating

    ): Response<String>

    @POST("daily-helper/add")
    suspend fun addDailyHelper(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("daily-helper/delete")
    suspend fun deleteDailyHelper(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("resident/update")
    suspend fun updateUser(
        @Body jsonObject: JsonObject

    ): Response<Info>

    @POST("resident/update-avatar")
    suspend fun updateAvatar(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("notice/create")
    suspend fun noticeCreate(
        @Body postNotice: PostNotice

    ): Response<String>

    /**
     * updateCreate and noticeUpdate both post a PostNotice to notice/update and send identical
     * requests.
     */
    @POST("notice/update")
    suspend fun updateCreate(
        @Body postNotice: PostNotice

    ): Response<String>

    @POST("notice/delete")
    suspend fun noticeDelete(
        @Body postNotice: PostNotice

    ): Response<String>

    @POST("notice/publish")
    suspend fun noticePublish(
        @Body postNotice: PostNotice

    ): Response<String>

    @POST("notice/update")
    suspend fun noticeUpdate(
        @Body postNotice: PostNotice

    ): Response<String>

    @POST("notice/ack")
    suspend fun noticeAcknoledge(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("post/create")
    suspend fun postCreate(
        @Body jsonObject: JsonObject

    ): Response<String>

    /**
     * unitUpdate posts the same UnitsByCustId type that getUnitsByCommId and getUnitsByUserId
     * return, so a fetched object can be edited and sent back.
     */
    @POST("unit/update")
    suspend fun unitUpdate(
        @Body unitsByCustId: UnitsByCustId

    ): Response<String>


    /**
     * adminLink and adminDeLink post a UserByUnitId, the same type getUserByUnitId returns.
     */
    @POST("admin/link")
    suspend fun adminLink(
        @Body userByUnitId: UserByUnitId

    ): Response<String>

    @POST("admin/delink")
    suspend fun adminDeLink(
        @Body userByUnitId: UserByUnitId

    ): Response<String>

    @POST("admin/cancel-req")
    suspend fun adminCancelReq(
        @Body jsonObject: JsonObject

    ): Response<String>

    /**
     * Returns a Gson JsonArray tree with no typed model, so the caller must index and read its
     * elements itself.
     */
    @GET("getCompAddressee")
    suspend fun getCompAddressee(
        @Query("comm_id") commId: String,
        @Query("user_id") userId: String


    ): Response<JsonArray>

    @GET("getUserHistoryByPhone/")
    suspend fun getUserHistory(
        @Query("contact_phone") contactPhone: String
    ): Response<ArrayList<UserHistory>>

    @GET("getSmartilityTicketByUserId")
    suspend fun getTickets(
        @Query("user_id") userId: String
    ): Response<ArrayList<Ticket>>

    @POST("ticket/create")
    suspend fun ticketCreate(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("ticket/update")
    suspend fun ticketUpdate(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("ticket/delete")
    suspend fun ticketdelete(
        @Body jsonObject: JsonObject

    ): Response<String>

    /**
     * payTmCreatePgInprog and createPgInprog both post a PostPay and decode an
     * InitiatePayResponse, but under different prefixes, pgpt and invpay. payTmInitTrans instead
     * takes a PostOrder and decodes a TokenResponse.
     */
    @POST("pgpt/init-trans")
    suspend fun payTmInitTrans(
        @Body postOrder: PostOrder

    ): Response<TokenResponse>

    @POST("pgpt/create-pg-inprog")
    suspend fun payTmCreatePgInprog(
        @Body postPay: PostPay

    ): Response<InitiatePayResponse>

    @POST("invpay/create-pg-inprog")
    suspend fun createPgInprog(
        @Body postPay: PostPay

    ): Response<InitiatePayResponse>

    @POST("invpay/delete-pg-inprog")
    suspend fun deletePgInProg(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("visitor/approve-action")
    suspend fun visitorApproveAction(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("visitor/reject-action")
    suspend fun visitorRejectAction(
        @Body jsonObject: JsonObject

    ): Response<String>

    @POST("push-sub")
    suspend fun pushSubscription(
        @Body jsonObject: JsonObject
    ): Response<String>
    /**
     * Placing invoke in the companion lets callers write MyApi(interceptor) as if it were a
     * constructor.
     */
    companion object {
        // Every invocation builds a new OkHttpClient and Retrofit instance. Nothing is cached in
        // the companion, so separately created instances share no connection pool or dispatcher.
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor

        ): MyApi {
            // Created without a level, HttpLoggingInterceptor uses its default level, which logs
            // nothing. A level must be assigned before any request or body logging appears.
            val interceptor = HttpLoggingInterceptor()
            // The connection interceptor is a network interceptor, so OkHttp runs it only when a
            // request actually goes to the network, once per hop including redirects. The logging
            // interceptor is an application interceptor that runs once per call, ahead of it. An
            // exception thrown by the network interceptor reaches the suspend caller as a thrown
            // error.
            val okkHttpClient = OkHttpClient.Builder()
                .addNetworkInterceptor(networkConnectionInterceptor)
                .addInterceptor(interceptor)
                .build()
            // Retrofit rejects a base URL that does not end with a slash, so STAGING must end with
            // one, and every relative path above resolves against it. Gson is the only converter
            // besides Retrofit's built-ins. That is why ResponseBody results bypass parsing while
            // String, JsonObject and model results are decoded as JSON.
            return Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(networkConnectionInterceptor.STAGING)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyApi::class.java)
        }
    }

}
