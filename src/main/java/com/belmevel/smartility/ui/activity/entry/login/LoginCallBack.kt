/*
 * Progress, error and success hooks the login screen receives from EntryViewModel.
 */
package com.belmevel.smartility.ui.activity.entry.login

interface LoginCallBack {

    fun onStarted()
    fun onError(message: String)
    fun onSuccess(message: String)
}
