/*
 * Callbacks that report when a post load starts and how it ends.
 */
package com.belmevel.smartility.ui.fragment.posts.all

interface PostAllListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun onCreated()
}
