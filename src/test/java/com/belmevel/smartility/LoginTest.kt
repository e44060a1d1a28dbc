/*
 * Drives the login flow from the welcome screen through OTP entry to the dashboard. The OTPs and
 * keys are read from the in-process server's store rather than received. askOtp reaches the login
 * screen and requests an OTP, and sentOtp fetches the one stored for that number. The tests then
 * type that OTP or a wrong one. One test covers a successful login that survives a restart; the
 * other covers an unknown number and each refusal on the OTP field.
 */
package com.belmevel.smartility

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Store
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.login.LoginActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.welcome.WelcomeActivity
import com.belmevel.smartility.util.getBlockAndUnit
import com.belmevel.smartility.util.isLoggedIn
import com.hbb20.CountryCodePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * One driver per test instance, stopped after each test so no activity or server state reaches
     * the next test.
     */
    private val app = AppDriver()
    private val store = app.server.store()

    @After
    fun stop() = app.stop()

    /** Welcome's Login, then the phone typed and its OTP asked for. */
    private fun askOtp(phone: String): Activity {
        val welcome = app.launch(WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.login_btn).performClick()
        val login = app.next(welcome)
        assertTrue(login is LoginActivity)
        // Fixing the country to IN sends the digits with the +91 prefix, which is why sentOtp is
        // given "+91" before the same digits.
        login.findViewById<CountryCodePicker>(R.id.country_code_picker).setCountryForNameCode("IN")
        login.findViewById<EditText>(R.id.mobile_no_edit_text).setText(phone)
        // This button issues the OTP request; the login button is kept for submitting the OTP.
        login.findViewById<View>(R.id.resend_otp_btn).performClick()
        return login
    }

    /**
     * Looks up the OTP row stored for this international number with purpose "login"; callers wait
     * for the confirming snackbar before reading it.
     */
    private fun sentOtp(phone: String) = Store.str(store.first("otps", "contact_phone", phone, "purpose", "login"), "otp")

    @Test
    fun knownNumberLogsInWithItsOtpToItsCommunityAndStaysLoggedInAfterARestart() {
        val login = askOtp("9876500002")
        // The request runs asynchronously, so waitUntil polls until the confirming snackbar
        // appears.
        assertTrue(app.waitUntil { app.snackbar(login) == "An OTP is sent to your mobile & e-mail. Please check and enter here" })
        login.findViewById<EditText>(R.id.otp_edit_text).setText(sentOtp("+919876500002"))
        login.findViewById<View>(R.id.login_btn).performClick()

        val dashboard = app.next(login)
        assertTrue(dashboard is DashboardActivity)
        assertEquals("Green Meadows", dashboard.findViewById<TextView>(R.id.title_text_view).text.toString())
        assertEquals("Block A - 102", getBlockAndUnit())
        assertTrue(isLoggedIn())
        // Logging in also leaves an API key row for user 2 tied to the device id the app reported.
        assertNotNull(store.first("api_keys", "user_id", "2", "user_device_id", "979b70e444b86aa5"))

        // Relaunching from the splash screen lands straight on the dashboard, which shows the
        // login was persisted and not only held by the finished activities.
        assertTrue(app.next(app.launch(SplashActivity::class.java)) is DashboardActivity)
    }

    @Test
    fun anUnknownNumberAndAMissingShortOrWrongOtpAreTold() {
        val stranger = askOtp("9876500099")
        assertTrue(app.waitUntil {
            app.snackbar(stranger) == "User not exist with this mobile number. Please join your community before trying to login"
        })
        // An unknown number is refused without creating an OTP, so the otps table stays empty.
        assertTrue(store.table("otps").isEmpty())

        val login = askOtp("9876500002")
        val otp = login.findViewById<EditText>(R.id.otp_edit_text)
        val loginBtn = login.findViewById<View>(R.id.login_btn)
        assertTrue(app.waitUntil { app.snackbar(login)?.startsWith("An OTP is sent") == true })
        // Letting each snackbar expire before the next click makes the following wait read the new
        // message instead of the one still on screen.
        app.letSnackbarTimeOut()
        loginBtn.performClick()
        assertTrue(app.waitUntil { app.snackbar(login) == "Enter your OTP number" })
        app.letSnackbarTimeOut()
        // Two digits are short of a full OTP, so the app answers with the "complete OTP" message.
        otp.setText("12")
        loginBtn.performClick()
        assertTrue(app.waitUntil { app.snackbar(login) == "Enter your complete OTP number" })
        app.letSnackbarTimeOut()
        // Chooses a code that differs from the stored one: if the server sent "0000" the test
        // types "1111", otherwise "0000", so the answer must be Invalid OTP.
        otp.setText(if (sentOtp("+919876500002") == "0000") "1111" else "0000")
        loginBtn.performClick()
        assertTrue(app.waitUntil { app.snackbar(login) == "Invalid OTP" })
        assertFalse(isLoggedIn())
    }
}
