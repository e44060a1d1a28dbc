/*
 * SweetAlert click listener that first dismisses the dialog and then asks the wrapped
 * QuickPermissionsRequest to open the app's settings screen, where the user can change
 * permissions.
 */
package com.belmevel.smartility.ui.activity.visitor.createpass

import cn.pedant.SweetAlert.SweetAlertDialog
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

internal class CreateEasyPassActivityPermissionsPermanentlyDeniedClosure2(private val req: QuickPermissionsRequest) :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
        req.openAppSettings()
    }
}
