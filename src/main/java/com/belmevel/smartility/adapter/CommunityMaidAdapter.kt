/*
 * Shows CommunityMaid entries in a RecyclerView, one data-bound item_community_maid row each.
 * Binding fills the type, name and mobile text views directly from the entry and picks the gender
 * image by exact string match. A tap on the call icon passes the tapped view and the maid to the
 * RecyclerViewClickListener given at construction. A tap elsewhere on the row only writes a log
 * line.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.CommunityMaid
import com.belmevel.smartility.databinding.ItemCommunityMaidBinding
import com.belmevel.smartility.ui.fragment.community.maid.RecyclerViewClickListener
import com.belmevel.smartility.util.Log

class CommunityMaidAdapter(private val maids: ArrayList<CommunityMaid>, private  val listener: RecyclerViewClickListener) : RecyclerView.Adapter<CommunityMaidAdapter.CommunityMaidViewsHolder>() {

    override fun getItemCount(): Int {
        return maids.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityMaidViewsHolder {
        val itemCommunityMaidBinding: ItemCommunityMaidBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_community_maid, parent, false)
        return CommunityMaidViewsHolder(itemCommunityMaidBinding)
    }

    override fun onBindViewHolder(holder: CommunityMaidViewsHolder, position: Int) {

        holder.itemCommunityMaidBinding.typeTextView.text = maids[position].maid_type
        holder.itemCommunityMaidBinding.nameTextView.text = maids[position].maid_name
        holder.itemCommunityMaidBinding.mobileTextView.text = maids[position].maid_mobile

        // Only the exact values "Male" and "Female" set an image. Any other gender value leaves
        // whatever image the recycled holder showed before.
        if(maids[position].gender == "Male"){
            holder.itemCommunityMaidBinding.genderImageView.setImageResource(R.drawable.ic_person_avatar)
        }else if(maids[position].gender == "Female"){
            holder.itemCommunityMaidBinding.genderImageView.setImageResource(R.drawable.female)
        }
        holder.itemCommunityMaidBinding.callImageView.setOnClickListener {
            // The lambda captures position from this bind, so it reports the entry that was at
            // that index when the row was bound.
            listener.onRecyclerViewItemClick(it,maids[position])

        }
        holder.itemCommunityMaidBinding.root.setOnClickListener {
            Log.e("ccc","clicked")
        }
    }

    inner class CommunityMaidViewsHolder(val itemCommunityMaidBinding: ItemCommunityMaidBinding) : RecyclerView.ViewHolder(itemCommunityMaidBinding.root)
}
