package com.belmevel.smartility.ui.activity.profile

import cn.pedant.SweetAlert.SweetAlertDialog
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

/**
 * Dialog action click listener which proceeds the permissions request
 */
internal class ProfileActivityRationaleCallbackClosure2(private val request: QuickPermissionsRequest) : SweetAlertDialog.OnSweetClickListener {
    /**
     * Closes the dialog first, then calls proceed on the QuickPermissionsRequest this listener was
     * built with, so the permission flow continues.
     */
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
        request.proceed()
    }

}
