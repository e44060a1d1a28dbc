package com.belmevel.smartility.ui.activity.profile.edit

import cn.pedant.SweetAlert.SweetAlertDialog
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

/**
 * Proceed click listener. Dismisses the rationale dialog and proceeds with the request.
 */
internal class ProfileEditActivityRationaleCallbackClosure2(private val req: QuickPermissionsRequest) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
        req.proceed()
    }
}
