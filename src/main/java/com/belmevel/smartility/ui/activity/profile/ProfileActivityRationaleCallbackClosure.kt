package com.belmevel.smartility.ui.activity.profile

import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Dialog action click listener which necessarily dismisses the given dialog
 */
internal object ProfileActivityRationaleCallbackClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }

}
