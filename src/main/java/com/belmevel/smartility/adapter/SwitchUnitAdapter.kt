/*
 * Lists community names and shows a check image on the row whose name equals selectedCommName. A
 * click passes the row layout and its position to the CommunityRecyclerViewClickListener, and the
 * caller maps that position back into commNameList. The selected name is fixed at construction, so
 * a different selection needs a new adapter.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ItemSwitchUnitBinding
import com.belmevel.smartility.ui.activity.entry.dashboard.CommunityRecyclerViewClickListener

class SwitchUnitAdapter(
    private val commNameList: ArrayList<String>,
    private val selectedCommName: String,
    private val listener: CommunityRecyclerViewClickListener
) : RecyclerView.Adapter<SwitchUnitAdapter.SwitchUnitViewHolder>() {
    override fun getItemCount(): Int {
        return commNameList.size
    }

    inner class SwitchUnitViewHolder(
        val itemSwitchUnitBinding: ItemSwitchUnitBinding
    ) : RecyclerView.ViewHolder(itemSwitchUnitBinding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchUnitViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val itemSwitchUnitBinding: ItemSwitchUnitBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.item_switch_unit, parent, false)

        return SwitchUnitViewHolder(itemSwitchUnitBinding)
    }

    override fun onBindViewHolder(holder: SwitchUnitViewHolder, position: Int) {
        holder.itemSwitchUnitBinding.commNameTextView.text = commNameList[position]

        // Names are compared by string equality, so duplicate names are all marked. The else
        // branch is needed because reused holders keep the visibility set for their previous row.
        if (selectedCommName == commNameList[position]) {
            holder.itemSwitchUnitBinding.unitSelectedImageView.visibility = View.VISIBLE
        } else {
            holder.itemSwitchUnitBinding.unitSelectedImageView.visibility = View.GONE
        }

        // The position is captured at bind time, so it becomes stale if the list shifts without a
        // rebind.
        holder.itemSwitchUnitBinding.itemSwitchUnitLayout.setOnClickListener {
            listener.onCommunityRecyclerViewItemClick(holder.itemSwitchUnitBinding.itemSwitchUnitLayout, position)
        }
    }

}
