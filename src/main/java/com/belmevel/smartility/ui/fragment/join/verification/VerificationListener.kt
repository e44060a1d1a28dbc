package com.belmevel.smartility.ui.fragment.join.verification

/**
 * Custom Interface Listener for Verification fragments
 */
interface VerificationListener {
    fun onStarted()
    fun onSuccess(message: String)
    fun onError(message: String)
    fun onOtpSuccess(message: String)
    fun onLoginSuccess(message: String)
}
