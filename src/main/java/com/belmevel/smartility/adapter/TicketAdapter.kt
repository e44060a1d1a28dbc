/*
 * Lists support tickets, binding each Ticket to its row layout. Each row has chat, edit and delete
 * buttons. All three forward to the same RecyclerViewClickListener with the button view and the
 * row's ticket, so the listener tells the action apart by which view was clicked.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.Ticket
import com.belmevel.smartility.databinding.ItemTicketBinding
import com.belmevel.smartility.ui.fragment.support.open.RecyclerViewClickListener

class TicketAdapter(
    private val tickets: ArrayList<Ticket>,
    private val listener: RecyclerViewClickListener
) : RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {
    inner class TicketViewHolder(val itemTicketBinding: ItemTicketBinding) :
        RecyclerView.ViewHolder(itemTicketBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds each row view itself.
         */
        val itemTicketBinding = DataBindingUtil.inflate<ItemTicketBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_ticket, parent, false
        )
        return TicketViewHolder(itemTicketBinding)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = tickets[position]
        holder.itemTicketBinding.ticket = ticket

        // Each bind replaces the three listeners, so the lambdas capture the ticket at the
        // holder's current position. A recycled holder therefore never reports the ticket it
        // showed earlier.
        holder.itemTicketBinding.chatImageBtn.setOnClickListener {
            listener.onRecyclerViewItemClick(holder.itemTicketBinding.chatImageBtn, ticket)
        }
        holder.itemTicketBinding.editImageBtn.setOnClickListener {
            listener.onRecyclerViewItemClick(holder.itemTicketBinding.editImageBtn, ticket)
        }
        holder.itemTicketBinding.deleteImageBtn.setOnClickListener {
            listener.onRecyclerViewItemClick(holder.itemTicketBinding.deleteImageBtn, ticket)
        }
    }

    override fun getItemCount(): Int {
        return tickets.size
    }
}
