package com.belmevel.smartility.ui.activity.profile

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Dialog action click listener which necessarily dismisses the given dialog
 */
internal class ProfileActivityPopupInfoClosure(private val infoAlertDialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        infoAlertDialog.dismiss()
    }

}
