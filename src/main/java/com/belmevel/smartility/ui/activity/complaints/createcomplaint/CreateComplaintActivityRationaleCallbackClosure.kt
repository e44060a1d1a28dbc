/*
 * Click handler that only dismisses the dialog it is attached to.
 */
package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import cn.pedant.SweetAlert.SweetAlertDialog

internal object CreateComplaintActivityRationaleCallbackClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        dialog.dismiss()
    }
}
