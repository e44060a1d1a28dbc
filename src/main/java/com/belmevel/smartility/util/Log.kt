/*
 * Forwards error and debug messages, with the tag unchanged, to android.util.Log.
 */
package com.belmevel.smartility.util

object Log {

    fun e(tag: String, message: String) = android.util.Log.e(tag, message)

    fun d(tag: String, message: String) = android.util.Log.d(tag, message)
}
