/*
 * Stateless singleton dialog click handler that only dismisses the clicked dialog and does nothing
 * else.
 */
package com.belmevel.smartility.ui.activity.noticeboard.createnotice

import cn.pedant.SweetAlert.SweetAlertDialog

object CreateNoticeActivityPermissionsPermanentlyDeniedClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog?) {
        dialog!!.dismiss()
    }
}
