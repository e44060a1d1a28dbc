/*
 * Runs the phone sign-in, the splash-screen re-authentication and the dashboard data loads, and
 * turns each server result into callbacks or LiveData values for the screens. A login starts with
 * checkUserAndSendOtp and then calls login once otpNo is set; a splash start calls authUser. Both
 * paths continue through getUser, getCommByUserId and getUnitsByCommId, and that chain ends by
 * calling onSuccess or onError on whichever callbacks are attached. The steps share state through
 * the isOtpRequested, isOTPSent, otpNo and userId fields and through PrefHelper keys such as the
 * user id, auth token, user details, community list and unit list. The dashboard fetches for
 * invoices, notices, complaints, visitors, passes and joining requests are separate, and each one
 * writes only the LiveData fields that belong to it.
 */
package com.belmevel.smartility.ui.activity.entry

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import com.belmevel.smartility.data.network.responses.complaint.ComplaintByUser
import com.belmevel.smartility.data.network.responses.notice.Notices
import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitor
import com.belmevel.smartility.data.network.responses.visitor.MyVisitor
import com.belmevel.smartility.data.network.responses.visitor.NotifySettingsByUnitId
import com.belmevel.smartility.data.network.responses.visitor.PassHolder
import com.belmevel.smartility.data.network.responses.visitor.VisitorState
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.data.repositories.RegisterRepository
import com.belmevel.smartility.data.repositories.VisitorRepository
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardCallBack
import com.belmevel.smartility.ui.activity.entry.login.LoginCallBack
import com.belmevel.smartility.ui.activity.entry.request.JoiningReqCallBack
import com.belmevel.smartility.ui.activity.entry.splash.SplashCallBack
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.Log
import com.belmevel.smartility.util.NoInternetException
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustId
import com.belmevel.smartility.util.getFireBaseToken
import com.belmevel.smartility.util.getFormattedCurrency
import com.belmevel.smartility.util.getTodayDateDateObj
import com.belmevel.smartility.util.getToken
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.isOtherUser
import java.text.SimpleDateFormat
import khangtran.preferenceshelper.PrefHelper

/**
 * Takes its three repositories through the constructor, so whatever creates this ViewModel has to
 * supply them.
 */
class EntryViewModel(
    private val registerRepo: RegisterRepository,
    private val communityRepo: CommunityRepository,
    private val visitorRepo: VisitorRepository
) : ViewModel() {

    /**
     * Each screen attaches only its own callback. Every call goes through ?., so a callback that
     * is not attached is skipped, and the shared user, community and unit chain notifies all
     * attached callbacks at once.
     */
    var loginCallBack: LoginCallBack? = null
    var splashCallBack: SplashCallBack? = null
    var joiningReqCallBack: JoiningReqCallBack? = null
    var dashboardCallBack: DashboardCallBack? = null
    var userId: String? = null
    /**
     * The caller sets this before calling login. Login rejects it when it is null or empty, or
     * when it has fewer than four characters.
     */
    var otpNo: String? = null
    /**
     * Starts as false and becomes true only when sendOtp gets "Success". Login reads it with !!,
     * so it must never be set to null.
     */
    var isOTPSent: Boolean? = false
    /**
     * Blocks a second OTP request while one is in flight. It is set to true before the phone
     * lookup, and every end path of checkUserAndSendOtp and sendOtp sets it back to false.
     */
    var isOtpRequested: Boolean = false
    /**
     * Login assigns this from its context parameter.
     */
    var context: Context? = null

    /**
     * Each data stream keeps a private MutableLiveData and exposes it through a read-only LiveData
     * getter, so only this class can post values.
     */
    private val _notices = MutableLiveData<ArrayList<Notices>>()
    val notices: LiveData<ArrayList<Notices>>
        get() = _notices

    private val _complaints = MutableLiveData<ArrayList<ComplaintByUser>>()
    val complaints: LiveData<ArrayList<ComplaintByUser>>
        get() = _complaints

    /**
     * Written by getMyVisitorStats, but it has no public getter; screens read the same stats
     * through myVisitorsStatAndDetail.
     */
    private val _my_visitors_states = MutableLiveData<ArrayList<VisitorState>>()

    private val _my_visitors_stat_and_detail = MutableLiveData<MyVisitor>()
    val myVisitorsStatAndDetail: LiveData<MyVisitor>
        get() = _my_visitors_stat_and_detail

    private val _invited_visitors_states = MutableLiveData<ArrayList<VisitorState>>()
    val invitedVisitorsStat: LiveData<ArrayList<VisitorState>>
        get() = _invited_visitors_states

    private val _invited_visitors_stat_and_detail = MutableLiveData<InvitedVisitor>()
    val invitedVisitorsStatAndDetail: LiveData<InvitedVisitor>
        get() = _invited_visitors_stat_and_detail

    private val _easy_pass_stats = MutableLiveData<ArrayList<VisitorState>>()
    val easyPassStats: LiveData<ArrayList<VisitorState>>
        get() = _easy_pass_stats

    private val _easy_pass_stat_and_detail = MutableLiveData<PassHolder>()
    val easyPassStatsAndDetail: LiveData<PassHolder>
        get() = _easy_pass_stat_and_detail

    private val _notification_settings_detail = MutableLiveData<NotifySettingsByUnitId>()

    /**
     * These label and flag fields are exposed as MutableLiveData directly. The init block gives
     * them their starting values.
     */
    var hasJoiningReq: MutableLiveData<Boolean> = MutableLiveData()
    var joiningReqCountText: MutableLiveData<String> = MutableLiveData()

    var hasInvoice: MutableLiveData<Boolean> = MutableLiveData()
    var hasPastDue: MutableLiveData<Boolean> = MutableLiveData()
    var hasDueToday: MutableLiveData<Boolean> = MutableLiveData()
    var invoiceCountText: MutableLiveData<String> = MutableLiveData()
    var invoiceDueTodayCountText: MutableLiveData<String> = MutableLiveData()
    var invoicePastDueCountText: MutableLiveData<String> = MutableLiveData()
    var totalInvoiceAmountText: MutableLiveData<String> = MutableLiveData()

    var hasInside: MutableLiveData<Boolean> = MutableLiveData()
    var totalInsideCountText: MutableLiveData<String> = MutableLiveData()
    var totalVisitorCountText: MutableLiveData<Int> = MutableLiveData()
    var inviteCountText: MutableLiveData<String> = MutableLiveData()
    var easyPassCountText: MutableLiveData<String> = MutableLiveData()

    var hasNewNotice: MutableLiveData<Boolean> = MutableLiveData()
    var newNoticeCountText: MutableLiveData<String> = MutableLiveData()
    var noticeCountText: MutableLiveData<Int> = MutableLiveData()

    var complaintCountText: MutableLiveData<Int> = MutableLiveData()

    /**
     * Sets starting values so observers show zero states before any fetch returns. Most fetches
     * update a count label only when the count is above zero. So when a later fetch finds zero,
     * the matching has* flag turns false but the label keeps its earlier text.
     * invoiceDueTodayCountText and invoicePastDueCountText get no starting value here and stay
     * null until a positive count arrives.
     */
    init {
        hasJoiningReq.value = false

        hasInvoice.value = false
        hasPastDue.value = false
        hasDueToday.value = false

        hasNewNotice.value = false
        hasInside.value = false

        newNoticeCountText.value = "0 Unread"
        noticeCountText.value = 0
        complaintCountText.value = 0
        joiningReqCountText.value = "0 request pending for your review!"
        inviteCountText.value = "No Invites"
        easyPassCountText.value = "No EasyPasses"
        invoiceCountText.value = "No Invoices Pending For Payment"
        totalInvoiceAmountText.value = "₹0.00"
        totalInsideCountText.value = "0"
        totalVisitorCountText.value = 0
    }

    /**
     * Looks up the user by phone before asking for an OTP. A null result is reported as a network
     * error, and an empty list as an unregistered number. Otherwise the first user's id is stored
     * and control passes to sendOtp. onStarted fires even when the guard below skips the request.
     */
    fun checkUserAndSendOtp(
        purpose: String,
        mobileNo: String,
        countryCode: String
    ) {
        loginCallBack?.onStarted()

        // While a request is pending, a repeated tap only triggers onStarted. The flag is cleared
        // on each error path here, or later by sendOtp.
        if (!isOtpRequested) {
            isOtpRequested = true
            try {
                Coroutines.main {
                    val responseData = registerRepo.getUserByPhone(mobileNo)
                    val userList = responseData.value
                    if (userList != null) {
                        if (userList.size > 0) {
                            // Save user id in preference for subsequent use
                            PrefHelper.setVal(Config.KEY_USER_ID, userList[0].user_id)
                            sendOtp(purpose, mobileNo, countryCode)
                        } else {
                            isOtpRequested = false
                            loginCallBack?.onError("User not exist with this mobile number. Please join your community before trying to login")
                        }
                    } else {
                        isOtpRequested = false
                        loginCallBack?.onError(Config.NETWORK_ERROR_MSG)
                    }
                }
            } catch (ex: NoInternetException) {
                isOtpRequested = false
                loginCallBack?.onError(ex.message!!)
            }
        }
    }

    /**
     * Counts the OTP as sent only when the server returns exactly "Success"; only then is
     * isOTPSent set, which login checks later. Any other non-empty reply is shown to the user as
     * it is. A null or empty reply gets a generic retry message.
     */
    private fun sendOtp(
        purpose: String,
        mobileNo: String,
        countryCode: String
    ) {
        loginCallBack?.onStarted()

        try {
            Coroutines.main {
                val responseData = registerRepo.sendOtp(mobileNo, purpose, countryCode)
                var message = responseData.value
                if (!message.isNullOrEmpty()) {
                    if (message == "Success") {
                        isOTPSent = true
                        isOtpRequested = false
                        loginCallBack?.onSuccess("otp")
                    } else {
                        isOtpRequested = false
                        loginCallBack?.onError(message)
                    }
                } else {
                    isOtpRequested = false
                    loginCallBack?.onError("OTP cannot be sent at this time please try again later")
                }
            }
        } catch (ex: NoInternetException) {
            isOtpRequested = false
            loginCallBack?.onError(ex.message!!)
        }
    }

    /**
     * Checks the OTP entry in a fixed order, and the first failing check returns. Example: with
     * otpNo "123" the user sees "Enter your complete OTP number", even if no OTP was ever sent.
     * Only after all three checks pass is the code verified with the server.
     */
    fun login(
        purpose: String,
        mobileNo: String,
        deviceId: String,
        context: Context
    ) {
        loginCallBack?.onStarted()
        this.context = context
        if (otpNo.isNullOrEmpty()) {
            loginCallBack?.onError("Enter your OTP number")
            return
        } else if (otpNo.toString().length < 4) {
            loginCallBack?.onError("Enter your complete OTP number")
            return
        } else if (!isOTPSent!!) {
            loginCallBack?.onError("Click on SEND OTP to receive the OTP")
            return
        }

        loginCallBack?.onStarted()

        try {
            Coroutines.main {
                // otpNo was checked non-empty above. deviceId is sent with the code so the server
                // can tie the session to this device.
                val responseData = registerRepo.verifyOtp(mobileNo, otpNo!!, purpose, deviceId)
                val callApiTokenResponse = responseData.value
                if (callApiTokenResponse != null) {
                    // The verify response must contain a string api_key. Gson's JsonObject.get
                    // returns null for an absent key, so asString would then throw.
                    val apiToken = callApiTokenResponse.get("api_key").asString
                    // Reads the id that checkUserAndSendOtp stored, so login depends on that
                    // lookup having run earlier in the same sign-in.
                    userId = PrefHelper.getStringVal(Config.KEY_USER_ID, "")

                    // Save token in preference for subsequent use
                    PrefHelper.setVal(Config.KEY_AUTH_TOKEN, apiToken)
                    // Resetting selection position of community
                    PrefHelper.setVal(Config.KEY_SELECTED_COMM_POS, 0)

                    // Passes control to getUser, which finishes the login through
                    // loginCallBack.onSuccess("login") or onError.
                    getUser(userId!!)
                } else {
                    loginCallBack?.onError("Invalid OTP")
                }
            }
        } catch (ex: NoInternetException) {
            loginCallBack?.onError(ex.message!!)
        }
    }

    /**
     * Re-checks a returning user with the server, sending the stored token and device details.
     * "Success" continues into getUser. Any other non-empty status is shown as the error, and a
     * null or empty status is reported as a network error.
     */
    fun authUser(userId: String, deviceId: String) {
        splashCallBack?.onStarted()

        // Maps the SDK level to a readable Android release label. Any level not listed falls back
        // to its number; for example, SDK 31 gives "API 31".
        val OSVersion = when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.LOLLIPOP -> "Android 5.0"
            Build.VERSION_CODES.LOLLIPOP_MR1 -> "Android 5.1"
            Build.VERSION_CODES.M -> "Android 6.0"
            Build.VERSION_CODES.N -> "Android 7.0"
            Build.VERSION_CODES.N_MR1 -> "Android 7.1"
            Build.VERSION_CODES.O -> "Android 8.0"
            Build.VERSION_CODES.O_MR1 -> "Android 8.1"
            Build.VERSION_CODES.P -> "Android 9"
            Build.VERSION_CODES.Q -> "Android 10.0"
            Build.VERSION_CODES.R -> "Android 11"
            else -> "API ${Build.VERSION.SDK_INT}"
        }

        val OSVersionName = when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1 -> "Lollipop"
            Build.VERSION_CODES.M -> {
                "Marshmallow"
            }
            Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> "Nougat"
            Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> "Oreo"
            Build.VERSION_CODES.P -> "Pie"
            Build.VERSION_CODES.Q -> "Q"
            Build.VERSION_CODES.R -> "R"
            else -> "API ${Build.VERSION.SDK_INT}"
        }

        val model = Build.MODEL
        val vendor = Build.MANUFACTURER

        try {
            Coroutines.main {
                // Arguments go in this order: user, device, stored token, OS label, manufacturer,
                // model, and then the app version string.
                val responseData = registerRepo.authUser(
                    userId,
                    deviceId,
                    getToken(),
                    OSVersion,
                    vendor,
                    model,
                    "1.5.1"
                )
                val status = responseData.value
                if (!status.isNullOrEmpty()) {
                    if (status == "Success") {
                        getUser(userId)
                    } else {
                        splashCallBack?.onError(status)
                    }
                } else {
                    splashCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (ex: NoInternetException) {
            splashCallBack?.onError(Config.NETWORK_ERROR_MSG)
        }
    }

    /**
     * Stores the whole user list under KEY_USER_DET and then loads communities using the first
     * user's cust_id, which must be non-null. Both the login flow and the splash flow call this,
     * so every failure is sent to both of their callbacks. The empty callFor means only the
     * dashboard callback receives a blank marker.
     */
    fun getUser(userId: String) {
        try {
            Coroutines.main {
                val responseData = registerRepo.getUserById(userId)
                val userList = responseData.value
                if (userList != null) {
                    if (userList.size > 0) {
                        // Store user detail in preference for subsequent use
                        PrefHelper.setVal(Config.KEY_USER_DET, userList)
                        getCommByUserId(userId, userList[0].cust_id!!, "")
                    } else {
                        splashCallBack?.onError("User data not found")
                        loginCallBack?.onError("User data not found")
                    }
                } else {
                    splashCallBack?.onError(Config.NETWORK_ERROR_MSG)
                    loginCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (ex: NoInternetException) {
            splashCallBack?.onError(Config.NETWORK_ERROR_MSG)
            loginCallBack?.onError(Config.NETWORK_ERROR_MSG)
        }
    }

    /**
     * Stores the community list, then either ends the chain or goes on to load units. callFor is
     * passed through unchanged to dashboardCallBack.onSuccess, so the dashboard can tell which
     * request finished. An empty community list counts as an error, just as a missing one does.
     */
    fun getCommByUserId(userId: String, custId: String, callFor: String) {
        dashboardCallBack?.onStarted()

        try {
            Coroutines.main {
                val responseData = communityRepo.getCommByUserId(userId)
                val commList = responseData.value
                if (commList != null) {
                    if (commList.size > 0) {
                        PrefHelper.setVal(Config.KEY_COMM_DET_LIST, commList)
                        // This branch stores an empty Gson JsonArray under KEY_UNIT_DET, so later
                        // unit reads find an empty list instead of an earlier user's units. It
                        // reports success without calling the unit endpoint.
                        if (isOtherUser()) {
                            // Other users get an empty unit list instead of loading units
                            val jsonA = JsonArray()
                            PrefHelper.setVal(Config.KEY_UNIT_DET, jsonA)
                            splashCallBack?.onSuccess("")
                            loginCallBack?.onSuccess("login")
                            dashboardCallBack?.onSuccess(callFor)
                        } else {
                            var commId = getCommId()
                            // Uses the community id returned by getCommId rather than taking one
                            // from commList.
                            getUnitsByCommId(userId, custId, commId, callFor)
                        }
                    } else {
                        splashCallBack?.onError("No community found")
                        loginCallBack?.onError("No community found")
                        dashboardCallBack?.onError("No community found")
                    }
                } else {
                    splashCallBack?.onError(Config.NETWORK_ERROR_MSG)
                    loginCallBack?.onError(Config.NETWORK_ERROR_MSG)
                    dashboardCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (ex: NoInternetException) {
            splashCallBack?.onError(ex.message!!)
            loginCallBack?.onError(ex.message!!)
            dashboardCallBack?.onError(ex.message!!)
        }
    }

    /**
     * Stores the units for the chosen community and reports success to every attached callback.
     * Here, unlike the branch above, an empty unit list is an error ("No units found"), so a
     * regular user needs at least one unit to finish signing in.
     */
    fun getUnitsByCommId(userId: String, custId: String, commId: String, callFor: String) {
        dashboardCallBack?.onStarted()

        try {
            Coroutines.main {
                val responseData = communityRepo.getUnitsByUserId(userId, commId)
                var unitList = responseData.value
                if (unitList != null) {
                    if (unitList.size > 0) {
                        PrefHelper.setVal(Config.KEY_UNIT_DET, unitList)
                        splashCallBack?.onSuccess("")
                        loginCallBack?.onSuccess("login")
                        dashboardCallBack?.onSuccess(callFor)
                    } else {
                        splashCallBack?.onError("No units found")
                        loginCallBack?.onError("No units found")
                        dashboardCallBack?.onError("No units found")
                    }
                } else {
                    splashCallBack?.onError(Config.NETWORK_ERROR_MSG)
                    loginCallBack?.onError(Config.NETWORK_ERROR_MSG)
                    dashboardCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (ex: NoInternetException) {
            splashCallBack?.onError(ex.message!!)
            loginCallBack?.onError(ex.message!!)
            dashboardCallBack?.onError(ex.message!!)
        }
    }

    /**
     * Refreshes only the stored user details. It sends no callbacks and does not go on to load
     * communities, and an empty or failed result leaves the old details in place.
     */
    fun getUserNew(userId: String) {
        try {
            Coroutines.main {
                val responseData = registerRepo.getUserById(userId)
                val userList = responseData.value
                if (userList != null) {
                    if (userList.size > 0) {
                        // Store user detail in preference for subsequent use
                        PrefHelper.setVal(Config.KEY_USER_DET, userList)
                    }
                }
            }
        } catch (ex: NoInternetException) {

        }
    }

    /**
     * unitIdList must be non-null because it is passed with !!. Example: three pending requests
     * set hasJoiningReq to true and the label to "3", which replaces the full sentence set in
     * init. An empty list only clears the flag.
     */
    fun getJoiningRequest(
        commId: String,
        userId: String,
        unitIdList: ArrayList<String>?,
        isAdmin: Boolean
    ) {
        try {
            Coroutines.main {

                val responseData =
                    communityRepo.getJoiningRequest(commId, userId, unitIdList!!, isAdmin)
                val reqList = responseData.value

                if (reqList != null) {
                    hasJoiningReq.value = reqList.size > 0
                    if (reqList.size > 0) {
                        joiningReqCountText.value = reqList.size.toString()
                    }
                }
            }
        } catch (ex: NoInternetException) {
        }
    }

    /**
     * Builds the invoice summary for the current customer, user and all units. An entry counts as
     * an invoice only when pay_towards is "I". Example: "I" entries due yesterday, today and next
     * week give "3 Invoices Pending For Payment", "1 Due today" and "1 Past Due".
     */
    fun getAccBalByCustId(commId: String) {
        try {
            Coroutines.main {
                val custId = getCustId()
                val userId = getUserId()
                val unitIds = getAllUnitsID()

                val responseData =
                    communityRepo.getAccBalByCustId(custId, userId, commId, unitIds, false)
                val invoiceList = responseData.value
                if (invoiceList != null) {
                    var count = 0
                    var dueTodayInvoice = 0
                    var pastDueInvoice = 0
                    var totalInvoiceAmount = 0.00
                    for (invoice in invoiceList) {
                        if (invoice.pay_towards == "I") {
                            count += 1
                        }

                        // due_dt must match yyyy-MM-dd, or parse throws. The parsed date is
                        // midnight local time, so a due-today match needs getTodayDateDateObj to
                        // return exactly that instant.
                        if (invoice.pay_towards == "I" && !invoice.due_dt.isNullOrEmpty()) {
                            val sdf1 = SimpleDateFormat("yyyy-MM-dd")
                            val dueDate = sdf1.parse(invoice.due_dt!!)
                            if (dueDate.compareTo(getTodayDateDateObj()) == 0) {
                                dueTodayInvoice += 1
                            }
                        }

                        // Uses the same parse as the block above, but counts dates strictly before
                        // today. An invoice due today is therefore never also counted as past due.
                        if (invoice.pay_towards == "I" && !invoice.due_dt.isNullOrEmpty()) {
                            val sdf1 = SimpleDateFormat("yyyy-MM-dd")
                            val dueDate = sdf1.parse(invoice.due_dt!!)
                            if (dueDate.compareTo(getTodayDateDateObj()) < 0) {
                                pastDueInvoice += 1
                            }
                        }

                        // Adds the amount for every entry, not just the "I" ones, and
                        // pending_amount must be non-null. Example: "I" entries of 500 and 250
                        // plus one entry of another type for 100 give a count of 2 and a total of
                        // 850.
                        totalInvoiceAmount += invoice.pending_amount!!
                    }

                    // The amount, due-today and past-due values are refreshed only when at least
                    // one invoice exists. With zero invoices, only hasInvoice changes.
                    hasInvoice.value = count > 0
                    if (count > 0) {
                        if (count == 1) {
                            invoiceCountText.value = "$count Invoice Pending For Payment"
                        } else {
                            invoiceCountText.value = "$count Invoices Pending For Payment"
                        }

                        totalInvoiceAmountText.value = getFormattedCurrency(totalInvoiceAmount)

                        hasDueToday.value = dueTodayInvoice > 0
                        hasPastDue.value = pastDueInvoice > 0

                        if (dueTodayInvoice > 0) {
                            invoiceDueTodayCountText.value = "$dueTodayInvoice Due today"
                        }

                        if (pastDueInvoice > 0) {
                            invoicePastDueCountText.value = "$pastDueInvoice Past Due"
                        }
                    }
                }
            }
        } catch (ex: NoInternetException) {

        }
    }

    /**
     * A notice is unread only when is_ack is exactly "0". Example: five notices with two
     * unacknowledged give noticeCountText 5, hasNewNotice true and "2 Unread". The full list is
     * then posted to notices.
     */
    fun getNoticesByCommId(userId: String, commId: String) {
        try {
            Coroutines.main {
                val responseData = communityRepo.getNoticesByCommId(userId, commId)
                val noticeList = responseData.value
                if (noticeList != null) {
                    var newCount = 0
                    for (notice in noticeList) {
                        if (notice.is_ack == "0") {
                            newCount += 1
                        }
                    }

                    noticeCountText.value = noticeList.size

                    hasNewNotice.value = newCount > 0

                    if (newCount > 0) {
                        newNoticeCountText.value = "$newCount Unread"
                    }

                    _notices.value = noticeList
                }
            }
        } catch (ex: NoInternetException) {

        }
    }

    /**
     * Posts the complaint count and the full list. An empty list gives a count of 0, and a null
     * result changes nothing.
     */
    fun getComplaints(userId: String, commId: String) {
        try {
            Coroutines.main {
                val responseData = communityRepo.getComplaintsByUser(userId, commId)
                val complaintList = responseData.value
                if (complaintList != null) {
                    complaintCountText.value = complaintList.size

                    _complaints.value = complaintList
                }
            }
        } catch (ex: NoInternetException) {

        }
    }

    /**
     * stats and detail must both be non-null. When stats is empty, nothing is posted, not even
     * visitor totals. The total counts the detail entries, not the stats entries. Example: four
     * detail rows with two whose status is "Inside" give 4 and "2 Inside".
     */
    fun getMyVisitorStats(
        commId: String,
        unitIdList: ArrayList<String>?,
        userId: String,
        fromDate: String,
        todayDate: String
    ) {
        try {
            Coroutines.main {
                val responseData =
                    visitorRepo.getMyVisitorStats(commId, unitIdList, userId, fromDate, todayDate)
                val visitorStatAndDetail = responseData.value
                if (visitorStatAndDetail != null) {
                    val visitorStatList = visitorStatAndDetail.stats

                    if (visitorStatList!!.size > 0) {
                        _my_visitors_states.value = visitorStatList
                        _my_visitors_stat_and_detail.value = visitorStatAndDetail

                        val visitors = visitorStatAndDetail.detail

                        var insideCount = 0
                        for (visitor in visitors!!) {
                            if (visitor.visitor_status == "Inside") {
                                insideCount += 1
                            }
                        }

                        totalVisitorCountText.value = visitors.size

                        hasInside.value = insideCount > 0
                        totalInsideCountText.value = "$insideCount Inside"
                    }
                }
            }
        } catch (ex: NoInternetException) {

        }
    }

    /**
     * Adds up the tot_rec strings with toInt, so each one must be a non-null number. Example: "2"
     * and "1" give "3 Invites", and a sum of 1 gives "1 Invite". If stats is non-empty but sums to
     * 0, the label keeps its old text.
     */
    fun getMyInvitedVisitor(commId: String, unitIdList: ArrayList<String>?, userId: String) {
        try {
            Coroutines.main {
                val responseData = visitorRepo.getMyInvitedVisitor(commId, unitIdList, userId)
                val visitorStat = responseData.value
                if (visitorStat != null) {
                    val visitorStatList = visitorStat.stats

                    if (visitorStatList!!.size > 0) {
                        var totRec = 0
                        for (invited in visitorStatList) {
                            totRec += invited.tot_rec!!.toInt()
                        }

                        if (totRec > 0) {
                            if (totRec == 1) {
                                inviteCountText.value = "$totRec Invite"
                            } else {
                                inviteCountText.value = "$totRec Invites"
                            }
                        }
                    } else {
                        inviteCountText.value = "No Invites"
                    }
                }
            }
        } catch (ex: NoInternetException) {

        }
    }

    /**
     * Works the same way as the invite summary. Example: tot_rec values "1" and "4" give "5
     * EasyPasses", and an empty stats list resets the label to "No EasyPasses".
     */
    fun getMyEasyPassHolders(commId: String, unitIdList: ArrayList<String>?, userId: String) {
        try {
            Coroutines.main {
                val responseData = visitorRepo.getMyEasyPassHolders(commId, unitIdList, userId)
                val passStat = responseData.value
                if (passStat != null) {
                    val passStatList = passStat.stats

                    if (passStatList!!.size > 0) {
                        var totRec = 0
                        for (pass in passStatList) {
                            totRec += pass.tot_rec!!.toInt()
                        }

                        if (totRec > 0) {
                            if (totRec == 1) {
                                easyPassCountText.value = "$totRec EasyPass"
                            } else {
                                easyPassCountText.value = "$totRec EasyPasses"
                            }
                        }
                    } else {
                        easyPassCountText.value = "No EasyPasses"
                    }
                }
            }
        } catch (ex: NoInternetException) {

        }
    }

    /**
     * Does nothing when getFireBaseToken returns a stored token. Otherwise it asks Firebase
     * Messaging for one and reports the outcome through registerPush.
     */
    fun subscribePush(context: Context, deviceId: String) {
        var token = getFireBaseToken()
        if (token.isEmpty()) {
            // A Task calls its complete listener whether the fetch succeeds or fails. So on a
            // failure both listeners run and registerPush is called twice: once with "Token is
            // empty" and once with the exception message.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

                if (task.isSuccessful) {
                    // Register the newly fetched token
                    token = task.result!!
                    registerPush(
                        getUserId(),
                        "granted",
                        token,
                        "",
                        "GMS",
                        deviceId
                    )
                } else {
                    registerPush(
                        getUserId(),
                        "failed",
                        "",
                        "Token is empty",
                        "GMS",
                        deviceId
                    )
                }
            }.addOnFailureListener { e ->
                registerPush(
                    getUserId(),
                    "failed",
                    "",
                    e.message!!,
                    "GMS",
                    deviceId
                )
            }
        }
    }

    /**
     * Sends the token status, failure reason, token, platform, model and OS details to the server.
     * Only a "Success" reply stores the token under KEY_PUSH_TOKEN. Other non-empty replies are
     * ignored, and a null or empty reply is only logged.
     */
    private fun registerPush(
        userId: String,
        status: String,
        token: String,
        failedReason: String,
        platform: String,
        deviceId: String
    ) {
        // Uses the same SDK-to-label mapping as authUser. Here the release name is sent as well.
        val OSVersion = when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.LOLLIPOP -> "Android 5.0"
            Build.VERSION_CODES.LOLLIPOP_MR1 -> "Android 5.1"
            Build.VERSION_CODES.M -> "Android 6.0"
            Build.VERSION_CODES.N -> "Android 7.0"
            Build.VERSION_CODES.N_MR1 -> "Android 7.1"
            Build.VERSION_CODES.O -> "Android 8.0"
            Build.VERSION_CODES.O_MR1 -> "Android 8.1"
            Build.VERSION_CODES.P -> "Android 9"
            Build.VERSION_CODES.Q -> "Android 10.0"
            Build.VERSION_CODES.R -> "Android 11"
            else -> "API ${Build.VERSION.SDK_INT}"
        }

        val OSVersionName = when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1 -> "Lollipop"
            Build.VERSION_CODES.M -> "Marshmallow"
            Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> "Nougat"
            Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> "Oreo"
            Build.VERSION_CODES.P -> "Pie"
            Build.VERSION_CODES.Q -> "Q"
            Build.VERSION_CODES.R -> "R"
            else -> "API ${Build.VERSION.SDK_INT}"
        }

        val model = Build.MODEL
        try {
            Coroutines.main {
                val responseData = registerRepo.registerFirebaseToken(
                    userId,
                    status,
                    failedReason,
                    token,
                    platform,
                    model,
                    OSVersionName,
                    OSVersion,
                    deviceId
                )

                val message = responseData.value
                if (!message.isNullOrEmpty()) {
                    if (message == "Success") {
                        PrefHelper.setVal(Config.KEY_PUSH_TOKEN, token)
                    }
                } else {
                    Log.e("EntryViewModel", "subscribePush exception")
                }
            }
        } catch (ex: NoInternetException) {
            Log.e("EntryViewModel", "subscribePush exception")
        }
    }

    /**
     * Stores the Android minimum required app version from the first entry of the list. A null
     * result stores nothing. The list must have at least one entry, because index 0 is read
     * directly.
     */
    fun getMinReqAppVersion() {
        try {
            Coroutines.main {
                val responseData = registerRepo.getMinReqAppVersion()
                val min_req_app_ver_list = responseData.value
                if (min_req_app_ver_list != null) {
                    PrefHelper.setVal(
                        Config.KEY_MIN_REQ_APP_VERSION,
                        min_req_app_ver_list[0].min_req_app_ver_android
                    )

                }
            }
        } catch (ex: NoInternetException) {
            android.util.Log.e("EntryViewModel", "getMinReqAppVersion:" + ex.message)
        }
    }

}
