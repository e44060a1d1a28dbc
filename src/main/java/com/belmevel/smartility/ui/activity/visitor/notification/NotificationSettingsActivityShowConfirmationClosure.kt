package com.belmevel.smartility.ui.activity.visitor.notification

import com.derohimat.sweetalertdialog.SweetAlertDialog

object NotificationSettingsActivityShowConfirmationClosure :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sDialog: SweetAlertDialog?) {
        sDialog!!.dismiss()
    }

}
