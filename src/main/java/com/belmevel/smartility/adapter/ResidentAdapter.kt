/*
 * Shows a list of residents as data-bound cards in a RecyclerView and passes card taps to the
 * given click listener. onCreateViewHolder inflates an item_resident binding for each new holder,
 * and onBindViewHolder fills it for one position. Holders are reused, so each view property that
 * is set in one branch is reset in the other.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.Resident
import com.belmevel.smartility.databinding.ItemResidentBinding
import com.belmevel.smartility.ui.fragment.community.resident.RecyclerViewClickListener
import com.belmevel.smartility.util.Constants

class ResidentAdapter(
    private val residents: ArrayList<Resident>,
    private val listener: RecyclerViewClickListener
) : RecyclerView.Adapter<ResidentAdapter.ResidentViewsHolder>() {

    override fun getItemCount(): Int {
        return residents.size
    }

    inner class ResidentViewsHolder(
        val itemResidentBinding: ItemResidentBinding
    ) : RecyclerView.ViewHolder(itemResidentBinding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResidentViewsHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        val residentBinding: ItemResidentBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.item_resident, parent, false)

        return ResidentViewsHolder(residentBinding)
    }

    override fun onBindViewHolder(holder: ResidentViewsHolder, position: Int) {

        holder.itemResidentBinding.resident = residents[position]

        // Joins block name and unit number with a space, e.g. block "A" and unit "12" give "A 12".
        holder.itemResidentBinding.blockUnitTextView.text = "${residents[position].block_nm} ${residents[position].unit_no}"

        // A non-null user_id shows the logo; the else branch hides it so a reused holder drops a
        // previous resident's logo.
        if (residents[position].user_id != null){
            holder.itemResidentBinding.smartilityLogo.visibility = View.VISIBLE
        } else {
            holder.itemResidentBinding.smartilityLogo.visibility = View.GONE
        }

        holder.itemResidentBinding.blockUnitTextView.text = "${residents[position].block_nm} ${residents[position].unit_no}"

        // The avatar path is appended to SERVER_URL; with no avatar, clear cancels any pending
        // load and empties the view so an older avatar is not shown.
        if (residents[position].avatar_url != null){
            val downloadUri = Constants.SERVER_URL + residents[position].avatar_url
            Glide.with(holder.itemResidentBinding.userProfileImageView).load(downloadUri).into(holder.itemResidentBinding.userProfileImageView)
        } else {
            Glide.with(holder.itemResidentBinding.userProfileImageView).clear(holder.itemResidentBinding.userProfileImageView)
        }

        // The tap passes the card view and the resident at the position captured when this holder
        // was bound.
        holder.itemResidentBinding.residentCard.setOnClickListener {
            listener.onRecyclerViewItemClick(holder.itemResidentBinding.residentCard, residents[position])
        }

    }
}
