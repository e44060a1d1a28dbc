package com.belmevel.smartility.ui.activity.profile.edit

import androidx.lifecycle.MutableLiveData
import com.belmevel.smartility.data.network.responses.Customer

/**
 * Profile edit listener.
 */

interface ProfileEditListener {
    /**
     * Called when a request starts.
     */
    fun onStarted()

    /**
     * Called on OTP success.
     *
     * @param message String
     */
    fun onOtpSuccess(message: String)

    /**
     * Handle response on success
     *
     * @param response Customer list
     */
    fun onSuccess(response: MutableLiveData<ArrayList<Customer>>)

    /**
     * Called on error.
     *
     * @param message String
     */
    fun onError(message: String)

    /**
     * Called on profile update.
     *
     * @param message String
     */
    fun onUpdate(message: String)

    /**
     * Called on OTP verification.
     *
     * @param message String
     */
    fun onOtpVerify(message: String)

}
