/*
 * Callbacks signalling start, creation, success, or failure with a message.
 */
package com.belmevel.smartility.ui.fragment.fm.maid

interface CommunityMaidListner {
    fun onStarted()
    fun onFailure(message: String)
    fun onCreated()
    fun onSuccess()
}
