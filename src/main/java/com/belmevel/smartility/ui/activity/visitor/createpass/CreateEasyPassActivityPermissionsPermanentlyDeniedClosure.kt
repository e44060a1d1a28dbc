/*
 * SweetAlert click listener that only dismisses the dialog it receives; a single shared object
 * serves every dialog.
 */
package com.belmevel.smartility.ui.activity.visitor.createpass

import cn.pedant.SweetAlert.SweetAlertDialog

internal object CreateEasyPassActivityPermissionsPermanentlyDeniedClosure :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
