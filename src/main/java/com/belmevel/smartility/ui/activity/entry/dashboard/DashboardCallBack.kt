/*
 * Callback contract for an operation's start, success and error, passing a message on completion.
 */
package com.belmevel.smartility.ui.activity.entry.dashboard

interface DashboardCallBack {
    fun onStarted()

    fun onSuccess(mess: String)

    fun onError(mess: String)
}
