/*
 * Three callbacks: started, succeeded with a Bitmap, failed with a message.
 */
package com.belmevel.smartility.ui.activity.visitor.qrcode

import android.graphics.Bitmap

interface QrCallBack {
    fun onStarted()
    fun onSuccess(bitmap: Bitmap)
    fun onError(message: String)
}
