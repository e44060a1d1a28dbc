package com.belmevel.smartility.ui.activity.noticeboard.createnotice

import com.derohimat.sweetalertdialog.SweetAlertDialog

object CreateNoticeActivityRationaleCallbackClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog?) {
        dialog!!.dismiss()
    }
}
