/*
 * Robolectric tests of joining a community through the app: on the Welcome screen a community is
 * chosen, then the join screen verifies the phone by OTP, asks for a profile and then for a unit,
 * against the in-process server's store. Every test starts through verifyPhone, which reads the
 * sent OTP straight from the store and lets the test decide what is typed. The helpers view,
 * choose and told each wait on the UI before acting or asserting, because every step loads its
 * data asynchronously. Results are checked both on screen and in the store's tables.
 */
package com.belmevel.smartility

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import backend.Store
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.welcome.WelcomeActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.isLoggedIn
import com.hbb20.CountryCodePicker
import fr.ganfra.materialspinner.MaterialSpinner
import khangtran.preferenceshelper.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JoinTest {
    private val app = AppDriver()
    private val store = app.server.store()

    @After
    fun stop() = app.stop()

    private fun <T : View> Activity.view(id: Int): T {
        // The join screen swaps one step's views for the next, so each view is used only once it
        // is shown.
        app.waitUntil { findViewById<T>(id)?.isShown == true }
        return findViewById(id)
    }

    /** Selects [label] (a MaterialSpinner's positions count its hint first), then waits out what it loads. */
    private fun Spinner.choose(label: String) {
        // Spinner options arrive from the server, so the label is waited for before its index is
        // looked up.
        app.waitUntil { (0 until (adapter?.count ?: 0)).any { adapter.getItem(it).toString() == label } }
        val index = (0 until adapter.count).first { adapter.getItem(it).toString() == label }
        // A MaterialSpinner shows its hint at position 0, so a label at adapter index 0 is
        // selected with setSelection(1).
        setSelection(if (this is MaterialSpinner) index + 1 else index)
        app.waitUntil { selectedItem?.toString() == label }
        // This check also passes when no dialog has ever been shown, since a null dialog is not
        // showing.
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    private fun told(activity: Activity, message: String) {
        // The message is polled first, so the assertion after it only reports a message that never
        // appeared.
        app.waitUntil { app.snackbar(activity) == message }
        assertEquals(message, app.snackbar(activity))
        // The snackbar is left to time out so the next told call does not read the old message.
        app.letSnackbarTimeOut()
    }

    /** Welcome: chooses the community and taps Join; then the phone is typed, its OTP asked for and entered. */
    private fun verifyPhone(community: String, phone: String, otp: (String) -> String): Activity {
        // Welcome is launched directly, with no one logged in.
        val welcome = app.launch(WelcomeActivity::class.java)
        welcome.view<Spinner>(R.id.community_spinner).choose(community)
        welcome.findViewById<View>(R.id.join_btn).performClick()
        val join = app.next(welcome)
        join.view<CountryCodePicker>(R.id.country_code_picker).setCountryForNameCode("IN")
        join.view<EditText>(R.id.mobile_no_edit_text).setText(phone)
        join.view<View>(R.id.resend_otp_btn).performClick()
        told(join, "An OTP is sent to your mobile. Please check and enter here")
        // The OTP is read from the store for this phone and the purpose "joining"; the otp
        // function either passes it through or replaces it.
        val sent = Store.str(store.first("otps", "contact_phone", "+91$phone", "purpose", "joining"), "otp")
        join.view<EditText>(R.id.otp_edit_text).setText(otp(sent))
        join.view<View>(R.id.continue_btn).performClick()
        return join
    }

    @Test
    fun newResidentJoinsAUnitAndIsLoggedInAwaitingApproval() {
        // The identity function enters the OTP exactly as it was sent.
        val join = verifyPhone("Green Meadows", "9876500009") { it }

        join.view<EditText>(R.id.user_name_edit_text).setText("Divya Rao")
        join.view<Spinner>(R.id.gender_spinner).choose("Female")
        join.view<EditText>(R.id.email_edit_text).setText("divya.rao@mail.example")
        join.view<View>(R.id.continue_btn).performClick()

        join.view<Spinner>(R.id.block_spinner).choose("Block A")
        join.view<Spinner>(R.id.no_spinner).choose("201")
        // The spinner with this id lists the ownership choices, such as Owner.
        join.view<Spinner>(R.id.postal_code_spinner).choose("Owner")
        join.view<View>(R.id.activateBtn).performClick()

        val done = join.view<View>(R.id.done_btn)
        // The closing step explains that the user is not an admin.
        assertEquals(join.getString(R.string.info_not_admin_text), join.findViewById<TextView>(R.id.info_text_view).text.toString())
        done.performClick()
        val dashboard = app.next(join)
        assertTrue(dashboard is DashboardActivity)
        assertTrue(app.waitUntil {
            dashboard.findViewById<TextView>(R.id.info_text_view).text.startsWith(
                "Your joining request for Block A - 201 in Green Meadows is yet to be approved")
        })

        val customer = store.first("customers", "contact_phone", "+919876500009")
        assertEquals("Divya Rao", Store.str(customer, "cust_name"))
        assertEquals("Female", Store.str(customer, "gender"))
        val userId = Store.str(customer, "user_id")
        // The member row ties the new user to community 1 with these values.
        assertNotNull(store.first("members", "user_id", userId, "comm_id", "1", "role_id", "4"))
        val link = store.first("unit_residents", "cust_id", Store.str(customer, "cust_id"), "unit_id", "3")
        assertEquals("Pending Approval", Store.str(link, "rel_status"))
        // Even while approval is pending, the user is logged in: the saved user id and token match
        // a row in api_keys.
        assertEquals(userId, PrefHelper.getStringVal(Config.KEY_USER_ID))
        assertNotNull(store.first("api_keys", "user_id", userId, "api_key", PrefHelper.getStringVal(Config.KEY_AUTH_TOKEN)))
        assertTrue(store.table("joinees").isEmpty())
        assertTrue(isLoggedIn())
    }

    @Test
    fun aMissingOrWrongOtpIsRefusedOnScreen() {
        // An empty OTP tests the missing case first.
        val join = verifyPhone("Green Meadows", "9876500009") { "" }
        told(join, "Enter your OTP number")
        // This value differs from the OTP that was sent, so it is refused as invalid.
        join.findViewById<EditText>(R.id.otp_edit_text).setText("12345")
        join.findViewById<View>(R.id.continue_btn).performClick()
        told(join, "Invalid OTP")
        assertTrue(store.table("joinees").isEmpty())
        // The profile step never appears, since its name field is absent.
        assertTrue(join.findViewById<View>(R.id.user_name_edit_text) == null)
    }

    @Test
    fun theProfileAndUnitStepsRefuseWhatIsMissing() {
        val join = verifyPhone("Green Meadows", "9876500009") { it }
        // The continue button is taken from the profile step's root view and reused for every
        // click on that step.
        val continueBtn = join.view<View>(R.id.user_name_edit_text).rootView.findViewById<View>(R.id.continue_btn)
        continueBtn.performClick()
        told(join, "Please enter your name")
        join.findViewById<EditText>(R.id.user_name_edit_text).setText("Divya Rao")
        continueBtn.performClick()
        told(join, "Please select gender")
        join.findViewById<Spinner>(R.id.gender_spinner).choose("Female")
        join.findViewById<EditText>(R.id.email_edit_text).setText("divya.rao")
        continueBtn.performClick()
        told(join, "Please enter valid email")
        // Choosing association membership adds a required role, which the next click asks for.
        join.findViewById<View>(R.id.association_radio_btn).performClick()
        join.findViewById<EditText>(R.id.email_edit_text).setText("divya.rao@mail.example")
        continueBtn.performClick()
        told(join, "Please select role")
        join.findViewById<Spinner>(R.id.mc_roles_spinner).choose("Secretary")
        continueBtn.performClick()

        // This is the unit step; block and number are chosen but ownership is left out on purpose.
        val submit = join.view<View>(R.id.activateBtn)
        submit.performClick()
        told(join, "Please select block")
        join.findViewById<Spinner>(R.id.block_spinner).choose("Block B")
        join.findViewById<Spinner>(R.id.no_spinner).choose("102")
        submit.performClick()
        told(join, "Please select ownership")
        // After all these refusals no customer record exists for the phone.
        assertTrue(store.where("customers", "contact_phone", "+919876500009").isEmpty())
    }

    @Test
    fun aResidentAlreadyInTheCommunityIsShownTheirAccountsAndToldToLogInForTheirUnit() {
        // This phone belongs to a customer already linked to a unit.
        val join = verifyPhone("Green Meadows", "9876500002") { it }
        assertEquals("You already have below accounts with us, continue if you wish to join another unit",
            join.view<TextView>(R.id.community_title).text.toString())
        // Each account is numbered and ends with a newline, the last one included.
        assertEquals("1. Block A 102 in Green Meadows\n2. Tower 1 1001 in Lake View Residency\n",
            join.findViewById<TextView>(R.id.community_list_text_view).text.toString())
        // The name field is prefilled from the existing customer.
        assertEquals("Priya Sharma", join.findViewById<EditText>(R.id.user_name_edit_text).text.toString())
        join.findViewById<View>(R.id.continue_btn).performClick()

        join.view<Spinner>(R.id.block_spinner).choose("Block A")
        join.view<Spinner>(R.id.no_spinner).choose("102")
        join.view<Spinner>(R.id.postal_code_spinner).choose("Owner")
        join.view<View>(R.id.activateBtn).performClick()
        told(join, "You are already associated to this unit. Please login instead of joining again")
        // The existing link is not duplicated.
        assertEquals(1, store.where("unit_residents", "cust_id", "2", "unit_id", "2").size)
        // The refusal leaves the user logged out.
        assertFalse(isLoggedIn())
    }
}
