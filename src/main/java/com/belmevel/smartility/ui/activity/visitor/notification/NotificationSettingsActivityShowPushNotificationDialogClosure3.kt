/*
 * Click listener that closes the AlertDialog passed to its constructor, whichever view was
 * clicked.
 */
package com.belmevel.smartility.ui.activity.visitor.notification

import android.view.View
import androidx.appcompat.app.AlertDialog

class NotificationSettingsActivityShowPushNotificationDialogClosure3(private val mBuilder: AlertDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        mBuilder.dismiss()
    }
}
