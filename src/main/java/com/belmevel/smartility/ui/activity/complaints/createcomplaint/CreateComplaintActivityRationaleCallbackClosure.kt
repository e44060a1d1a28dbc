package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import com.derohimat.sweetalertdialog.SweetAlertDialog

internal object CreateComplaintActivityRationaleCallbackClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        dialog.dismiss()
    }
}
