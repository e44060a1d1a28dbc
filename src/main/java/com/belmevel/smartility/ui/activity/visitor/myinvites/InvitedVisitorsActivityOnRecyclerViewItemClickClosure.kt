/*
 * Shared, stateless SweetAlert click listener whose only action is dismissing the dialog it is
 * given.
 */
package com.belmevel.smartility.ui.activity.visitor.myinvites

import cn.pedant.SweetAlert.SweetAlertDialog

internal object InvitedVisitorsActivityOnRecyclerViewItemClickClosure :
        SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
