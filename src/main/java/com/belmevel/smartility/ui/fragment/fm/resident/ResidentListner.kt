/*
 * Callback contract with start, success, creation and failure-with-message hooks.
 */
package com.belmevel.smartility.ui.fragment.fm.resident

interface ResidentListner {
    fun onStarted()
    fun onSuccess()
    fun onCreated()
    fun onFailure(message: String)

}
