/*
 * Progress callbacks for a ticket load: start, failure, success, created.
 */
package com.belmevel.smartility.ui.fragment.support.closed

interface SupportClosedListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onSuccess()
    fun onCreated()
}
