/*
 * Callback contract with start, success, creation and failure-with-message hooks.
 */
package com.belmevel.smartility.ui.fragment.fm.notice

interface NoticeListner {
    fun onStarted()
    fun onSuccess()
    fun onCreated()
    fun onFailure(message: String)

}
