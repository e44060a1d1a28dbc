package com.belmevel.smartility.ui.activity.profile.edit

import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Sweet alert dialog permissions denied dialog dismiss listener.
 */
internal object ProfileEditActivityPermissionsPermanentlyDeniedClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
