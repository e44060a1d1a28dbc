/*
 * Callbacks through which the view model reports when a posts load starts, succeeds or fails.
 */
package com.belmevel.smartility.ui.fragment.posts.mine

interface PostMineListener {

    fun onStarted()

    fun onSuccess()

    fun onFailure(message: String)

    fun onCreated()
}
