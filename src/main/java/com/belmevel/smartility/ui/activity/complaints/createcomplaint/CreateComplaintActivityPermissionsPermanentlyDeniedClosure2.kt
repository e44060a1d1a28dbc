/*
 * Click handler for the permanently-denied permission dialog. It closes the dialog, then opens the
 * app's system settings page through the stored permission request.
 */
package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import cn.pedant.SweetAlert.SweetAlertDialog
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

internal class CreateComplaintActivityPermissionsPermanentlyDeniedClosure2(private val req: QuickPermissionsRequest) :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        dialog.dismiss()
        req.openAppSettings()
    }
}
