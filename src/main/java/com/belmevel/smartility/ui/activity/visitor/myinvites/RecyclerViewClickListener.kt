/*
 * Callback contract that hands an implementer the clicked View together with an
 * InvitedVisitorDetails item.
 */
package com.belmevel.smartility.ui.activity.visitor.myinvites

import android.view.View

import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitorDetails

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, invitedVisitorDetails: InvitedVisitorDetails)
}
