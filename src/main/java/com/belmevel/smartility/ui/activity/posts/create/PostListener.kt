/*
 * Callbacks that report a post submission's start, success and failure.
 */
package com.belmevel.smartility.ui.activity.posts.create

interface PostListener {
    fun onStarted()
    fun onSuccess(message: String)
    fun onError(message: String)
}
