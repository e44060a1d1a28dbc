/*
 * Tests the profile screens, driving each from a seed user's dashboard and checking both the
 * screen and the backend store. They cover the household and daily helpers, delinking and linking
 * members back, renting the unit, the avatar upload and profile editing. The top-level AppDriver
 * extensions are shared helpers, and ComplaintTest uses allViews as well. dashboard() and
 * profile() log a seed user in and walk on from the splash screen. rows() waits for a
 * RecyclerView's data and lays it out so every row exists. texts() and allViews() flatten view
 * trees, while assertSnackbar() and confirmSweetAlert() deal with the app's two kinds of message.
 * Cases are set up by editing store rows before a screen opens and checked by reading rows
 * afterwards.
 */
package com.belmevel.smartility

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import backend.Store.str
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.profile.DelinkedUserActivity
import com.belmevel.smartility.ui.activity.profile.ProfileActivity
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditActivity
import com.belmevel.smartility.util.Config
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.hbb20.CountryCodePicker
import khangtran.preferenceshelper.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The dashboard of a seed user (who last used the community at [commPos]), reached from the splash screen. */
internal fun AppDriver.dashboard(userId: String, commPos: Int = 0): DashboardActivity {
    // The key follows from the id alone, zero-padded to a fixed length after the prefix, so each
    // seed user has its own.
    loggedIn(userId, "seedkey" + userId.padStart(25, '0'))
    // Stored before launch so the dashboard opens on the community at that position; the tenant
    // test uses position 1.
    PrefHelper.setVal(Config.KEY_SELECTED_COMM_POS, commPos)
    // The screen after the splash must be the dashboard, or the cast fails.
    return next(launch(SplashActivity::class.java)) as DashboardActivity
}

/** Profile, opened from the dashboard drawer's header. */
internal fun AppDriver.profile(userId: String, commPos: Int = 0): ProfileActivity {
    val dashboard = dashboard(userId, commPos)
    // The drawer's first header view opens the profile when clicked.
    dashboard.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0).performClick()
    return next(dashboard) as ProfileActivity
}

/** The rows of a list as laid out on screen, once it has [count] of them. */
internal fun AppDriver.rows(list: RecyclerView, count: Int? = null): List<View> {
    // With count null only the adapter is awaited; with a count the item count must match too, so
    // rows(list, 0) waits for an emptied list.
    waitUntil { list.adapter != null && (count == null || list.adapter!!.itemCount == count) }
    // The list is measured at 1080 px wide and up to 20000 px tall, then laid out at its measured
    // height, so it binds every row. That lets findViewHolderForAdapterPosition find a holder for
    // each position; a row past that height would have none, and the !! would throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.adapter!!.itemCount).map {
        // Runs each row's pending data-binding changes so its views hold the bound values before
        // texts() reads them.
        list.findViewHolderForAdapterPosition(it)!!.itemView.also { row -> DataBindingUtil.getBinding<ViewDataBinding>(row)?.executePendingBindings() }
    }
}

/** The texts a view shows, in order. */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Asserts that the activity comes to show a snackbar with this message. */
internal fun AppDriver.assertSnackbar(activity: Activity, message: String) {
    // A local function, so each check of the wait reads the snackbar texts the window shows at
    // that moment.
    fun shown() = activity.window.decorView.allViews().filterIsInstance<TextView>()
        .filter { it.id == com.google.android.material.R.id.snackbar_text }.map { it.text.toString() }
    // On failure the message lists the snackbars that were shown.
    assertTrue("no snackbar \"$message\" among ${shown()}", waitUntil { message in shown() })
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)) // it times out, as the user reads it
}

/**
 * Preorder: the view itself, then each child's subtree in turn.
 */
internal fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

/** Taps the confirm button of the SweetAlert dialog on screen. */
internal fun AppDriver.confirmSweetAlert(): String {
    // The content is read before the confirm tap and returned, so callers can check which question
    // was asked.
    val alert = ShadowDialog.getLatestDialog()
    val content = alert.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).text.toString()
    alert.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
    return content
}

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app = AppDriver()
    /**
     * Read once, when the test instance is made, and used for the whole test.
     */
    private val store = app.server.store()

    @After
    fun stop() = app.stop()

    /**
     * first() takes filters as column and value pairs, one pair here and two in link().
     */
    private fun unitRow(unitId: String) = store.first("units", "unit_id", unitId)
    /**
     * The resident link of a customer to a unit, whose rel_status the tests read and set.
     */
    private fun link(custId: String, unitId: String) = store.first("unit_residents", "cust_id", custId, "unit_id", unitId)
    private fun members(profile: Activity, count: Int? = null) =
        app.rows(profile.findViewById(R.id.unit_member_recycler_view), count)

    @Test
    fun adminSeesTheHouseholdDelinksAMemberRentsTheUnitOutAndChangesTheAvatar() {
        val profile = app.profile("1")
        assertEquals("Block A - 101", profile.activityProfileBinding.blockUnitTextView.text.toString())
        assertEquals("2 BHK - 1250 sqft", profile.activityProfileBinding.bhkSqftTextView.text.toString())
        assertEquals(
            listOf(listOf("Arjun Mehta", "Owner"), listOf("Meera Mehta", "Owner"), listOf("1", "Delinked")),
            members(profile, 3).map { it.texts() })
        // Empty texts, such as those of a helper without a rating, are dropped before comparing.
        val helpers = app.rows(profile.findViewById(R.id.daily_helper_recycler_view), 2).map { it.texts().filter(String::isNotEmpty) }
        assertEquals(listOf(listOf("Lakshmi Devi", "Maid", "4.5"), listOf("Raju Naik", "Cook")), helpers)

        // Meera: her details (she hides her contact), then delink her
        members(profile)[1].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Meera Mehta", dialog.findViewById<TextView>(R.id.member_name_text_view).text.toString())
        // She hides her contact, so the dialog leaves the phone empty.
        assertEquals("", dialog.findViewById<TextView>(R.id.user_phone_text_view).text.toString())
        dialog.findViewById<View>(R.id.delink_user_layout).performClick()
        // Confirming the SweetAlert question sends the delink.
        assertTrue(app.confirmSweetAlert().startsWith("you want to disassociate the user from unit \"101\""))
        assertTrue(app.waitUntil { str(link("11", "1"), "rel_status") == "Delinked" })
        // The list shrinks to 2 rows, and the delinked count becomes 2.
        assertEquals(listOf(listOf("Arjun Mehta", "Owner"), listOf("2", "Delinked")), members(profile, 2).map { it.texts() })

        // rent the unit out, billed to the tenant
        profile.findViewById<View>(R.id.is_rented_out_text_view).performClick()
        val occupancy = ShadowDialog.getLatestDialog()
        occupancy.findViewById<View>(R.id.rented_out_btn).performClick()
        // The checkbox is set directly rather than tapped, so only its state changes before
        // confirming.
        occupancy.findViewById<CheckBox>(R.id.bill_to_tenant_check_box).isChecked = true
        occupancy.findViewById<View>(R.id.confirm_btn).performClick()
        assertTrue(app.waitUntil { profile.findViewById<TextView>(R.id.is_rented_out_text_view).text == "It has been rented out" })
        // 1, 0, 1: rented, not vacant, billed to the tenant.
        assertEquals(listOf("1", "0", "1"), listOf("is_rented", "is_vacant", "is_billed_to_tenant").map { str(unitRow("1"), it) })

        // a new avatar from the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        profile.findViewById<View>(R.id.profile_image_view).performClick()
        // Item 1 of the chooser is the one that starts the camera, as the next assertion shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val capture = shadowOf(profile).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.action)
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // A camera result carries its bitmap in the data extra; here a 4 by 4 bitmap is the photo.
        shadowOf(profile).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // An avatars row for customer 1 appears once the upload has reached the server.
        assertTrue(app.waitUntil { store.first("avatars", "cust_id", "1") != null })
        assertEquals("avatars/1.png", str(store.first("customers", "cust_id", "1"), "avatar_url"))

        // offline, another photo: the failure is told and the progress closes
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, the next upload finds no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        profile.findViewById<View>(R.id.profile_image_view).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        app.assertSnackbar(profile, "Make sure you have an active data connection")
        // The latest dialog, the upload's progress, must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aTenantSeesTheHouseholdButCannotDelinkAnyone() {
        // Priya, a tenant in Lake View, opens Profile from the bottom sheet of "My house"
        val dashboard = app.dashboard("2", commPos = 1)
        // Selecting the bottom bar's my_house item shows a dialog; the wait ends once it holds the
        // profile entry.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.my_house
        assertTrue(app.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.profile_layout) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.profile_layout).performClick()
        val profile = app.next(dashboard) as ProfileActivity
        assertEquals("Tower 1 - 1001", profile.activityProfileBinding.blockUnitTextView.text.toString())
        // single() requires exactly one member row, the tenant's own.
        val own = members(profile, 1).single()
        assertEquals(listOf("Priya Sharma", "Tenant"), own.texts())
        // A tenant's row has no link icon, and the member dialog has no delink option.
        assertEquals(View.GONE, own.findViewById<View>(R.id.link_image_view).visibility)
        own.performClick()
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.delink_user_layout).visibility)
    }

    @Test
    fun endingTheRentalWarnsThatTheTenantsGoAndThenDelinksThem() {
        // Arjun has let his unit to Vikram
        unitRow("1")!!.addProperty("is_rented", 1)
        link("12", "1")!!.addProperty("rel_status", "Linked")
        val profile = app.profile("1")
        assertEquals("It has been rented out", profile.findViewById<TextView>(R.id.is_rented_out_text_view).text.toString())
        profile.findViewById<View>(R.id.is_rented_out_text_view).performClick()
        val occupancy = ShadowDialog.getLatestDialog()
        // Choosing residing and confirming does not change the unit yet: is_rented stays 1 until
        // the warning is confirmed.
        occupancy.findViewById<View>(R.id.residing_btn).performClick()
        occupancy.findViewById<View>(R.id.confirm_btn).performClick()
        assertEquals("1", str(unitRow("1"), "is_rented"))
        assertTrue(app.confirmSweetAlert().contains("This action will delink all your tenants"))
        assertTrue(app.waitUntil { profile.findViewById<TextView>(R.id.is_rented_out_text_view).text == "I am residing here" })
        // After the warning, the unit is no longer rented, the tenant's link is Delinked, and
        // customer 11's link stays Linked.
        assertEquals("0", str(unitRow("1"), "is_rented"))
        assertEquals("Delinked", str(link("12", "1"), "rel_status"))
        assertEquals("Linked", str(link("11", "1"), "rel_status"))
    }

    @Test
    fun delinkedUsersAreListedAndOneIsLinkedBack() {
        val profile = app.profile("1")
        // The third row, the delinked count, opens the list of delinked users.
        members(profile, 3)[2].performClick()
        val delinked = app.next(profile) as DelinkedUserActivity
        val list = delinked.findViewById<RecyclerView>(R.id.delinked_user_recycler_view)
        // One delinked user is expected, customer 12.
        val vikram = app.rows(list, 1).single()
        assertEquals("Vikram Rao", vikram.texts().first())
        vikram.findViewById<View>(R.id.link_image_view).performClick()
        assertTrue(app.waitUntil { str(link("12", "1"), "rel_status") == "Linked" })
        // Once relinked, the list waits for 0 items and has no rows left.
        assertTrue(app.rows(list, 0).isEmpty())
    }

    /**
     * Opens the edit screen from user 1's profile and waits until the saved name has loaded, so
     * each test starts from a filled form.
     */
    private fun editProfile(): ProfileEditActivity {
        val profile = app.profile("1")
        profile.findViewById<View>(R.id.profile_edit_image_view).performClick()
        val edit = app.next(profile) as ProfileEditActivity
        assertTrue(app.waitUntil { edit.findViewById<EditText>(R.id.name_edit_text).text.isNotEmpty() })
        return edit
    }

    private fun ProfileEditActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun ProfileEditActivity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * Clears the field and appends one character at a time, so each keystroke reaches the field's
     * text listeners as typing does.
     */
    private fun ProfileEditActivity.typePhone(number: String) = findViewById<EditText>(R.id.mobile_no_edit_text).run {
        setText("")
        number.forEach { append(it.toString()) }
    }

    @Test
    fun editProfileSavesNameEmailGenderHiddenContactAndANewPhoneVerifiedByOtp() {
        val edit = editProfile()
        assertEquals("arjun.mehta@mail.example", edit.findViewById<EditText>(R.id.email_edit_text).text.toString())
        assertTrue(edit.findViewById<RadioButton>(R.id.male_radio_btn).isChecked)
        edit.type(R.id.name_edit_text, "Arjun K Mehta")
        edit.type(R.id.email_edit_text, "arjun@mehta.example")
        edit.tap(R.id.female_radio_btn)
        edit.tap(R.id.hide_contact_check_box)
        edit.typePhone("9876500099")
        // A number other than the saved one shows the change-phone section with its OTP controls.
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.change_phone_layout).visibility)
        edit.tap(R.id.send_otp_btn)
        app.assertSnackbar(edit, "An OTP is sent to your mobile. Please check and enter here")
        // The OTP row is keyed by the full number with +91, and the test reads it to type the code
        // a user would receive.
        val otp = store.first("otps", "contact_phone", "+919876500099")
        edit.type(R.id.otp_edit_text, str(otp, "otp"))
        edit.tap(R.id.save_btn)
        // The save has landed once the customer row holds the new number.
        assertTrue(app.waitUntil { str(store.first("customers", "cust_id", "1"), "contact_phone") == "+919876500099" })
        val held = store.first("customers", "cust_id", "1")
        assertEquals(listOf("Arjun K Mehta", "arjun@mehta.example", "Female", "1"),
            listOf("cust_name", "contact_email", "gender", "hide_contact").map { str(held, it) })
        // The hidden-contact flag is written to the community membership row as well.
        assertEquals("1", str(store.first("members", "user_id", "1", "comm_id", "1"), "hide_contact"))
        app.assertSnackbar(edit, "Saved successfully")

        // A freshly launched edit screen loads its fields again, so they show what was saved.
        val again = app.launch(ProfileEditActivity::class.java)
        assertTrue(app.waitUntil { again.findViewById<EditText>(R.id.name_edit_text).text.toString() == "Arjun K Mehta" })
        assertEquals("arjun@mehta.example", again.findViewById<EditText>(R.id.email_edit_text).text.toString())
        assertTrue(again.findViewById<RadioButton>(R.id.female_radio_btn).isChecked)
        assertTrue(again.findViewById<CheckBox>(R.id.hide_contact_check_box).isChecked)
        // fullNumberWithPlus joins the picker's country code and the typed number.
        assertEquals("+919876500099", again.findViewById<CountryCodePicker>(R.id.country_code_picker).fullNumberWithPlus)
    }

    @Test
    fun editProfileRefusesAnEmptyNameABadEmailAndAChangedPhoneWithoutAFullOtp() {
        val edit = editProfile()
        // A copy taken before any tap; equality at the end shows that none of the refused saves
        // changed the row.
        val before = store.first("customers", "cust_id", "1")!!.deepCopy()
        edit.type(R.id.name_edit_text, "")
        edit.tap(R.id.save_btn)
        app.assertSnackbar(edit, "Please enter name")
        edit.type(R.id.name_edit_text, "Arjun")
        edit.type(R.id.email_edit_text, "arjun-at-mail")
        edit.tap(R.id.save_btn)
        app.assertSnackbar(edit, "Please enter valid email")
        edit.type(R.id.email_edit_text, "arjun@mail.example")
        // A changed phone makes an OTP required.
        edit.typePhone("9876500099")
        edit.tap(R.id.save_btn)
        app.assertSnackbar(edit, "Please enter OTP")
        // Two digits are refused as an OTP.
        edit.type(R.id.otp_edit_text, "12")
        edit.tap(R.id.save_btn)
        app.assertSnackbar(edit, "Please enter Valid OTP")
        assertEquals(before, store.first("customers", "cust_id", "1"))
    }

    @Test
    fun editProfileRefusesAPhoneOfAnotherUserAndAWrongOtp() {
        val edit = editProfile()
        edit.typePhone("9876500002") // Priya's
        edit.tap(R.id.send_otp_btn)
        app.assertSnackbar(edit, "Another user already exist with this mobile number")
        // The taken number is refused before any OTP is made.
        assertTrue(store.table("otps").isEmpty())

        edit.typePhone("9876500099")
        edit.tap(R.id.send_otp_btn)
        app.assertSnackbar(edit, "An OTP is sent to your mobile. Please check and enter here")
        val sent = str(store.first("otps", "contact_phone", "+919876500099"), "otp")
        // Types a code that cannot match the one sent: 1111 if 0000 was sent, otherwise 0000.
        edit.type(R.id.otp_edit_text, if (sent == "0000") "1111" else "0000")
        edit.tap(R.id.save_btn)
        app.assertSnackbar(edit, "Invalid OTP")
        // The customer's phone keeps its seed value.
        assertEquals("+919876500001", str(store.first("customers", "cust_id", "1"), "contact_phone"))
    }
}
