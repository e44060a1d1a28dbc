/*
 * Stateless singleton dialog button handler whose only action is dismissing the clicked dialog.
 */
package com.belmevel.smartility.ui.activity.noticeboard.draft

import cn.pedant.SweetAlert.SweetAlertDialog

object NoticeDraftFragmentOnRecyclerViewItemClickClosure : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog?) {
        dialog!!.dismiss()
    }
}
