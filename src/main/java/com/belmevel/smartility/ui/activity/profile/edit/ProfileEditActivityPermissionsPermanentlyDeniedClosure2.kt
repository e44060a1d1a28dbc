package com.belmevel.smartility.ui.activity.profile.edit

import cn.pedant.SweetAlert.SweetAlertDialog
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

/**
 * Sweet alert dialog click listener that dismisses the dialog and opens the app settings.
 */
internal class ProfileEditActivityPermissionsPermanentlyDeniedClosure2(private val req: QuickPermissionsRequest) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
        req.openAppSettings()
    }
}
