/*
 * Loads visitor statistics, invites, EasyPass holders, organisation lists and notification
 * settings through VisitorRepository, and sends results and errors to the screen. Each network
 * method starts work with Coroutines.main, reads the value of the repository result, writes it
 * into a private MutableLiveData and exposes it as read-only LiveData. Screens learn of progress
 * through the callback fields: apiCallBack for most calls, deleteCallBack for deletions and
 * qrCallBack for QR images. getMyVisitorStats starts a chain: visitor stats, then invited
 * visitors, then EasyPass holders, each step launched from inside the previous coroutine. A
 * callback left null means that outcome is not reported; only the LiveData changes.
 */
package com.belmevel.smartility.ui.activity.visitor

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.post.PostEasyPass
import com.belmevel.smartility.data.network.post.PostInvite
import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitor
import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitorDetails
import com.belmevel.smartility.data.network.responses.visitor.MyVisitor
import com.belmevel.smartility.data.network.responses.visitor.NotifySettingsByUnitId
import com.belmevel.smartility.data.network.responses.visitor.PassHolder
import com.belmevel.smartility.data.network.responses.visitor.PostNotifySettings
import com.belmevel.smartility.data.network.responses.visitor.VisitorState
import com.belmevel.smartility.data.repositories.VisitorRepository
import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCallBack
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException
import com.belmevel.smartility.util.commId
import com.belmevel.smartility.util.userId

import khangtran.preferenceshelper.PrefHelper

import kotlinx.coroutines.Job

class VisitorViewModel(
    private val repository: VisitorRepository
) : ViewModel() {

    /**
     * Log tag shared by every Log call in this class.
     */
    private val TAG = "VisitorDashboard"

    /**
     * Only cancelled in onCleared, and only if it has been assigned, because reading an unassigned
     * lateinit property throws.
     */
    private lateinit var job: Job

    /**
     * Receives onStarted, onError and onSuccess from generateQRCode only.
     */
    var qrCallBack: QrCallBack? = null

    /**
     * Most single-request methods report through this: onStarted before launching, then one
     * onSuccess or onError with a short status string.
     */
    var apiCallBack: ApiCallBack? = null

    /**
     * Kept apart from apiCallBack so deleteInvite and deleteEasyPass results can be told apart
     * from other requests on the same screen.
     */
    var deleteCallBack: ApiCallBack? = null

    val passCountTutor = MutableLiveData<String>()

    /**
     * Each stats and detail pair holds the stats list on its own and the whole response object, so
     * observers can redraw counts without the detail.
     */
    private val _my_visitors_stats = MutableLiveData<ArrayList<VisitorState>>()
    private val _my_visitors_stat_and_detail = MutableLiveData<MyVisitor>()

    private val _invited_visitors_stats = MutableLiveData<ArrayList<VisitorState>>()
    private val _invited_visitors_stat_and_detail = MutableLiveData<InvitedVisitor>()

    private val _easy_pass_stats = MutableLiveData<ArrayList<VisitorState>>()
    private val _easy_pass_stat_and_detail = MutableLiveData<PassHolder>()

    private val _notification_settings_detail = MutableLiveData<NotifySettingsByUnitId>()

    private val _org_lists = MutableLiveData<ArrayList<String>>()

    private val _create_response = MutableLiveData<JsonObject>()

    private val _visitors = MutableLiveData<ArrayList<InvitedVisitorDetails>>()

    /**
     * Filled in pairs with visitorCategoryList by getGlobalVisitorOrgList, so index i of both
     * lists comes from the same response entry.
     */
    var orgList: ArrayList<String>? = null
    var visitorCategoryList: ArrayList<String>? = null

    /**
     * True when at least one of the latest visitor stats has tot_waiting above zero; set only by
     * getMyVisitorStats.
     */
    var isTodayCountCab = false

    /**
     * Guard for getEasyPassByPhone; it blocks a second phone lookup while one is in flight and is
     * cleared on every exit of that lookup.
     */
    var isCheckPassApiRunning = false

    /**
     * The public properties below are read-only views of the private MutableLiveData fields, so
     * only this view model can publish values.
     */
    val myVisitorsStatAndDetail: LiveData<MyVisitor> get() = _my_visitors_stat_and_detail

    val invitedVisitorsStat: LiveData<ArrayList<VisitorState>> get() = _invited_visitors_stats

    val invitedVisitorsStatAndDetail: LiveData<InvitedVisitor> get() = _invited_visitors_stat_and_detail

    val easyPassStats: LiveData<ArrayList<VisitorState>> get() = _easy_pass_stats

    val easyPassStatsAndDetail: LiveData<PassHolder> get() = _easy_pass_stat_and_detail

    val notifcationSettingsDetail: LiveData<NotifySettingsByUnitId> get() = _notification_settings_detail

    val orgsList: LiveData<ArrayList<String>> get() = _org_lists

    val visitors: LiveData<ArrayList<InvitedVisitorDetails>> get() = _visitors

    val createResponse: LiveData<JsonObject> get() = _create_response

    /**
     * Starts the background refresh chain; no callback is called at any step, so results show only
     * through LiveData.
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
                val stats = repository.getMyVisitorStats(
                    commId,
                    unitIdList,
                    userId,
                    fromDate,
                    todayDate
                )
                // If the value is null the chain stops here, and invited visitors and EasyPass
                // holders are not refreshed.
                if (stats.value != null) {
                    if (stats.value?.stats?.size!! > 0) {

                        _my_visitors_stats.value = (stats.value as MyVisitor).stats
                        _my_visitors_stat_and_detail.value = stats.value
                        // The loop stops at the first stat with waiting visitors. Example:
                        // tot_waiting values 0, 3, 0 give false, then true, then break. With all
                        // zeros the flag ends false; with an empty list it keeps its previous
                        // value.
                        for (stat in stats.value?.stats!!) {
                            isTodayCountCab = stat.tot_waiting!! > 0
                            if (isTodayCountCab)
                                break
                        }
                        // Both branches continue to the invited-visitor step, so an empty visitor
                        // list still refreshes the other two sections.
                        getMyInvitedVisitor(commId, unitIdList, userId)
                    } else {
                        getMyInvitedVisitor(commId, unitIdList, userId)

                    }
                }
            }
        } catch (e: NoInternetException) {

        }
    }

    /**
     * Same request as getMyVisitorStats, but reported through apiCallBack and without the chained
     * requests or the waiting-count flag.
     */
    fun getVisitors(
        commId: String,
        unitIdList: ArrayList<String>?,
        userId: String,
        fromDate: String,
        todayDate: String
    ) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val stats = repository.getMyVisitorStats(
                    commId,
                    unitIdList,
                    userId,
                    fromDate,
                    todayDate
                )
                if (stats.value != null) {
                    if (stats.value?.stats?.size!! > 0) {
                        _my_visitors_stats.value = (stats.value as MyVisitor).stats
                        _my_visitors_stat_and_detail.value = stats.value
                        apiCallBack?.onSuccess("")
                    } else {
                        // With no stats the detail object is still published, so observers see the
                        // empty response, while the callback reports "No visitors" as an error.
                        _my_visitors_stat_and_detail.value = stats.value as MyVisitor

                        Log.e(TAG, "Today visitors is empty")
                        apiCallBack?.onError("No visitors")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    /**
     * Second step of the getMyVisitorStats chain; it always moves on to the EasyPass step once a
     * value arrives.
     */
    private fun getMyInvitedVisitor(commId: String, unitIdList: ArrayList<String>?, userId: String) {
        try {
            Coroutines.main {
                val stats = repository.getMyInvitedVisitor(
                    commId,
                    unitIdList,
                    userId
                )
                if (stats.value != null) {

                    if (stats.value?.stats?.size!! > 0) {
                        _invited_visitors_stats.value = (stats.value as InvitedVisitor).stats
                        getMyEasyPassHolders(commId, unitIdList, userId)
                    } else {
                        Log.e(TAG, "No invited visitors")

                        // Publishing null, not keeping the old list, lets observers clear the
                        // invited section when the server returns no stats.
                        _invited_visitors_stats.value = null
                        getMyEasyPassHolders(commId, unitIdList, userId)
                    }
                }
            }
        } catch (e: NoInternetException) {

        }
    }

    /**
     * Unlike getMyInvitedVisitor, this publishes the detail object as well and reports through
     * apiCallBack.
     */
    fun getMyInvites(commId: String, unitIdList: ArrayList<String>?, userId: String) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val stats = repository.getMyInvitedVisitor(
                    commId,
                    unitIdList,
                    userId
                )
                if (stats.value != null) {

                    if (stats.value?.stats?.size!! > 0) {
                        _invited_visitors_stats.value = (stats.value as InvitedVisitor).stats
                        _invited_visitors_stat_and_detail.value =
                            stats.value
                        apiCallBack?.onSuccess("")
                    } else {
                        // An empty list is not an error here: both LiveData fields are updated and
                        // onSuccess is called, the same as the non-empty branch.
                        _invited_visitors_stats.value = (stats.value as InvitedVisitor).stats
                        _invited_visitors_stat_and_detail.value =
                            stats.value
                        Log.e(TAG, "Invited visitors is empty")
                        apiCallBack?.onSuccess("")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    /**
     * Last step of the chain; it publishes only the stats list and starts no further request.
     */
    private fun getMyEasyPassHolders(commId: String, unitIdList: ArrayList<String>?, userId: String) {
        try {
            Coroutines.main {
                val stats = repository.getMyEasyPassHolders(
                    commId,
                    unitIdList,
                    userId
                )
                if (stats.value != null) {

                    if (stats.value?.stats?.size!! > 0) {
                        _easy_pass_stats.value = (stats.value as PassHolder).stats

                    } else {
                        Log.e(TAG, "Easy pass holders empty")

                        // Null clears the EasyPass section for observers when no holders are
                        // returned.
                        _easy_pass_stats.value = null
                    }
                }
            }
        } catch (e: NoInternetException) {

        }
    }

    fun getMyEasyPasses(commId: String, unitIdList: ArrayList<String>?, userId: String) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val stats = repository.getMyEasyPassHolders(
                    commId,
                    unitIdList,
                    userId
                )
                if (stats.value != null) {

                    if (stats.value?.stats?.size!! > 0) {
                        // The stats list is written before the detail object, so observers of both
                        // get matching data.
                        _easy_pass_stats.value = (stats.value as PassHolder).stats
                        _easy_pass_stat_and_detail.value = stats.value as PassHolder
                        apiCallBack?.onSuccess("")
                    } else {
                        // An empty result still counts as success, but neither LiveData changes,
                        // so previously published passes stay visible.
                        apiCallBack?.onSuccess("")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    // Loads visitor categories and organisations and stores them in preferences
    fun getGlobalVisitorOrgList(visitorCat: String) {
        try {
            Coroutines.main {
                // userId and commId here are the values imported from the util package, not
                // parameters.
                val result = repository.getGlobalVisitorOrgList(userId, commId, visitorCat)
                if (result.value != null && result.value?.size!! > 0) {
                    // Both lists are replaced with new ones, not added to, so repeated calls do
                    // not pile up entries; if the result is empty or null they and the stored
                    // preferences keep their old values.
                    visitorCategoryList = ArrayList()
                    orgList = ArrayList()
                    for (orgObj in result.value!!) {
                        // Entries without an organisation are skipped for both lists, which keeps
                        // category and organisation aligned by index; visitor_cat must be non-null
                        // whenever visitor_org is filled.
                        if (!orgObj.visitor_org.isNullOrEmpty()) {
                            visitorCategoryList?.add(orgObj.visitor_cat!!)
                            orgList?.add(orgObj.visitor_org!!)
                        }
                    }
                    // Both lists are saved to preferences so other parts of the app can read them
                    // without this view model.
                    PrefHelper.setVal(Config.KEY_VISITOR_CAT_LIST, visitorCategoryList)
                    PrefHelper.setVal(Config.KEY_ORG_LIST, orgList)
                }
            }
        } catch (e: NoInternetException) {

        }
    }

    // Loads organisation suggestions of the community for a category
    fun getVisitorOrgListByCommLocale(visitorCat: String) {
        try {
            Coroutines.main {
                val result = repository.getVisitorOrgListByCommLocale(userId, commId, visitorCat)
                // Built fresh on each call, so the published list is empty, not stale, when the
                // result is null or has no usable organisations. Example: entries with orgs "A",
                // "" and null publish just ["A"].
                val orgsList = ArrayList<String>()
                if (result.value != null) {
                    if (result.value?.size!! > 0) {
                        for (orgObj in result.value!!) {
                            if (!orgObj.visitor_org.isNullOrEmpty()) {
                                orgsList.add(orgObj.visitor_org!!)
                            }
                        }
                    }
                    _org_lists.value = orgsList
                    Log.e(TAG, "getVisitorOrgListByCommLocale: $orgsList")
                } else {
                    _org_lists.value = orgsList

                }
            }
        } catch (e: NoInternetException) {

        }
    }

    /**
     * Both outcomes call onSuccess, with "fetched settings" when data arrived and "settings not
     * updated" when the value is null; in the second case the settings LiveData keeps its old
     * value.
     */
    fun getVisitorNotifySettingsByUnitId(custId: String, unitId: String) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val result =
                    repository.getVisitorNotifySettingsByUnitId(userId, commId, custId, unitId)
                if (result.value != null) {
                    _notification_settings_detail.value = result.value as NotifySettingsByUnitId
                    apiCallBack?.onSuccess("fetched settings")
                } else {
                    apiCallBack?.onSuccess("settings not updated")
                }
            }
        } catch (e: NoInternetException) {
            // Reports the fixed network message, not the exception text as most other methods do.
            apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
        }
    }

    /**
     * The JSON response is published before the callback, so a callback handler can already read
     * createResponse.
     */
    fun createInvite(postInvite: PostInvite) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val result = repository.createInvite(postInvite)
                if (result.value != null) {
                    _create_response.value = result.value as JsonObject
                    // A non-empty invite_id marks an edit of an existing invite, so the callback
                    // gets "update"; otherwise "create".
                    if (!postInvite.invite_id.isNullOrEmpty())
                        apiCallBack?.onSuccess("update")
                    else
                        apiCallBack?.onSuccess("create")
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    fun deleteInvite(unitId: String?, invitedId: String) {
        deleteCallBack?.onStarted()
        try {
            Coroutines.main {
                val result = repository.deleteInvite(userId, commId, unitId, invitedId)
                if (result.value != null) {
                    // Only the exact string "Success" counts; any other string is reported as "No
                    // id found".
                    if (result.value as String == "Success") {
                        deleteCallBack?.onSuccess("deleted")
                    } else {
                        deleteCallBack?.onError("No id found")
                    }
                } else {
                    deleteCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            deleteCallBack?.onError(e.message!!)
        }
    }

    /**
     * Takes commId and userId as parameters, unlike deleteInvite, which uses the util values.
     */
    fun deleteEasyPass(
        easyPassId: String,
        easyPassNo: String,
        commId: String,
        unitId: String?,
        userId: String,
        personId: String
    ) {
        deleteCallBack?.onStarted()
        try {
            Coroutines.main {
                val result = repository.deleteEasyPass(
                    easyPassId,
                    easyPassNo,
                    commId,
                    unitId,
                    userId,
                    personId
                )
                if (result.value != null) {
                    if (result.value as String == "Success") {
                        deleteCallBack?.onSuccess("deleted")
                    } else {
                        deleteCallBack?.onError("No id found")
                    }
                } else {
                    deleteCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            deleteCallBack?.onError(e.message!!)
        }
    }

    /**
     * Same status handling as deleteInvite, but reported through apiCallBack with "reminded" on
     * success.
     */
    fun remindInvite(unitId: String?, invitedId: String) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val result = repository.remindInvite(userId, commId, unitId, invitedId)
                if (result.value != null) {
                    if (result.value as String == "Success") {
                        apiCallBack?.onSuccess("reminded")
                    } else {
                        apiCallBack?.onError("No id found")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    /**
     * Sends a test push for the given user; only an exact "Success" reply reports "push sent".
     */
    fun testPush(commId: String, userId: String) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val result = repository.testPush(commId, userId)
                if (result.value != null) {
                    if (result.value as String == "Success") {
                        apiCallBack?.onSuccess("push sent")
                    } else {
                        apiCallBack?.onError("No id found")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    /**
     * Returning early without onStarted means a repeated tap while a lookup runs has no visible
     * effect.
     */
    fun getEasyPassByPhone(commId: String, visitorPhone: String) {
        if (isCheckPassApiRunning) {
            return
        }
        apiCallBack?.onStarted()
        isCheckPassApiRunning = true
        try {
            Coroutines.main {
                val result = repository.getEasyPassByPhone(userId, commId, visitorPhone)
                if (result.value != null) {
                    isCheckPassApiRunning = false
                    // A non-empty reply means a pass already exists and is reported as success; an
                    // empty reply reports "EasyPass not exist" through onError.
                    if (!result.value.isNullOrEmpty()) {
                        apiCallBack?.onSuccess("EasyPass already exist for given mobile number")
                    } else {
                        apiCallBack?.onError("EasyPass not exist")
                    }
                } else {
                    isCheckPassApiRunning = false
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            isCheckPassApiRunning = false
            apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
        }
    }

    /**
     * Publishes the JSON response like createInvite, then tells create from update by easypass_id.
     */
    fun createEasyPass(postEasyPass: PostEasyPass) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val result = repository.createEasyPass(postEasyPass)
                if (result.value != null) {
                    _create_response.value = result.value as JsonObject
                    // The test is the reverse of createInvite's: an empty id means a new pass, so
                    // "create"; otherwise "EasyPass updated".
                    if (postEasyPass.easypass_id.isNullOrEmpty())
                        apiCallBack?.onSuccess("create")
                    else
                        apiCallBack?.onSuccess("EasyPass updated")
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    /**
     * Sends the approval action for a visit to the server; an exact "Success" reply calls
     * onSuccess with "reminded", any other string calls onError.
     */
    fun visitorAlertAction(
        commId: String,
        visitId: String,
        approvalUserId: String,
        action: String
    ) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val result =
                    repository.visitorApprove(commId, visitId, approvalUserId, action)
                if (result.value != null) {
                    if (result.value as String == "Success") {
                        apiCallBack?.onSuccess("reminded")
                    } else {
                        apiCallBack?.onError("No id found")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    fun updateVisitorNotifySettings(postNotifySettings: PostNotifySettings) {
        apiCallBack?.onStarted()
        try {
            Coroutines.main {
                val result =
                    repository.updateVisitorNotifySettings(postNotifySettings)
                // Four outcomes: null gives the network message, an empty string gives "No id
                // found", "Success" gives "updated", and any other text gives "something went
                // wrong".
                if (result.value != null) {
                    if (!result.value.isNullOrEmpty()) {
                        if (result.value as String == "Success") {
                            apiCallBack?.onSuccess("updated")
                        } else {
                            apiCallBack?.onError("something went wrong")
                        }
                    } else {
                        apiCallBack?.onError("No id found")
                    }
                } else {
                    apiCallBack?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            apiCallBack?.onError(e.message!!)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (::job.isInitialized) job.cancel()
    }

    /**
     * Runs on the calling thread: it encodes the text as a 600 by 600 QR matrix and copies it
     * pixel by pixel, 360,000 setPixel calls in all.
     */
    fun generateQRCode(text: String) {
        qrCallBack?.onStarted()
        val width = 600
        val height = 600
        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val codeWriter = MultiFormatWriter()
        try {
            val bitMatrix = codeWriter.encode(text, BarcodeFormat.QR_CODE, width, height)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // Each set module becomes a black pixel and every other pixel is painted
                    // white, so the whole bitmap is opaque once the loop ends.
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            Log.d(TAG, "generateQRCode: " + e.message)
            qrCallBack?.onError("generateQRCode: " + e.message)
        }
        qrCallBack?.onSuccess(bitmap!!)
    }
}
