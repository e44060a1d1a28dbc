/*
 * Singleton dialog button handler that just dismisses the clicked dialog, holding no state.
 */
package com.belmevel.smartility.ui.activity.noticeboard.draft

import cn.pedant.SweetAlert.SweetAlertDialog

object NoticeDraftFragmentOnRecyclerViewItemClickClosure3 : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog?) {
        dialog!!.dismiss()
    }
}
