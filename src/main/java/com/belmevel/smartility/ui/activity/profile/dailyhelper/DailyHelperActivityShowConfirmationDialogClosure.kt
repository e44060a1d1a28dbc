/*
 * Dismisses whichever SweetAlert dialog is clicked; being a stateless singleton, one instance can
 * serve any number of dialogs.
 */
package com.belmevel.smartility.ui.activity.profile.dailyhelper

import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Click listener for helper confirmation dialog.
 */
internal object DailyHelperActivityShowConfirmationDialogClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
