package com.belmevel.smartility.ui.activity.visitor.createpass

import com.derohimat.sweetalertdialog.SweetAlertDialog

internal object CreateEasyPassActivityPermissionsPermanentlyDeniedClosure :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
