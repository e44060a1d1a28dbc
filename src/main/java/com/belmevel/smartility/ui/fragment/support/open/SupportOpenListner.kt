/*
 * Callbacks the support view model uses to report loading and results.
 */
package com.belmevel.smartility.ui.fragment.support.open

interface SupportOpenListner {
    fun onStarted()
    fun onFailure(message:String)

    fun onSuccess()
    fun onCreated()

}
