/*
 * Top-level helpers shared across the app, used from Kotlin and, through the @JvmName wrappers,
 * from Java. They cover toasts, progress bars, the keyboard, snackbars, date formatting with
 * shared SimpleDateFormat instances, a connectivity check, and reads of the signed-in user,
 * communities, units, roles, blocks and history from PrefHelper. Each *DetList getter re-reads its
 * stored object, rebuilds a typed list through a Gson JSON tree, caches it in a top-level var and
 * returns it. The derived helpers call those getters again on every use, and often index [0] or
 * the stored selected-community position. So the matching preferences must be populated first, or
 * the !! and index lookups throw.
 */
package com.belmevel.smartility.util

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.jpvs0101.currencyfy.Currencyfy
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.customer.CommByCustId
import com.belmevel.smartility.data.network.customer.UnitsByCustId
import com.belmevel.smartility.data.network.responses.Blocks
import com.belmevel.smartility.data.network.responses.Community
import com.belmevel.smartility.data.network.responses.JoiningRequestDetail
import com.belmevel.smartility.data.network.responses.Roles
import com.belmevel.smartility.data.network.responses.User
import com.belmevel.smartility.data.network.responses.UserHistory
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.notice.Notices

import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import khangtran.preferenceshelper.PrefHelper

/**
 * Caches overwritten on every call by the matching getter below (getUserHistoryDetList,
 * getUnitDetList and so on). No function in this file reads them back. The invoice,
 * joining-request and notice lists are not assigned here.
 */
var invoiceDetailList: ArrayList<InvoiceByCustId>? = null
var joiningReqDetailList: ArrayList<JoiningRequestDetail>? = null
var joiningRolesDetailList: ArrayList<Roles>? = null
var joiningBlockDetailList: ArrayList<Blocks>? = null
var userHistoryDetailList: ArrayList<UserHistory>? = null
var userDetailList: ArrayList<User>? = null
var unitDetailList: ArrayList<UnitsByCustId>? = null
var commDetailList: ArrayList<CommByCustId>? = null
var noticeDetailList: ArrayList<Notices>? = null
var joiningCommDetails: Community? = null

/**
 * Formatters shared by every date helper below. They hold mutable state, such as the time zone, so
 * a zone set by one caller affects the others.
 */
val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
val standardDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
val monthNameDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
/**
 * An instant at 14:30 prints as "02:30 PM" here and as "14:30" with time24Format. The AM/PM text
 * comes from the default locale.
 */
val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
val time24Format = SimpleDateFormat("HH:mm", Locale.getDefault())
val noticeFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())

// region ::::::::::::::::::::::::::::::::For View Utility::::::::::::::::::::::::::::::::::::::::::::::::::::::

fun Context.toast(message: String) {
    // Uses LENGTH_LONG for every message.
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
@JvmName("toastTo") fun toast(context: Context, message: String) = context.toast(message)

fun ProgressBar.show() {
    this.visibility = View.VISIBLE
}

fun ProgressBar.hide() {
    // GONE also removes the bar from layout, unlike INVISIBLE.
    this.visibility = View.GONE
}

fun showLog(tag: String, message: String) {
    // Logs at error level whatever the message is.
    Log.e(tag, message)
}

fun hideKeyboard(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding needs the window token of a view in the window that owns the input focus.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the current keyboard state with SHOW_FORCED rather than only opening
    // it.
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
@JvmName("showKeyboardExt") fun Context.showKeyboard(view: View) = showKeyboard(this, view)

fun EditText.placeCursorToEnd() {
    // Puts the caret after the last character. For empty text this is position 0.
    this.setSelection(this.text.length)
}
@JvmName("placeCursorToEndOf") fun placeCursorToEnd(editText: EditText) = editText.placeCursorToEnd()

fun showSnackBar(context: Context, view: View, message: String, type: String) {

    // The keyboard is dismissed first, through the same view's window token.
    hideKeyboard(context, view)

    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
    // Although the snackbar is created as indefinite, this custom duration in milliseconds
    // replaces that, so the bar closes after 4 seconds.
    snackbar.setDuration(4000)

    // Any type string other than the four Constants values leaves the default snackbar background.
    if (type == Constants.WARNING) {
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_warning))
    } else if (type == Constants.ERROR) {
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_error))
    } else if (type == Constants.INFO) {
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_info))
    } else if (type == Constants.SUCCESS) {
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_success))
    }

    // snackbar_text is the Material library's id for the message TextView. The !! throws if the
    // layout lacks it.
    val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    textView!!.textAlignment = View.TEXT_ALIGNMENT_CENTER
    snackbar.show()

}
@JvmName("showSnackBarExt") fun Context.showSnackBar(view: View, message: String, type: String) = showSnackBar(this, view, message, type)

// endregion

// region ::::::::::::::::::::::::::::::::For Date Handling ::::::::::::::::::::::::::::::::::::::::::::::::::::::


fun getTodayDateDateObj(): Date? {
    // Formatting to yyyy-MM-dd and parsing back drops the time of day. At 14:37 local time this
    // returns the same day at 00:00 in the default zone.
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
}

fun getTodayDate(): String {
    // The zone is reset here because this formatter is shared, and getTodayDateDateObj assigns the
    // same default zone.
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(Calendar.getInstance().time)
}
/**
 * Property form for Kotlin callers. The getter would otherwise compile to getTodayDate() and clash
 * with the function above.
 */
val todayDate: String @JvmName("todayDate") get() = getTodayDate()

fun getTodayStandardDate(): String {
    standardDateFormat.timeZone = TimeZone.getDefault()
    return standardDateFormat.format(Calendar.getInstance().time)
}

/**
 * Uses the shared dateFormat in whatever time zone it currently holds. Only the getToday*
 * functions set that zone.
 */
fun getFormattedDate(date: Date): String {
    return dateFormat.format(date)
}
@JvmName("getFormattedDateExt") fun Date.getFormattedDate(): String = getFormattedDate(this)

fun getFormattedDateMonth(date: Date): String {
    return monthNameDateFormat.format(date)
}
@JvmName("getFormattedDateMonthExt") fun Date.getFormattedDateMonth(): String = getFormattedDateMonth(this)

fun getFormattedTime(date: Date): String {
    return timeFormat.format(date)
}

fun get24HrsTime(date: Date): String {
    return time24Format.format(date)
}

fun getDateWithServerTimeStamp(dateString: String): Date? {
    // Parses the server format with millisecond precision and a literal Z, so "…T10:15:30.125Z" is
    // read as 10:15:30.125 UTC. A string without the millisecond part fails to parse.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        dateFormat.parse(dateString)
    } catch (e: ParseException) {
        // A malformed string yields null instead of an exception, so callers must null-check.
        null
    }
}

fun getStringTimeStampWithDate(date: Date): String {
    // The inverse of getDateWithServerTimeStamp: it prints the instant in UTC with the same
    // pattern, so its output parses back through that function.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(date)
}

fun dateToStandardTime(date: Date): String {
    // Lowercases the AM/PM marker, for example "02:30 PM" becomes "02:30 pm".
    return timeFormat.format(date).lowercase(Locale.getDefault())
}

fun dateToStandardDate(date: Date): String {
    return standardDateFormat.format(date).lowercase(Locale.getDefault())
}
@JvmName("dateToStandardDateExt") fun Date.dateToStandardDate(): String = dateToStandardDate(this)

fun dateToDate(date: Date): String {
    return dateFormat.format(date)
}

fun getTodayDateUtc(): String {
    // Formats with the shared dateFormat and its current zone. No UTC zone is assigned here.
    return dateFormat.format(Calendar.getInstance().time)
}

fun getFormattedDateUtc(date: Date): String {
    return dateFormat.format(date)
}

fun getFormattedNoticeDate(date: Date): String {
    // Prints date and 12-hour time together, for example 14:30 becomes "… 02:30 PM".
    return noticeFormat.format(date)
}

// endregion

// region ::::::::::::::::::::::::::::::::Check Network Connectivity  ::::::::::::::::::::::::::::::::::::::::::::::::::::::

fun Context.isInternetAvailable(): Boolean {
    // Reads through the application context. False when there is no active network or it is not
    // connected. Querying needs the ACCESS_NETWORK_STATE permission.
    val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnected
}

// endregion

fun isLoggedIn(): Boolean {
    // False when the flag was never stored.
    return PrefHelper.getBooleanVal(Config.PREF_IS_LOGGED, false)
}

fun getUserId(): String {
    // The default "" means a missing id comes back as an empty string, not null.
    return PrefHelper.getStringVal(Config.KEY_USER_ID, "")!!
}
val userId: String @JvmName("userId") get() = getUserId()

/**
 * The stored value is fetched as a Community, turned into a JSON tree and read back through a
 * TypeToken, giving a fresh Community that also replaces joiningCommDetails.
 */
fun getJoiningCommDet(): Community {

    joiningCommDetails = Community()

    val myObj = Gson()
    val jsonTree: JsonElement =
        myObj.toJsonTree(
            PrefHelper.getObjectVal(
                Config.KEY_JOINING_COMM,
                Community().javaClass
            )
        )
    // asJsonObject throws if nothing usable is stored, because toJsonTree then gives a non-object
    // element.
    val jsonArr = jsonTree.asJsonObject
    val responseType = object : TypeToken<Community>() {}.type
    val commList = myObj.fromJson<Community>(jsonArr, responseType)
    joiningCommDetails = commList
    return commList!!
}
val joiningCommDet: Community @JvmName("joiningCommDet") get() = getJoiningCommDet()

/**
 * A runtime class token cannot carry the element type, since ArrayList<Roles>().javaClass is plain
 * ArrayList. The TypeToken pass is what yields elements typed as Roles. The same pattern repeats
 * in the other *DetList getters.
 */
fun getRolesDetList(): ArrayList<Roles> {

    joiningRolesDetailList = ArrayList()

    val myObj = Gson()
    val jsonTree: JsonElement =
        myObj.toJsonTree(
            PrefHelper.getObjectVal(
                Config.KEY_JOINING_ROLES_DET,
                ArrayList<Roles>().javaClass
            )
        )
    // asJsonArray throws IllegalStateException if the stored value is not a JSON array.
    val jsonArr = jsonTree.asJsonArray
    val responseType = object : TypeToken<ArrayList<Roles>>() {}.type
    val commList = myObj.fromJson<ArrayList<Roles>>(jsonArr, responseType)
    joiningRolesDetailList = commList
    return commList!!
}

/**
 * Same read-and-rebuild flow as getRolesDetList, for the joining community's blocks.
 */
fun getJoiningBlockDetList(): ArrayList<Blocks> {

    joiningBlockDetailList = ArrayList()

    val myObj = Gson()
    val jsonTree: JsonElement =
        myObj.toJsonTree(
            PrefHelper.getObjectVal(
                Config.KEY_JOINING_BLOCKS_DET,
                ArrayList<Blocks>().javaClass
            )
        )
    val jsonArr = jsonTree.asJsonArray
    val responseType = object : TypeToken<ArrayList<Blocks>>() {}.type
    val commList = myObj.fromJson<ArrayList<Blocks>>(jsonArr, responseType)
    joiningBlockDetailList = commList
    return commList!!
}

/**
 * Same flow for the user's history entries. Many helpers below call this once or more per use, and
 * each call re-reads and re-parses the preference.
 */
fun getUserHistoryDetList(): ArrayList<UserHistory> {

    userHistoryDetailList = ArrayList()

    val myObj = Gson()
    val jsonTree: JsonElement =
        myObj.toJsonTree(
            PrefHelper.getObjectVal(
                Config.KEY_USER_HISTORY_DET,
                ArrayList<UserHistory>().javaClass
            )
        )
    val jsonArr = jsonTree.asJsonArray
    val responseType = object : TypeToken<ArrayList<UserHistory>>() {}.type
    val commList = myObj.fromJson<ArrayList<UserHistory>>(jsonArr, responseType)
    userHistoryDetailList = commList
    return commList!!
}

/**
 * True when any history entry belongs to the joining community. getJoiningCommId is re-evaluated
 * for every entry, and each evaluation re-parses the stored community. Empty history gives false.
 */
fun isVerifiedResident(): Boolean {

    if (getUserHistoryDetList().isNotEmpty()) {
        getUserHistoryDetList().forEach {
            if (it.comm_id == getJoiningCommId()) {
                return true
            }
        }
    }

    return false
}

/**
 * Needs both the joining community and the given unit id to match on the same entry.
 */
fun isAlreadyAssociated(unitId: String): Boolean {

    if (getUserHistoryDetList().isNotEmpty()) {
        getUserHistoryDetList().forEach {
            if (it.comm_id == getJoiningCommId() && it.unit_id == unitId) {
                return true
            }
        }
    }

    return false
}

/**
 * The type argument is lowercase and maps to a role_type: resident→Resident, admin→RWA,
 * staff→Staff, others→Others. Admin also drops the "Administrator" role. For example,
 * [Resident/Owner, RWA/Administrator, RWA/Secretary] with "admin" gives ["Secretary"]. An unknown
 * type gives an empty list.
 */
fun getRolesList(type: String): ArrayList<String> {

    val rolesDetList = getRolesDetList()
    val rolesName = ArrayList<String>()

    rolesDetList.forEach {
        if (it.role_type == "Resident" && type == "resident") {
            rolesName.add(it.role_name!!)
        } else if (it.role_type == "RWA" && !it.role_name.equals("Administrator") && type == "admin") {
            rolesName.add(it.role_name!!)
        } else if (it.role_type == "Staff" && type == "staff") {
            rolesName.add(it.role_name!!)
        } else if (it.role_type == "Others" && type == "others") {
            rolesName.add(it.role_name!!)
        }
    }

    return rolesName
}

/**
 * Applies exactly the same filters in the same order as getRolesList, so index i here is the id of
 * the name at index i there. Keep the two in step when editing either.
 */
fun getRolesIdList(type: String): ArrayList<String> {

    val rolesDetList = getRolesDetList()
    val rolesId = ArrayList<String>()

    rolesDetList.forEach {
        if (it.role_type == "Resident" && type == "resident") {
            rolesId.add(it.role_id!!)
        }else if (it.role_type == "RWA" && !it.role_name.equals("Administrator") && type == "admin") {
            rolesId.add(it.role_id!!)
        }  else if (it.role_type == "Staff" && type == "staff") {
            rolesId.add(it.role_id!!)
        } else if (it.role_type == "Others" && type == "others") {
            rolesId.add(it.role_id!!)
        }
    }

    return rolesId
}

/**
 * Names come in stored order, matching getJoiningBlocksIdList index for index.
 */
fun getJoiningBlocksList(): ArrayList<String> {

    val blockList = ArrayList<String>()

    getJoiningBlockDetList().forEach {
        blockList.add(it.block_nm!!)
    }

    return blockList
}

fun getJoiningBlocksIdList(): ArrayList<String> {

    val blockList = ArrayList<String>()

    getJoiningBlockDetList().forEach {
        blockList.add(it.block_id!!)
    }

    return blockList
}

/**
 * Builds one numbered line per entry, each ending in a newline. An entry with a unit number reads
 * "1. B 12 in Comm", and one without reads "2. Manager in Comm". Empty history yields "".
 */
fun getUserHistoryCommString(): String {

    val commHistory = StringBuilder()
    var count = 1

    getUserHistoryDetList().forEach {
        // A null or empty unit_no falls back to the role-based line.
        if (it.unit_no != null && it.unit_no != "") {
            commHistory.append("${count}. ${it.block_nm} ${it.unit_no} in ${it.comm_name}\n")
            count++
        } else {
            commHistory.append("${count}. ${it.role_name} in ${it.comm_name}\n")
            count++
        }
    }

    return commHistory.toString()
}

/**
 * Takes the first history entry. Empty history throws IndexOutOfBoundsException.
 */
fun getCustIdFromHistory(): String {
    return getUserHistoryDetList()[0].cust_id!!
}

fun isUserHasHistory(): Boolean {
    return getUserHistoryDetList().size > 0
}

fun getJoiningCommId(): String {
    return getJoiningCommDet().comm_id!!
}

/**
 * Returns the index of the first entry in the joining community. It returns 0 both for a match at
 * index 0 and for no match, so the two cases look the same to callers.
 */
fun getJoiningCommPosition(): Int {

    if (getUserHistoryDetList().isNotEmpty()) {
        getUserHistoryDetList().forEachIndexed { index, it ->
            if (it.comm_id == getJoiningCommId()) {
                return index
            }
        }
    }

    return 0
}

/**
 * Empty history counts as joined. Otherwise only the first entry's flag decides: "0" means not
 * joined, and any other value, including null, means joined.
 */
fun hasJoinedToComm(): Boolean {
    return if (getUserHistoryDetList().isNotEmpty()) {
        getUserHistoryDetList()[0].has_joined_to_comm != "0"
    } else {
        true
    }
}

/**
 * This and the *FromHistory getters below all read entry 0, so they need non-empty history and a
 * non-null field.
 */
fun getRoleFromHistory(): String {
    return getUserHistoryDetList()[0].ownership!!
}

fun getBlockNameFromHistory(): String {
    return getUserHistoryDetList()[0].block_nm!!
}

fun getBlockIdFromHistory(): String {
    return getUserHistoryDetList()[0].block_id!!
}

fun getUnitNoFromHistory(): String {
    return getUserHistoryDetList()[0].unit_no!!
}

fun getUnitIdFromHistory(): String {
    return getUserHistoryDetList()[0].unit_id!!
}

fun getUserIdFromHistory(): String {
    return getUserHistoryDetList()[0].user_id!!
}

fun getUserNameFromHistory(): String {
    return getUserHistoryDetList()[0].cust_name!!
}

fun getContactEmailFromHistory(): String {
    return getUserHistoryDetList()[0].contact_email!!
}

fun getGenderFromHistory(): String {
    return getUserHistoryDetList()[0].gender!!
}

/**
 * Same read-and-rebuild flow for the user record. getCustId and the contact getters below use its
 * first element.
 */
fun getUserDetList(): ArrayList<User> {

    userDetailList = ArrayList()

    val myObj = Gson()
    val jsonTree: JsonElement =
        myObj.toJsonTree(PrefHelper.getObjectVal(Config.KEY_USER_DET, ArrayList<User>().javaClass))
    val jsonArr = jsonTree.asJsonArray
    val responseType = object : TypeToken<ArrayList<User>>() {}.type
    val userList = myObj.fromJson<ArrayList<User>>(jsonArr, responseType)
    userDetailList = userList
    return userList!!
}

/**
 * Communities of the signed-in user, in stored order. The position saved under
 * KEY_SELECTED_COMM_POS indexes into this list.
 */
fun getCommDetList(): ArrayList<CommByCustId> {

    commDetailList = ArrayList()

    val myObj = Gson()
    val jsonTree: JsonElement =
        myObj.toJsonTree(PrefHelper.getObjectVal(Config.KEY_COMM_DET_LIST, ArrayList<CommByCustId>().javaClass))
    val jsonArr = jsonTree.asJsonArray
    val responseType = object : TypeToken<ArrayList<CommByCustId>>() {}.type
    val commList = myObj.fromJson<ArrayList<CommByCustId>>(jsonArr, responseType)
    commDetailList = commList
    return commList!!
}

/**
 * Units of the signed-in user, of every relation status. The unit helpers below filter this list.
 */
fun getUnitDetList(): ArrayList<UnitsByCustId> {

    unitDetailList = ArrayList()

    val myObj = Gson()
    val jsonTree: JsonElement =
        myObj.toJsonTree(PrefHelper.getObjectVal(Config.KEY_UNIT_DET, ArrayList<UnitsByCustId>().javaClass))
    val jsonArr = jsonTree.asJsonArray
    val responseType = object : TypeToken<ArrayList<UnitsByCustId>>() {}.type
    val unitList = myObj.fromJson<ArrayList<UnitsByCustId>>(jsonArr, responseType)
    unitDetailList = unitList
    return unitList!!
}
val unitDetList: ArrayList<UnitsByCustId> @JvmName("unitDetList") get() = getUnitDetList()

fun getFormattedCurrency(amount: Double): String {

    // The locale is English with the selected community's country code, so the currency follows
    // that community and not the device.
    return Currencyfy.currencyfy(Locale("en", getCommCountryCode()), amount)

}
@JvmName("getFormattedCurrencyExt") fun Double.getFormattedCurrency(): String = getFormattedCurrency(this)

fun getFormattedCurrencyNew(amount: Double): String {

    // For country code "US", 1234.5 formats as "$1,234.50" through the standard currency instance.
    return NumberFormat.getCurrencyInstance(Locale("en", getCommCountryCode())).format(amount).toString()
}

fun isAdmin(): Boolean {
    // Looks up the community at the saved position and compares the flag with "1". Anything else,
    // null included, is false. A stale position past the list end throws.
    return if ((getCommDetList()[getSelectedCommPos()].is_admin == "1")) true else false
}

fun isOtherUser(): Boolean {
    return if ((getCommDetList()[getSelectedCommPos()].is_other_user == "1")) true else false
}
val isOtherUser: Boolean @JvmName("isOtherUserValue") get() = isOtherUser()

fun isHideContact(): Boolean {
    return if ((getCommDetList()[getSelectedCommPos()].hide_contact == "1")) true else false
}

/**
 * Same check for an explicit list position instead of the saved one.
 */
fun isOtherUserByPosition(position: Int): Boolean {
    return if ((getCommDetList()[position].is_other_user == "1")) true else false
}

fun isMcMember(): Boolean {
    return if ((getCommDetList()[getSelectedCommPos()].is_mc_member == "1")) true else false
}
val isMcMember: Boolean @JvmName("isMcMemberValue") get() = isMcMember()

fun getCustId(): String {
    // Customer data always comes from the first user record.
    return getUserDetList()[0].cust_id!!
}
val custId: String @JvmName("custId") get() = getCustId()

fun getCustName(): String? {
    return getUserDetList()[0].cust_name
}
val custName: String? @JvmName("custName") get() = getCustName()

fun getuserPhone(): String? {
    return getUserDetList()[0].contact_phone
}

fun getuserEmail(): String? {
    return getUserDetList()[0].contact_email
}

fun getUserProfile(): String? {
    return getUserDetList()[0].avatar_url
}
val userProfile: String? @JvmName("userProfile") get() = getUserProfile()

fun getCommId(): String {
    // Reads the same field as getSelectedCommId.
    return getCommDetList()[getSelectedCommPos()].comm_id!!
}
val commId: String @JvmName("commId") get() = getCommId()

fun getCommCountry(): String {
    return getCommDetList()[getSelectedCommPos()].country_code!!
}

fun getSelectedCommName(): String {
    return getCommDetList()[getSelectedCommPos()].comm_name!!
}
val selectedCommName: String @JvmName("selectedCommName") get() = getSelectedCommName()

fun getRoleName(): String {
    return getCommDetList()[getSelectedCommPos()].role_name!!
}
val roleName: String @JvmName("roleName") get() = getRoleName()

fun getSupportEmail(): String {
    return getCommDetList()[getSelectedCommPos()].support_email!!
}

fun getSmsForInvite(): String {
    return getCommDetList()[getSelectedCommPos()].sms_for_invite!!
}

val smsForEasyPass: String get() {
    return getCommDetList()[getSelectedCommPos()].sms_for_easypass!!
}

fun getIvrForVisitor(): String {
    return getCommDetList()[getSelectedCommPos()].ivr_for_visitor!!
}

fun getSelectedCommId(): String {
    return getCommDetList()[getSelectedCommPos()].comm_id!!
}

fun isActive(): Boolean {
    return if ((getCommDetList()[getSelectedCommPos()].is_active == "1")) true else false
}

/**
 * Names come in stored order, so index i matches getCommIdList and the saved selected position.
 */
fun getCommList(): ArrayList<String> {

    val commDetList = getCommDetList()
    val commList = ArrayList<String>()

    commDetList.forEach {
        commList.add(it.comm_name!!)
    }

    return commList
}

fun getCommIdList(): ArrayList<String> {

    val commDetList = getCommDetList()
    val commIdList = ArrayList<String>()

    commDetList.forEach {
        commIdList.add(it.comm_id!!)
    }

    return commIdList
}

/**
 * Only units whose rel_status is "Linked" count. The linked-unit lists here and below (numbers,
 * block names, block-and-unit, BHK, rented, vacant, sqft) share that filter and the stored order,
 * so the same index refers to the same unit in each.
 */
fun getAllUnitsID(): ArrayList<String> {

    val unitsList = getUnitDetList()
    val allUnitIds = ArrayList<String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            allUnitIds.add(it.unit_id!!)
        }
    }

    return allUnitIds
}
val allUnitsID: ArrayList<String> @JvmName("allUnitsID") get() = getAllUnitsID()

fun getAllUnitsNo(): ArrayList<String> {

    val unitsList = getUnitDetList()
    val allUnitsIds = ArrayList<String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            allUnitsIds.add(it.unit_no!!)
        }
    }

    return allUnitsIds
}
val allUnitsNo: ArrayList<String> @JvmName("allUnitsNo") get() = getAllUnitsNo()

fun getBlockNameList(): ArrayList<String> {

    val unitsList = getUnitDetList()
    val allBlocksNames = ArrayList<String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            allBlocksNames.add(it.block_nm!!)
        }
    }

    return allBlocksNames
}

/**
 * Counts every unit, whatever its status, unlike the linked-only lists.
 */
fun isUserHasSingleUnit(): Boolean {

    val unitsList = getUnitDetList()

    return unitsList.size == 1
}

/**
 * Compares against Constants.STAT_LINKED rather than the "Linked" literal used by the list
 * helpers.
 */
fun isUserHasLinkedUnit(): Boolean {

    val unitsList = getUnitDetList()

    if (unitsList.isNotEmpty()) {
        unitsList.forEach {
            if (it.rel_status == Constants.STAT_LINKED) {
                return true
            }
        }
    }
    return false
}

/**
 * The first unit in storage order, which may not be linked.
 */
fun getUnitRelStatus(): String {
    return getUnitDetList()[0].rel_status!!
}

fun getOtherUserRelStatus(): String {
    return getCommDetList()[getSelectedCommPos()].rel_status_if_other_user!!
}

fun getOtherUserRejReason(): String {
    return getCommDetList()[getSelectedCommPos()].rej_reason_if_other_user!!
}

fun getCommCountryCode(): String {
    return getCommDetList()[getSelectedCommPos()].country_code!!
}
val commCountryCode: String @JvmName("commCountryCode") get() = getCommCountryCode()

/**
 * This and getRejReason read the first unit regardless of status.
 */
fun getBlockAndUnit(): String {
    return getUnitDetList()[0].block_and_unit!!
}

fun getRejReason(): String {
    return getUnitDetList()[0].rej_reason!!
}

fun getBlockAndUnitList(): ArrayList<String> {

    val unitsList = getUnitDetList()
    val blockAndUnits = ArrayList<String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            blockAndUnits.add(it.block_and_unit!!)
        }
    }

    return blockAndUnits
}
val blockAndUnitList: ArrayList<String> @JvmName("blockAndUnitList") get() = getBlockAndUnitList()

val BHKList: ArrayList<String> get() {

    val unitsList = getUnitDetList()
    val bhkList = ArrayList<String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            // A missing BHK becomes "", not a skipped entry, so this list stays index-aligned with
            // the other linked-unit lists. sqftList does the same.
            if (it.bhk.isNullOrEmpty()) {
                bhkList.add("")
            } else {
                bhkList.add(it.bhk!!)
            }
        }
    }

    return bhkList
}

val rentedList: ArrayList<Int> get() {

    val unitsList = getUnitDetList()
    val rentedList = ArrayList<Int>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            // Each linked unit must carry a non-null is_rented, or the !! throws. vacantList has
            // the same rule for is_vacant.
            rentedList.add(it.is_rented!!)
        }
    }

    return rentedList
}

val vacantList: ArrayList<Int> get() {

    val unitsList = getUnitDetList()
    val vacantList = ArrayList<Int>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            vacantList.add(it.is_vacant!!)
        }
    }

    return vacantList
}

val sqftList: ArrayList<String> get() {

    val unitsList = getUnitDetList()
    val sqftList = ArrayList<String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            if (it.acc_sqft.isNullOrEmpty()) {
                sqftList.add("")
            } else {
                sqftList.add(it.acc_sqft!!)
            }
        }
    }

    return sqftList
}

/**
 * A linked unit qualifies when it is not rented (is_rented null or not 1), or when it is rented
 * and its ownership contains "tenant" in any case. For example, rented with "Owner" is left out,
 * while rented with "Tenant" is kept. Keying by unit_id collapses duplicate ids. The result
 * follows HashMap iteration order, not storage order.
 */
fun getPrivateUnitsID(): ArrayList<String> {

    val unitsList = getUnitDetList()

    val hashMapQ = HashMap<String, String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            val isRented = it.is_rented

            if (isRented == null || isRented != 1) {

                // run just executes the assignment, with no other effect.
                run {
                    hashMapQ[it.unit_id!!] = it.unit_no!!
                }
            } else if ((it.ownership!!.lowercase(Locale.getDefault())).contains("tenant")) {
                hashMapQ[it.unit_id!!] = it.unit_no!!
            }
        }
    }

    return ArrayList(hashMapQ.keys)
}
val privateUnitsID: ArrayList<String> @JvmName("privateUnitsID") get() = getPrivateUnitsID()

/**
 * Same qualifying rule as getPrivateUnitsID, but returns block-and-unit labels taken from the map
 * values.
 */
fun getPrivateBlockAndUnit(): ArrayList<String> {

    val unitsList = getUnitDetList()

    val hashMapQ = HashMap<String, String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            val isRented = it.is_rented

            if (isRented == null || isRented != 1) {

                run {
                    hashMapQ[it.unit_id!!] = it.block_and_unit!!
                }
            } else if ((it.ownership!!.lowercase(Locale.getDefault())).contains("tenant")) {
                hashMapQ[it.unit_id!!] = it.block_and_unit!!
            }
        }
    }

    return ArrayList(hashMapQ.values)
}
val privateBlockAndUnit: ArrayList<String> @JvmName("privateBlockAndUnit") get() = getPrivateBlockAndUnit()

/**
 * Maps unit_id to unit_no for every linked unit. A repeated id keeps the last unit_no.
 */
fun getAllUnitsHash(): HashMap<String, String> {

    val unitsList = getUnitDetList()
    val allUnits = HashMap<String, String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            allUnits[it.unit_id!!] = it.unit_no!!
        }
    }

    return allUnits
}

/**
 * Map form of getPrivateUnitsID with the same rule, mapping unit_id to unit_no.
 */
fun getPrivateUnitsHash(): HashMap<String, String> {

    val unitsList = getUnitDetList()

    val hashMapQ = HashMap<String, String>()

    unitsList.forEach {
        if (it.rel_status == "Linked") {
            val isRented = it.is_rented

            if (isRented == null || isRented != 1) {

                run {
                    hashMapQ[it.unit_id!!] = it.unit_no!!
                }
            } else if ((it.ownership!!.lowercase(Locale.getDefault())).contains("tenant")) {
                hashMapQ[it.unit_id!!] = it.unit_no!!
            }
        }
    }

    return hashMapQ
}
val privateUnitsHash: HashMap<String, String> @JvmName("privateUnitsHash") get() = getPrivateUnitsHash()

/**
 * Maps comm_id to comm_name for all communities. A duplicate id keeps the later name.
 */
fun getCommHashMap(): HashMap<String, String> {

    val commList = getCommDetList()
    val hashMapQ = HashMap<String, String>()

    commList.forEach {
        hashMapQ[it.comm_id!!] = it.comm_name!!
    }

    return hashMapQ
}

fun getSelectedCommPos(): Int {
    // Position 0 is used when none was saved.
    return PrefHelper.getIntVal(Config.KEY_SELECTED_COMM_POS, 0)
}

fun getSelectedUnitId(): String {
    return PrefHelper.getStringVal(Config.KEY_SELECTED_UNIT_ID)
}

fun getJoiningCustName(): String {
    return PrefHelper.getStringVal(Config.KEY_CUST_NAME, "")!!
}

fun getCustPhone(): String {
    return PrefHelper.getStringVal(Config.KEY_CONTACT_PHONE, "")!!
}

fun getUserCountryCode(): String {
    return PrefHelper.getStringVal(Config.KEY_USER_COUNTRY_CODE, "")!!
}

fun getFireBaseToken(): String {
    return PrefHelper.getStringVal(Config.KEY_PUSH_TOKEN, "")!!
}

fun getMinAppVersion(): String {
    return PrefHelper.getStringVal(Config.KEY_MIN_REQ_APP_VERSION, "")!!
}

fun getLiveAppVersion(): String {
    return PrefHelper.getStringVal(Config.KEY_LIVE_APP_VERSION, "")!!
}

fun getToken(): String {
    return PrefHelper.getStringVal(Config.KEY_AUTH_TOKEN, "")!!
}

fun isAppUpdateAcknowledged(): Boolean {
    return PrefHelper.getBooleanVal(Config.KEY_ACK_APP_UPDATE, false)
}

fun getKeyByPosition(
    notifSoundLinkedHashMap: LinkedHashMap<String, String>,
    position: Int
): String {

    // LinkedHashMap keeps insertion order, so the key at a position matches that insertion index.
    // A position outside the key count throws.
    val keyList = ArrayList(notifSoundLinkedHashMap.keys)
    return keyList[position]!!
}

fun roundOffDecimal(number: Double): Double {
    // Formatting with FLOOR, then parsing with the same formatter, truncates toward negative
    // infinity. 2.679 gives 2.67, and -2.671 gives -2.68. Parsing with the same instance keeps the
    // locale's decimal symbols consistent.
    val df = DecimalFormat("0.00")

    df.roundingMode = RoundingMode.FLOOR
    return df.parse(df.format(number))!!.toDouble()
}

fun roundToOneDecimal(number: Double): Double {
    // One decimal place with FLOOR, so 3.99 gives 3.9.
    val df = DecimalFormat("0.0")

    df.roundingMode = RoundingMode.FLOOR
    return df.parse(df.format(number))!!.toDouble()
}

fun addTwoDecimal(amount: Double): String {
    // Uses the default locale, so the separator may be a comma. 3.14159 gives "3.14" and 2.5 gives
    // "2.50".
    return String.format("%.2f", amount)
}
@JvmName("addTwoDecimalExt") fun Double.addTwoDecimal(): String = addTwoDecimal(this)

fun downloadFile(context: Context, url: String) {
    // The folder's path string is later passed as the dirType argument of
    // setDestinationInExternalPublicDir.
    val folder = File(Environment.DIRECTORY_DOWNLOADS)
    if (!folder.exists()) {
        folder.mkdirs()
    }

    android.util.Log.e("sss", "downloadFile: $folder")
    android.util.Log.e("sss", "downloadFile: $url")

    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val uri = Uri.parse(url)

    Toast.makeText(context, "downloading..!", Toast.LENGTH_SHORT).show()

    val request = DownloadManager.Request(uri)
    // Allows Wi-Fi or mobile but not roaming. The title and file name are the text after the last
    // "/", so ".../docs/report.pdf" gives "report.pdf". A URL with no "/" uses the whole string,
    // because lastIndexOf returns -1 and +1 makes 0.
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        .setAllowedOverRoaming(false).setTitle(url.substring(url.lastIndexOf("/") + 1))
        .setDescription("").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(folder.toString(), url.substring(url.lastIndexOf("/") + 1))

    // The returned id is the only link to this download and filters the status query below.
    val downloadId = downloadManager.enqueue(request)

    val query = DownloadManager.Query().setFilterById(downloadId)
    // Polls the download until it has finished
    Thread(Runnable {
        // Each pass opens and closes a fresh cursor. The loop ends when the row is gone or its
        // status is successful or failed, while pending, running and paused keep it going. The
        // outcome is not passed back to the caller.
        var downloading = true
        while (downloading) {
            val cursor: Cursor = downloadManager.query(query)
            if (!cursor.moveToFirst()) {
                downloading = false
            } else {
                // getColumnIndex looks up the status column of the single row that the id filter
                // selects.
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    downloading = false
                }
            }
            cursor.close()

        }

    }).start()

}
@JvmName("downloadFileExt") fun Context.downloadFile(url: String) = downloadFile(this, url)
