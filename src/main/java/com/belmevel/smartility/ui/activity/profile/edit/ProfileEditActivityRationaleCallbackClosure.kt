package com.belmevel.smartility.ui.activity.profile.edit

import com.derohimat.sweetalertdialog.SweetAlertDialog

/**
 * Rationale dialog dismiss listener.
 */
internal object ProfileEditActivityRationaleCallbackClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
