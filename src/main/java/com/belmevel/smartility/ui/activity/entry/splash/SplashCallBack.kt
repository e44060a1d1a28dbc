/*
 * Callbacks a view model uses to report the splash screen's authentication progress.
 */
package com.belmevel.smartility.ui.activity.entry.splash

interface SplashCallBack {
    fun onStarted()
    fun onSuccess(message: String)
    fun onError(message: String)

}
