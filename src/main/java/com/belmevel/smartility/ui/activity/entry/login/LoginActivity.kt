/*
 * Runs the phone-number login screen. It checks the number typed through the country code picker,
 * asks EntryViewModel to send an OTP or to log in, and reacts to the view model's LoginCallBack
 * replies. bindViews registers this activity as that callback, so onStarted, onError and onSuccess
 * are how results come back. An "otp" reply starts a 30-second countdown that keeps the resend
 * button disabled. The isRunning flag ties the timer, the button and the number-validity listener
 * together. A "login" reply stores the logged-in flag and replaces the task with the dashboard.
 */
package com.belmevel.smartility.ui.activity.entry.login

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Spannable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityLoginBinding
import com.belmevel.smartility.ui.activity.entry.EntryViewModel
import com.belmevel.smartility.ui.activity.entry.EntryViewModelFactory
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.Log
import com.belmevel.smartility.util.hide
import com.belmevel.smartility.util.show
import com.belmevel.smartility.util.showSnackBar
import khangtran.preferenceshelper.PrefHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class LoginActivity : AppCompatActivity(), KodeinAware, LoginCallBack {

    /**
     * Dependency container for this activity; entryViewModelFactory is resolved from it lazily
     * through instance().
     */
    override val kodein by kodein()
    private lateinit var activityLoginBinding: ActivityLoginBinding
    private val entryViewModelFactory: EntryViewModelFactory by instance()
    private lateinit var entryViewModel: EntryViewModel
    /**
     * True while the resend countdown runs; it blocks resend taps and stops the validity listener
     * from re-enabling the button.
     */
    var isRunning = false
    private val TAG = "LoginActivity"
    private val PURPOSE = "login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything below, because activityLoginBinding and entryViewModel are
        // lateinit and would throw if read first.
        bindViews()

        val ccp = activityLoginBinding.countryCodePicker

        // Linking the edit text lets the picker build fullNumberWithPlus and isValidFullNumber
        // from the typed digits plus the chosen country code.
        ccp.registerCarrierNumberEditText(activityLoginBinding.mobileNoEditText)

        val txt =
            HtmlCompat.fromHtml(
                "Not a member? <b><font color='#5445D3'>Join here</font></b>",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ) as Spannable
        activityLoginBinding.joinTextView.text = txt

        // The resend button's background tint follows its enabled state, so flipping isEnabled
        // also changes its fill.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled), // enabled
            intArrayOf(-android.R.attr.state_enabled), // disabled
        )

        val colors = intArrayOf(
            Color.parseColor("#FFFFFF"), // The color for the enabled state
            Color.parseColor("#C2BEB5") // The color for the disabled state
        )

        val myList = ColorStateList(states, colors)

        activityLoginBinding.resendOtpBtn.backgroundTintList = myList

        activityLoginBinding.loginBtn.setOnClickListener {

            // An empty field is reported before the picker's validity check, so a blank or invalid
            // number never reaches the view model.
            if (activityLoginBinding.mobileNoEditText.text.toString() == "") {
                showSnackBar(
                    this,
                    findViewById(R.id.rootLayout),
                    "Enter your mobile number",
                    Constants.ERROR
                )
            } else if (!activityLoginBinding.countryCodePicker.isValidFullNumber) {
                showSnackBar(this, findViewById(R.id.rootLayout), "Invalid mobile number", Constants.ERROR)
            } else {
                val mobileNo = activityLoginBinding.countryCodePicker.fullNumberWithPlus
                // Android ID used as the device id
                val androidId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);

                Log.d("Android", "Android ID : $androidId")

                // The outcome comes back later through onStarted, onError and onSuccess on this
                // activity.
                entryViewModel.login(PURPOSE, mobileNo, androidId, this)
            }
        }

        activityLoginBinding.resendOtpBtn.setOnClickListener {
            // Taps are ignored while the countdown runs, so no second OTP request goes out within
            // 30 seconds of a successful one.
            if (!isRunning) {
                if (activityLoginBinding.mobileNoEditText.text.toString() == "") {
                    showSnackBar(
                        this,
                        findViewById(R.id.rootLayout),
                        "Enter your mobile number",
                        Constants.ERROR
                    )
                } else {
                    val countryCode =
                        activityLoginBinding.countryCodePicker.selectedCountryNameCode

                    val mobileNo = activityLoginBinding.countryCodePicker.fullNumberWithPlus

                    // Unlike login, this path checks only for an empty field and sends the country
                    // name code instead of the device ID; an "otp" success starts the countdown.
                    entryViewModel.checkUserAndSendOtp(
                        PURPOSE,
                        mobileNo,
                        countryCode
                    )
                }
            }
        }

        // Timer for OTP Button
        timer = object : CountDownTimer(30000, 1000) {
            // otpDelay starts at 30 and is shown before it is decremented, so the text reads 30,
            // 29, 28 and so on, once per second.
            override fun onTick(millisUntilFinished: Long) {
                activityLoginBinding.timerTextView.visibility = View.VISIBLE
                activityLoginBinding.timerTextView.text = "Wait $otpDelay sec to retry"
                otpDelay--
            }

            // Resets the shared state so the next successful OTP starts a fresh 30-second run.
            override fun onFinish() {
                isRunning = false
                otpDelay = 30
                activityLoginBinding.resendOtpBtn.text = "Resend OTP"
                enableOTPBtn()
                activityLoginBinding.timerTextView.visibility = View.INVISIBLE
            }
        }

        // Fires as the typed number becomes valid or invalid; a valid number enables resend only
        // when no countdown is active, so typing cannot cut a wait short.
        activityLoginBinding.countryCodePicker.setPhoneNumberValidityChangeListener {
            if (it) {
                if (!isRunning) {
                    enableOTPBtn()
                }
            } else {
                if (activityLoginBinding.resendOtpBtn.isEnabled) {
                    disableOTPBtn()
                }
            }
        }
        // Closes this screen instead of opening a new one.
        activityLoginBinding.joinTextView.setOnClickListener { finish() }
    }

    private fun bindViews() {
        // Inflates the layout and sets it as the content view; the binding gives typed access to
        // its views.
        activityLoginBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_login) as ActivityLoginBinding
        entryViewModel = ViewModelProvider(this, entryViewModelFactory).get(
            EntryViewModel::class.java
        )
        activityLoginBinding.loginViewModel = entryViewModel
        // Registers this activity as the receiver of the view model's LoginCallBack replies.
        entryViewModel.loginCallBack = this
    }

    /**
     * Restores the primary stroke and text colour along with isEnabled; disableOTPBtn is its
     * mirror with grey text and a transparent stroke.
     */
    private fun enableOTPBtn() {
        activityLoginBinding.resendOtpBtn.isEnabled = true
        activityLoginBinding.resendOtpBtn.setStrokeColorResource(R.color.color_primary)
        activityLoginBinding.resendOtpBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_primary
            )
        )
    }

    private fun disableOTPBtn() {
        activityLoginBinding.resendOtpBtn.isEnabled = false
        activityLoginBinding.resendOtpBtn.setStrokeColorResource(R.color.float_transparent)
        activityLoginBinding.resendOtpBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.grey_3
            )
        )
    }

    /**
     * Seconds left as shown by onTick; onFinish resets it to 30 to match the timer's 30000 ms
     * length.
     */
    var otpDelay = 30
    private var timer: CountDownTimer? = null

    val progressBar: CustomProgressBar = CustomProgressBar()

    override fun onStarted() {
        // Shows the bar only when it is not already visible, so repeated onStarted calls don't
        // show it again.
        if (activityLoginBinding.progressBar.visibility != View.VISIBLE)
            activityLoginBinding.progressBar.show()
    }

    override fun onError(message: String) {
        activityLoginBinding.progressBar.hide()
        showSnackBar(this, findViewById(R.id.rootLayout), message, Constants.ERROR)
    }

    override fun onSuccess(message: String) {
        activityLoginBinding.progressBar.hide()
        // The success message picks the branch; any text other than "otp" or "login" only hides
        // the progress bar.
        if (message == "otp") {
            disableOTPBtn()
            showSnackBar(
                this,
                findViewById(R.id.rootLayout),
                "An OTP is sent to your mobile & e-mail. Please check and enter here",
                Constants.INFO
            )
            // A timer that is already counting is not restarted, so a second OTP reply does not
            // reset the wait.
            if (!isRunning) {
                isRunning = true
                timer?.start()
            }
        } else if (message == "login") {
            // Persists the logged-in state through PrefHelper under Config.PREF_IS_LOGGED.
            PrefHelper.setVal(Config.PREF_IS_LOGGED, true)
            val intent = Intent(this, DashboardActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the current task, so Back from the
            // dashboard does not return to login.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivity(intent)
            finish()
        }
    }
}
