/*
 * Click listener, shared as a single object, that only dismisses whichever SweetAlertDialog it
 * receives.
 */
package com.belmevel.smartility.ui.activity.visitor.notification

import cn.pedant.SweetAlert.SweetAlertDialog

object NotificationSettingsActivityShowConfirmationClosure :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sDialog: SweetAlertDialog?) {
        sDialog!!.dismiss()
    }

}
