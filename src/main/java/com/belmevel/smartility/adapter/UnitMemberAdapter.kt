/*
 * Lists the members of a unit, binding each UserByUnitId to its row layout. One entry whose
 * rel_status is "Delinked" stands for the delinked members and is drawn with its own icon. For all
 * other rows, roleName decides whether the link icon is offered. Every row reports a tap on its
 * whole view to the ClickListener along with that row's member.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.customer.UserByUnitId
import com.belmevel.smartility.databinding.ItemUnitMemberBinding
import com.belmevel.smartility.ui.activity.profile.ClickListener

class UnitMemberAdapter(
    private val roleName: String?,
    private val unitMembers: ArrayList<UserByUnitId>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<UnitMemberAdapter.UnitMemberViewHolder>() {
    inner class UnitMemberViewHolder(val itemUnitMemberBinding: ItemUnitMemberBinding) :
        RecyclerView.ViewHolder(itemUnitMemberBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitMemberViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val itemUnitMemberBinding = DataBindingUtil.inflate<ItemUnitMemberBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_unit_member, parent, false
        )
        return UnitMemberViewHolder(itemUnitMemberBinding)
    }

    override fun onBindViewHolder(holder: UnitMemberViewHolder, position: Int) {
        val unitMember = unitMembers[position]
        holder.itemUnitMemberBinding.unitMember = unitMember

        // Every visibility is set in both branches so a recycled holder does not keep the icons of
        // the row it showed before.
        if (unitMember.rel_status == "Delinked") {
            // the entry that stands for the delinked members (its cust_name holds their count)
            holder.itemUnitMemberBinding.profileImageView.visibility = View.GONE
            holder.itemUnitMemberBinding.delinkedImageView.visibility = View.VISIBLE
            holder.itemUnitMemberBinding.linkImageView.visibility = View.GONE
        } else {
            holder.itemUnitMemberBinding.profileImageView.visibility = View.VISIBLE
            holder.itemUnitMemberBinding.delinkedImageView.visibility = View.GONE
            // a tenant cannot delink members
            if (roleName!!.toLowerCase().contains("tenant")) {
                holder.itemUnitMemberBinding.linkImageView.visibility = View.GONE
            } else {
                holder.itemUnitMemberBinding.linkImageView.visibility = View.VISIBLE
            }
        }

        // The delinked entry also gets this listener, so the receiver must check rel_status to
        // tell it apart from a real member.
        holder.itemUnitMemberBinding.root.setOnClickListener {
            clickListener.onClick(holder.itemUnitMemberBinding.root, unitMember)
        }
    }

    override fun getItemCount(): Int {
        return unitMembers.size
    }
}
