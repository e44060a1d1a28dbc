/*
 * Callbacks that the maid view model uses to report a load's start and outcome.
 */
package com.belmevel.smartility.ui.fragment.community.maid

interface CommunityMaidListener {

    fun onStarted()
    fun onFailure(message: String)
    fun onSuccess()
    fun onCreated()
}
