/*
 * Singleton listener that dismisses the rationale dialog handed to it on click, keeping no state
 * of its own.
 */
package com.belmevel.smartility.ui.activity.profile.edit

import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Rationale dialog dismiss listener.
 */
internal object ProfileEditActivityRationaleCallbackClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
