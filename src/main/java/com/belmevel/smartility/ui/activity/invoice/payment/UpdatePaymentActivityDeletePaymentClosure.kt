package com.belmevel.smartility.ui.activity.invoice.payment

import com.derohimat.sweetalertdialog.SweetAlertDialog

internal object UpdatePaymentActivityDeletePaymentClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        dialog.dismiss()
    }
}
