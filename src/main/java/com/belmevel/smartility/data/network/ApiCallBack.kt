/*
 * Callbacks that report a request starting, succeeding or failing, passing a message.
 */
package com.belmevel.smartility.data.network

interface ApiCallBack {
    fun onStarted()
    fun onSuccess(message: String)
    fun onError(message: String)
}
