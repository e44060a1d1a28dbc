/*
 * Callbacks reporting a step's start, then its success, error or failure, each with a message.
 */
package com.belmevel.smartility.ui.fragment.join.success

interface SuccessListener {

    fun onStarted()
    fun onSuccess(message : String)
    fun onError(message : String)
    fun onFailure(message: String)
}
