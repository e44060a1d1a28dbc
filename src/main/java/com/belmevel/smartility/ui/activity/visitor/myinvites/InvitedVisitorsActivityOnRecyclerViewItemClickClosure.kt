package com.belmevel.smartility.ui.activity.visitor.myinvites

import com.derohimat.sweetalertdialog.SweetAlertDialog

internal object InvitedVisitorsActivityOnRecyclerViewItemClickClosure :
        SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    }
}
