/*
 * Stateless SweetAlert click listener held as one shared object; a click simply dismisses the
 * dialog passed in.
 */
package com.belmevel.smartility.ui.activity.visitor.createpass

import cn.pedant.SweetAlert.SweetAlertDialog

internal object CreateEasyPassActivityRationaleCallbackClosure :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
