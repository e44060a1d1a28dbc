/*
 * Lists delinked unit members, binding each UserByUnitId to its row layout. A tap on a row's link
 * icon is reported to the ClickListener together with that row's user.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.customer.UserByUnitId
import com.belmevel.smartility.databinding.ItemDelinkedUserBinding
import com.belmevel.smartility.ui.activity.profile.ClickListener

class DelinkedUserAdapter(
    private val delinkedUsers: ArrayList<UserByUnitId>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<DelinkedUserAdapter.DelinkedUserViewHolder>() {
    inner class DelinkedUserViewHolder(val itemDelinkedUserBinding: ItemDelinkedUserBinding) :
        RecyclerView.ViewHolder(itemDelinkedUserBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelinkedUserViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the inflated row itself.
         */
        val itemDelinkedUserBinding = DataBindingUtil.inflate<ItemDelinkedUserBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_delinked_user, parent, false
        )
        return DelinkedUserViewHolder(itemDelinkedUserBinding)
    }

    override fun onBindViewHolder(holder: DelinkedUserViewHolder, position: Int) {
        val delinkedUser = delinkedUsers[position]
        holder.itemDelinkedUserBinding.delinkedUser = delinkedUser

        // The listener is set again on every bind, so a recycled holder reports the user captured
        // for its current position rather than the one it showed before.
        holder.itemDelinkedUserBinding.linkImageView.setOnClickListener {
            clickListener.onClick(holder.itemDelinkedUserBinding.linkImageView, delinkedUser)
        }
    }

    override fun getItemCount(): Int {
        return delinkedUsers.size
    }
}
