package com.belmevel.smartility.ui.activity.noticeboard.createnotice

import com.derohimat.sweetalertdialog.SweetAlertDialog
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

class CreateNoticeActivityRationaleCallbackClosure2(private val request: QuickPermissionsRequest) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog?) {
        dialog!!.dismiss()
        request.proceed()
    }
}
