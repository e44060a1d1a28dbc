/*
 * Dialog button handler that closes the dialog, then resumes the QuickPermissionsRequest it was
 * built with.
 */
package com.belmevel.smartility.ui.activity.noticeboard.createnotice

import cn.pedant.SweetAlert.SweetAlertDialog
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

class CreateNoticeActivityRationaleCallbackClosure2(private val request: QuickPermissionsRequest) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog?) {
        dialog!!.dismiss()
        // Continues the paused permission request.
        request.proceed()
    }
}
