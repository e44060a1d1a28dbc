/*
 * Shows IVR contact entries as RecyclerView rows with a 1-based serial number, the phone and an
 * optional do-not-disturb window, and supports reordering by drag. Rows are inflated from
 * item_ivr_phone through data binding and filled from data. onItemMove reorders
 * NotificationSettingsActivity.ivrList and then reports the move to the adapter.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.visitor.IvrList
import com.belmevel.smartility.databinding.ItemIvrPhoneBinding
import com.belmevel.smartility.ui.activity.visitor.notification.NotificationSettingsActivity
import com.belmevel.smartility.ui.activity.visitor.notification.RecyclerViewClickListener
import java.util.ArrayList
import java.util.Collections

class IVRPhoneAdapter(
    val data: ArrayList<IvrList>,
    private val listener: RecyclerViewClickListener
) : RecyclerView.Adapter<IVRPhoneAdapter.IVRPhoneViewsHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    inner class IVRPhoneViewsHolder(val itemIvrPhoneBinding: ItemIvrPhoneBinding) :
        RecyclerView.ViewHolder(itemIvrPhoneBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IVRPhoneAdapter.IVRPhoneViewsHolder {
        val binding = DataBindingUtil.inflate<ItemIvrPhoneBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_ivr_phone,
            parent,
            false
        )
        return IVRPhoneViewsHolder(binding)
    }

    override fun onBindViewHolder(holder: IVRPhoneViewsHolder, position: Int) {
        // The serial is one more than the adapter position, so position 0 shows "1. ".
        holder.itemIvrPhoneBinding.snoTextView.text = "${position+1}. "
        holder.itemIvrPhoneBinding.phoneTextView.text = data[position].contact_phone

        // The exclusion note is shown only when is_dont_disturb is the string "1" and both window
        // ends are non-empty.
        if(data[position].is_dont_disturb == "1" && !data[position].dont_disturb_from.isNullOrEmpty() && !data[position].dont_disturb_till.isNullOrEmpty()){
            holder.itemIvrPhoneBinding.excludeTextView.visibility = View.VISIBLE
            holder.itemIvrPhoneBinding.excludeTextView.text = "(excluding ${data[position].dont_disturb_from} to ${data[position].dont_disturb_till})"
        }

    }
    /**
     * Returns false without changes if either position is null, otherwise true after the move.
     */
    fun onItemMove(fromPosition: Int?, toPosition: Int?): Boolean {
        if (fromPosition == null || toPosition == null) {
            return false
        }

        // Adjacent swaps shift the items in between by one place. For example, moving 1 to 3 swaps
        // (1,2) and then (2,3), so the item ends at 3.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(NotificationSettingsActivity.ivrList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(NotificationSettingsActivity.ivrList, i, i - 1)
            }
        }

        notifyItemMoved(fromPosition, toPosition)
        return true
    }
}
