package com.belmevel.smartility.ui.fragment.join.verification

import androidx.lifecycle.ViewModel

import com.belmevel.smartility.data.repositories.RegisterRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException

import khangtran.preferenceshelper.PrefHelper

/**
 * View Model for OTP verification
 */
class VerificationViewModel(private val repository: RegisterRepository) : ViewModel() {

    var otpNo: String? = null

    //Custom Listener
    var verificationListener: VerificationListener? = null

    //this is to ensure the app sends only one request
    var isOtpRequested = false

    /**
     * Responsible for sending Otp
     *
     * @param purpose Send Otp for Verification or for User
     * @param mobileNo Entered Mobile Number
     * @param countryCode Selected country code
     */
    fun sendOtp(purpose: String, mobileNo: String, countryCode: String) {
        verificationListener?.onStarted()
        if (isOtpRequested)
            return

        isOtpRequested = true
        try {
            Coroutines.main {
                val otp = repository.sendOtp(mobileNo, purpose, countryCode)

                if (!otp.value.isNullOrEmpty()) {
                    if (otp.value.equals("Success")) {
                        isOtpRequested = false
                        verificationListener?.onOtpSuccess("An OTP is sent to your mobile. Please check and enter here")
                    } else {
                        isOtpRequested = false
                        verificationListener?.onError(otp.value.toString())
                    }
                } else {
                    isOtpRequested = false
                    verificationListener?.onError("OTP cannot be sent at this time please try again later")
                }
            }
        } catch (e: NoInternetException) {
            isOtpRequested = false
            verificationListener?.onError(e.message!!)
        }
    }

    /**
     * Retrieving User History Details, storing them with the contact phone
     * and notifying the Verification Listener
     *
     * @param contactPhone Contact Phone
     */
    fun getUserHistory(contactPhone: String) {
        verificationListener?.onStarted()
        try {
            Coroutines.main {
                val allHistory = repository.getHistory(contactPhone)
                if (allHistory.value != null) {
                    PrefHelper.setVal(Config.KEY_USER_HISTORY_DET, allHistory.value)
                    PrefHelper.setVal(Config.KEY_CONTACT_PHONE, contactPhone)
                    verificationListener?.onSuccess("Success")
                } else {
                    verificationListener?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            verificationListener?.onError(e.message!!)
        }
    }

    /**
     * OnContinueClick will verify the entered otp and if successful
     * the Verification Listener is notified of the login
     *
     * @param purpose Send Otp to Verify or to Login
     * @param mobileNo Entered Mobile No
     * @param deviceId Device ID
     */
    fun onContinueClick(purpose: String, mobileNo: String, deviceId: String) {
        if (otpNo.isNullOrEmpty()) {
            verificationListener?.onError("Enter your OTP number")
            return
        }
        verificationListener?.onStarted()
        try {
            Coroutines.main {
                val response = repository.joinVerifyOtp(mobileNo, otpNo!!, purpose, deviceId)
                if (response.value != null) {
                    verificationListener?.onLoginSuccess("Successfully logged in")
                } else {
                    verificationListener?.onError("Invalid OTP")
                }
            }
        } catch (e: NoInternetException) {
            verificationListener?.onError(e.message!!)
        }
    }
}
