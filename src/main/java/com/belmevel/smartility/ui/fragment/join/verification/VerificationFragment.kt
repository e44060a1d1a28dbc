/*
 * Runs the phone-number step of joining: a country-code picker and number field, prefilled from
 * stored preferences, feed VerificationViewModel, which reports progress and results back through
 * the VerificationListener callbacks below. Sending an OTP starts a 30-second CountDownTimer that
 * keeps the resend button disabled; isRunning and otpDelay are shared by the timer, the picker's
 * validity listener and the click handler. When the final success callback arrives, it posts 2 to
 * the activity-scoped JoinViewModel so the host can move on. Binding, viewModel and timer are all
 * set in onCreateView, so every callback and click relies on it having run first.
 */
package com.belmevel.smartility.ui.fragment.join.verification

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Spannable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.hbb20.CountryCodePicker
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.VerificationFragmentBinding
import com.belmevel.smartility.ui.activity.join.JoinViewModel
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.hide
import com.belmevel.smartility.util.joiningCommDet
import com.belmevel.smartility.util.show
import com.belmevel.smartility.util.showSnackBar

import khangtran.preferenceshelper.PrefHelper

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.x.kodein
import org.sufficientlysecure.htmltextview.HtmlTextView

class VerificationFragment : Fragment(), KodeinAware, VerificationListener,
    View.OnClickListener {
    override val kodein by kodein()
    /**
     * Resolved lazily through Kodein when first read in onCreateView, so the kodein property must
     * already be usable at that point.
     */
    private val factory: VerificationViewModelFactory by instance()

    private lateinit var viewModel: VerificationViewModel
    private lateinit var verificationFragmentBinding: VerificationFragmentBinding

    /**
     * Created in onCreateView and cancelled in onSuccess and onDestroyView; null until the view is
     * first created, hence the safe calls.
     */
    private var timer: CountDownTimer? = null
    private val TAG = "VerificationFragment"
    private val PURPOSE = "joining"
    /**
     * True from the moment the timer is started in onOtpSuccess until onFinish or onDestroyView
     * clears it. While true, resend clicks are ignored and the validity listener will not
     * re-enable the button.
     */
    var isRunning = false
    /**
     * Seconds still shown in the countdown text; it is decremented once per tick and reset to 30
     * whenever a countdown ends or the view is destroyed.
     */
    var otpDelay = 30
    /**
     * Scoped to the host activity rather than this fragment, so the value posted in onSuccess
     * reaches the activity and any other fragment sharing it.
     */
    private lateinit var homeViewModel: JoinViewModel

    val progressBar = CustomProgressBar()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        verificationFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.verification_fragment,
            container, false
        )
        // The factory supplies the view model's constructor dependencies, and scoping it to this
        // fragment keeps it across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(VerificationViewModel::class.java)
        verificationFragmentBinding.verificationViewModel = viewModel
        verificationFragmentBinding.lifecycleOwner = this

        // Registering this fragment as the listener routes every result of onContinueClick,
        // sendOtp and getUserHistory back into the callbacks below.
        viewModel.verificationListener = this

        val ccp: CountryCodePicker = verificationFragmentBinding.countryCodePicker
        // Linking the edit text lets the picker read the typed digits for fullNumber,
        // isValidFullNumber and the validity listener.
        ccp.registerCarrierNumberEditText(verificationFragmentBinding.mobileNoEditText)
        // A ColorStateList uses the first matching state, so the enabled tint applies while the
        // button is enabled and the second color once it is disabled.
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )
        val colors = intArrayOf(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#C2BEB5")
        )
        val myList = ColorStateList(states, colors)
        val resendOTP = verificationFragmentBinding.resendOtpBtn
        resendOTP.backgroundTintList = myList

        val currentContactNo =
            PrefHelper.getStringVal(Config.KEY_CONTACT_PHONE, "")!!
        // A stored number with a leading plus already carries its country code, so handing it to
        // the picker selects the country; a bare number instead gets an auto-detected country and
        // goes straight into the field.
        if (currentContactNo.contains("+")) ccp.fullNumber = currentContactNo
        else {
            verificationFragmentBinding.countryCodePicker.setAutoDetectedCountry(true)
            verificationFragmentBinding.mobileNoEditText.setText(currentContactNo)
        }

        //Terms condition
        val html = "By clicking continue, you agree to \n " +
                "our <font color='#2D9CDB'> terms & conditions and privacy policy </font>"

        val htmlCommText = "You are in " + joiningCommDet.comm_name +
                "<b><font color='#5445D3'> Click here to change</font></b>"
        val styledText: Spannable =
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
        val styledCommText: Spannable =
            HtmlCompat.fromHtml(htmlCommText, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable

        verificationFragmentBinding.privacyPolicyTextView.text = styledText
        verificationFragmentBinding.communityText.text = styledCommText

        // When the fragment is not attached, homeViewModel stays uninitialised and the later post
        // in onSuccess would throw.
        activity?.let {
            homeViewModel = ViewModelProvider(it).get(JoinViewModel::class.java)
        }

        // Both the total time and otpDelay's starting value are 30 seconds, so the displayed count
        // and the real countdown stay in step. onTick shows otpDelay before decrementing, so the
        // first tick shows 30, the next 29, and so on.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                verificationFragmentBinding.timerTextView.visibility = View.VISIBLE
                verificationFragmentBinding.timerTextView.text =
                    ("Wait " + otpDelay + " sec to retry")
                otpDelay--
            }

            // Resetting both fields here lets the next onOtpSuccess start a fresh 30-second
            // countdown.
            override fun onFinish() {
                isRunning = false
                otpDelay = 30
                verificationFragmentBinding.resendOtpBtn.text =
                    "Resend OTP"
                enableOTPBtn()
                verificationFragmentBinding.timerTextView.visibility = View.INVISIBLE
            }
        }
        verificationFragmentBinding.continueBtn.setOnClickListener(this)
        verificationFragmentBinding.privacyPolicyTextView.setOnClickListener(this)
        verificationFragmentBinding.communityText.setOnClickListener(this)
        verificationFragmentBinding.resendOtpBtn.setOnClickListener(this)

        // While a countdown runs, a number becoming valid leaves the button disabled; an invalid
        // number disables it only if it is currently enabled.
        ccp.setPhoneNumberValidityChangeListener { isValidNumber ->
            if (isValidNumber) {
                if (!isRunning) enableOTPBtn()
            } else if (verificationFragmentBinding.resendOtpBtn.isEnabled) disableOTPBtn()
        }

        return verificationFragmentBinding.root
    }

    /**
     * Enabled and disabled looks are set together here and in disableOTPBtn so the state, stroke
     * and text color always match.
     */
    private fun enableOTPBtn() {
        verificationFragmentBinding.resendOtpBtn.isEnabled = true
        verificationFragmentBinding.resendOtpBtn.setStrokeColorResource(
            R.color.color_primary
        )
        verificationFragmentBinding.resendOtpBtn.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_primary
            )
        )
    }

    private fun disableOTPBtn() {
        verificationFragmentBinding.resendOtpBtn.isEnabled = false
        verificationFragmentBinding.resendOtpBtn.setStrokeColorResource(
            R.color.float_transparent
        )
        verificationFragmentBinding.resendOtpBtn.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_3
            )
        )
    }

    override fun onStarted() {
        verificationFragmentBinding.progressBar.show()
    }

    override fun onError(message: String) {
        verificationFragmentBinding.progressBar.hide()

        requireActivity().showSnackBar(
            requireView().findViewById<RelativeLayout>(R.id.rootLayout),
            message,
            Constants.ERROR
        )
    }

    /**
     * The button is disabled before the countdown starts; the isRunning guard means a repeated
     * success during a countdown does not restart or stack the timer.
     */
    override fun onOtpSuccess(message: String) {
        verificationFragmentBinding.progressBar.hide()
        disableOTPBtn()
        requireActivity().showSnackBar(
            requireView().findViewById<RelativeLayout>(R.id.rootLayout),
            message,
            Constants.INFO
        )

        if (!isRunning) {
            isRunning = true
            timer?.start()
        }
    }

    /**
     * The progress bar is not hidden here, so it stays visible while the user history is requested
     * for the same full number the user entered.
     */
    override fun onLoginSuccess(message: String) {
        val phoneNo = verificationFragmentBinding.countryCodePicker.fullNumberWithPlus
        viewModel.getUserHistory(phoneNo)
    }

    override fun onSuccess(message: String) {
        // The timer is cancelled without going through onFinish, so otpDelay and isRunning keep
        // whatever values they had at that moment.
        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()
        timer?.cancel()

        // postValue queues the update onto the main thread, so this call works whichever thread
        // the callback runs on.
        homeViewModel.inputNumber.postValue(2)
    }

    private fun hideKeyboard() {
        val imm = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun removeUserKeys() {
        PrefHelper.removeKey(Config.KEY_CONTACT_PHONE)
        PrefHelper.removeKey(Config.KEY_USER_ID)
        PrefHelper.removeKey(Config.KEY_CUST_ID)
        PrefHelper.removeKey(Config.KEY_CUST_NAME)
        PrefHelper.removeKey(Config.KEY_GENDER)
        PrefHelper.removeKey(Config.KEY_CONTACT_EMAIL)
        PrefHelper.removeKey(Config.KEY_IS_HIDE_CONTACT)
        PrefHelper.removeKey(Config.KEY_IS_MC_MEMBER)
        PrefHelper.removeKey(Config.KEY_IS_OTHER_USER)
        PrefHelper.removeKey(Config.KEY_ROLE_NAME)
        PrefHelper.removeKey(Config.KEY_ROLE_ID)
    }

    /**
     * The dialog shows the privacy-policy HTML string in a scrollable view; its close button gets
     * the AlertDialog returned by show() through VerificationFragmentShowCustomDialogClosure.
     */
    private fun showCustomDialog() {

        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_policy, null)

        val htmlTextView: HtmlTextView =
            dialogView.findViewById<View>(R.id.privacy_content) as HtmlTextView
        htmlTextView.setHtml(
            getString(R.string.privacy_policy_popup)
        )
        htmlTextView.movementMethod = ScrollingMovementMethod()
        //AlertDialogBuilder
        val dialogBuilder = AlertDialog.Builder(requireActivity())
            .setView(dialogView)

        //show dialog
        val alertDialog = dialogBuilder.show()
        val closeBtn: Button = dialogView.findViewById(
            R.id.close_btn
        )
        //close button click
        closeBtn.setOnClickListener(VerificationFragmentShowCustomDialogClosure(alertDialog))
    }

    companion object {
        fun newInstance() = VerificationFragment()
    }

    /**
     * The timer's callbacks write to the binding, so it is stopped with the view. Resetting the
     * state lets a recreated view start with no countdown in progress.
     */
    override fun onDestroyView() {
        timer?.cancel()
        isRunning = false
        otpDelay = 30
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.continue_btn -> {
                // Checks run in order: an empty field gives the "Enter" message first, and only a
                // non-empty field is then checked against the picker's full-number validity.
                if (verificationFragmentBinding.mobileNoEditText.text.toString() == "")
                    requireActivity().showSnackBar(
                        requireView().findViewById<RelativeLayout>(R.id.rootLayout),
                        "Enter your mobile number",
                        Constants.ERROR
                    )
                else if (!verificationFragmentBinding.countryCodePicker.isValidFullNumber)
                    requireActivity().showSnackBar(
                        requireView().findViewById<RelativeLayout>(R.id.rootLayout),
                        "Invalid mobile number",
                        Constants.ERROR
                    )
                else {
                    val phoneNo = verificationFragmentBinding.countryCodePicker.fullNumberWithPlus
                    // The device's secure ANDROID_ID goes to onContinueClick together with the
                    // number and the purpose.
                    val android_id = Settings.Secure.getString(
                        activity?.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    viewModel.onContinueClick(
                        PURPOSE,
                        phoneNo, android_id
                    )
                }
            }

            R.id.privacy_policy_text_view -> {
                showCustomDialog()
            }

            // Finishing the host activity ends this joining screen, which is how the "Click here
            // to change" community text acts.
            R.id.community_text -> {
                requireActivity().finish()
            }

            R.id.resend_otp_btn -> {
                // Clicks during a countdown do nothing; otherwise only emptiness is checked here,
                // because the validity listener already keeps the button disabled for invalid
                // numbers.
                if (!isRunning)
                    if (verificationFragmentBinding.mobileNoEditText.text.toString() == "")
                        requireActivity().showSnackBar(
                            requireView().findViewById<RelativeLayout>(R.id.rootLayout),
                            "Enter your mobile number",
                            Constants.ERROR
                        )
                    else {
                        val cntryCode =
                            verificationFragmentBinding.countryCodePicker.selectedCountryNameCode
                        val phoneNo =
                            verificationFragmentBinding.countryCodePicker.fullNumberWithPlus

                        // Sends the same purpose as the continue action, plus the picker's country
                        // name code, and its result comes back through onOtpSuccess or onError.
                        viewModel.sendOtp(PURPOSE, phoneNo, cntryCode)
                    }
            }
        }
    }
}
