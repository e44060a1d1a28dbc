/*
 * Dismisses the given info dialog when the attached view is clicked; the clicked view itself is
 * ignored.
 */
package com.belmevel.smartility.ui.activity.profile.edit

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Info click listener.
 */
internal class ProfileEditActivityPopupInfoClosure(private val infoAlertDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        infoAlertDialog.dismiss()
    }
}
