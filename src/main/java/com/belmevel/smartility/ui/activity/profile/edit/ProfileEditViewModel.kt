/*
 * A view model for the profile edit screen. It holds the editable profile fields set by the UI,
 * loads and saves the customer through ProfileRepository, and checks a new phone number through
 * RegisterRepository. Each public call first fires onStarted on the listener, then runs its
 * repository call inside Coroutines.main and reports through onSuccess, onUpdate, onOtpSuccess,
 * onOtpVerify or onError. checkUserExistsAndSendOtp calls sendOtp only when no user already has
 * the number, and verifyOtp then checks the code entered. Those first two share the isOtpRequested
 * flag, so only one OTP request runs at a time.
 */
package com.belmevel.smartility.ui.activity.profile.edit

import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.repositories.ProfileRepository
import com.belmevel.smartility.data.repositories.RegisterRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException
import com.belmevel.smartility.util.getCommId

class ProfileEditViewModel(private val repositories: ProfileRepository, private val registerRepository: RegisterRepository) : ViewModel() {

    /**
     * Nullable, so with no listener attached every result and error is dropped without notice.
     */
    var profileEditListener: ProfileEditListener? = null
    /**
     * Set when a phone check starts and cleared again when the check or sendOtp reports any
     * result, so it blocks only while a request is in flight.
     */
    var isOtpRequested = false
    /**
     * updateCustomer reads name, email, the emergency fields, bloodGroup, occupation, hobbies,
     * address, city, pinCode, state and country with !!, so all of these must be set before a
     * save.
     */
    var name: String? = null
    var email: String? = null
    var gender: String? = null
    var emergencyPhone: String? = null
    var emergencyName: String? = null
    var bloodGroup: String? = null
    var occupation: String? = null
    var hobbies: String? = null
    var address: String? = null
    var city: String? = null
    var pinCode: String? = null
    var state: String? = null
    var country: String? = null
    var mobile: String? = null
    fun getCustomer(userId: String) {
        profileEditListener?.onStarted()
        try {
            Coroutines.main {
                val response = repositories.getCustomer(userId, getCommId())
                // A null or empty list is reported with the network error message, not the "No
                // community found" message.
                if (response.value != null && response.value!!.isNotEmpty()) {
                    val items = response.value!!.size
                    if (items > 0) {
                        profileEditListener?.onSuccess(response)
                    } else {
                        profileEditListener?.onError("No community found")
                    }
                } else {
                    profileEditListener?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            profileEditListener?.onError(e.message!!)
        }
    }

    fun updateCustomer(custId: String, userId: String, commId: String, isOtherUser: Boolean, isMcMember: Boolean, gender: String, contactPhone: String, isHideContact: Boolean, avatarUrl: String, relationship: String, gstNo: String) {
        profileEditListener?.onStarted()
        try {
            Coroutines.main {
                // gender, relationship and gstNo come from the parameters, while the other profile
                // values come from the fields above.
                val response = repositories.updateCustomer(custId, userId, commId, isOtherUser, isMcMember, name!!, gender, contactPhone, email!!, emergencyPhone!!, emergencyName!!, relationship, bloodGroup!!, occupation!!, hobbies!!, address!!, city!!, pinCode!!, state!!, country!!, gstNo, isHideContact, avatarUrl)
                // Any non-null value counts as saved, and the user always sees the fixed success
                // text.
                if (response.value != null) {
                    profileEditListener?.onUpdate("Saved successfully")
                } else {
                    profileEditListener?.onError(Config.NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            profileEditListener?.onError(e.message!!)
        }
    }

    fun checkUserExistsAndSendOtp(mobileNo: String, countryCode: String) {
        // onStarted fires even when the request is ignored below, so the listener may show
        // progress with no result to follow.
        profileEditListener?.onStarted()
        // Ignore repeated requests while an OTP request is still in progress
        if (!isOtpRequested) {
            isOtpRequested = true
            try {
                Coroutines.main {
                    val response = registerRepository.getUserByPhone(mobileNo)
                    if (response.value != null) {
                        // A non-empty list means the number is taken. For example, one matching
                        // user stops the flow with an error, while an empty list goes on to
                        // sendOtp.
                        if (response.value!!.size > 0) {
                            isOtpRequested = false
                            profileEditListener?.onError("Another user already exist with this mobile number")
                        } else {
                            sendOtp(mobileNo, countryCode)
                        }
                    } else {
                        isOtpRequested = false
                        profileEditListener?.onError(Config.NETWORK_ERROR_MSG)
                    }
                }
            } catch (e: NoInternetException) {
                isOtpRequested = false
                profileEditListener?.onError(e.message!!)
            }
        }
    }

    private fun sendOtp(mobileNo: String, countryCode: String) {
        try {
            Coroutines.main {
                // The same "joining" purpose string is passed to joinVerifyOtp in verifyOtp.
                val response = registerRepository.sendOtp(mobileNo, "joining", countryCode)

                if (response.value != null && response.value!!.isNotEmpty()) {
                    // Only the exact, case-sensitive text "Success" counts as sent. Any other
                    // non-empty reply is shown to the user as the error message.
                    if (response.value.equals("Success")) {
                        isOtpRequested = false
                        profileEditListener?.onOtpSuccess("An OTP is sent to your mobile. Please check and enter here")
                    } else {
                        isOtpRequested = false
                        profileEditListener?.onError(response.value.toString())
                    }
                } else {
                    isOtpRequested = false
                    profileEditListener?.onError("OTP cannot be sent at this time please try again later")
                }
            }
        } catch (e: NoInternetException) {
            isOtpRequested = false
            profileEditListener?.onError(e.message!!)
        }
    }

    fun verifyOtp(mobileNo: String, otp: String) {
        profileEditListener?.onStarted()
        try {
            Coroutines.main {
                val response = registerRepository.joinVerifyOtp(mobileNo, otp, "joining", "")

                // Any non-null value counts as verified. A null value is always reported as an
                // invalid OTP, even if the cause was a network failure.
                if (response.value != null) {
                    profileEditListener?.onOtpVerify("success")
                } else {
                    profileEditListener?.onError("Invalid OTP")
                }
            }
        } catch (e: NoInternetException) {
            profileEditListener?.onError(e.message!!)
        }
    }
}
