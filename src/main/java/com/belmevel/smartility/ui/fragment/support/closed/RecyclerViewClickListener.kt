/*
 * Contract for receiving a clicked view together with its ticket.
 */
package com.belmevel.smartility.ui.fragment.support.closed

import android.view.View
import com.belmevel.smartility.data.network.responses.Ticket

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, ticket: Ticket)
}
