/*
 * A stateless singleton listener that only dismisses the SweetAlertDialog it is given, so one
 * instance serves every alert.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import cn.pedant.SweetAlert.SweetAlertDialog

internal object PaymentActivityOverPaymentAlertClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        dialog.dismiss()
    }
}
