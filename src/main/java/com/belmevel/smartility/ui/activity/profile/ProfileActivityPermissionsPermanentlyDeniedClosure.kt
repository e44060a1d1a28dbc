package com.belmevel.smartility.ui.activity.profile

import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Dialog action click listener which dismisses the permanently denied permissions informer dialog
 */
internal object ProfileActivityPermissionsPermanentlyDeniedClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
