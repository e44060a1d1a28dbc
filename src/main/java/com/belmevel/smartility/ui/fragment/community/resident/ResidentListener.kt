/*
 * Callbacks that report when a resident operation starts, is created, fails with a message, or
 * succeeds.
 */
package com.belmevel.smartility.ui.fragment.community.resident

interface ResidentListener {
    fun onStarted()
    fun onCreated()
    fun onFailure(message: String)
    fun onSuccess()

}
