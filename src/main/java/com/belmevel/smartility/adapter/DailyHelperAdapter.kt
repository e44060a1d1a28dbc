/*
 * Lists daily helpers as data-binding cards and passes taps to a ProfileDailyClickListener. Each
 * bound row shows one of two states. A helper with a rating string shows the rounded average and a
 * rating bar. A helper without one shows a be-first-review prompt. Taps on the prompt or on the
 * whole card report the tapped view and the helper that was bound to the row.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds
import com.belmevel.smartility.databinding.ItemDailyHelperBinding
import com.belmevel.smartility.util.roundToOneDecimal

class DailyHelperAdapter(
    private val dailyHelpers: ArrayList<DailyHelperByUnitIds>,
    private val profileDailyClickListener: ProfileDailyClickListener
) : RecyclerView.Adapter<DailyHelperAdapter.DailyHelperViewHolder>() {
    inner class DailyHelperViewHolder(val itemDailyHelperBinding: ItemDailyHelperBinding) :
        RecyclerView.ViewHolder(itemDailyHelperBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyHelperViewHolder {
        val itemDailyHelperBinding = DataBindingUtil.inflate<ItemDailyHelperBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_daily_helper, parent, false
        )
        return DailyHelperViewHolder(itemDailyHelperBinding)
    }

    override fun onBindViewHolder(holder: DailyHelperViewHolder, position: Int) {
        // The helper is captured here so both click listeners below report the item that was bound
        // at this position.
        val dailyHelper = dailyHelpers[position]
        holder.itemDailyHelperBinding.dailyHelper = dailyHelper

        val avgOverallRating = dailyHelper.avg_overall_rating
        if (!avgOverallRating.isNullOrEmpty()) {
            holder.itemDailyHelperBinding.avgOverallRating.text =
                "${roundToOneDecimal(avgOverallRating.toDouble())}"
            // Each branch sets all three visibilities because holders are reused. Otherwise, a
            // view hidden for one helper would stay hidden when the row is bound to another
            // helper.
            holder.itemDailyHelperBinding.avgOverallRating.visibility = View.VISIBLE
            holder.itemDailyHelperBinding.avgRatingBar.visibility = View.VISIBLE
            holder.itemDailyHelperBinding.beFirstReviewTextView.visibility = View.GONE
        } else {
            holder.itemDailyHelperBinding.beFirstReviewTextView.visibility = View.VISIBLE
            holder.itemDailyHelperBinding.avgRatingBar.visibility = View.GONE
            holder.itemDailyHelperBinding.avgOverallRating.visibility = View.GONE
        }

        // Listeners are replaced on every bind, so a recycled row never reports the helper it
        // showed before.
        holder.itemDailyHelperBinding.beFirstReviewTextView.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // The tapped view is passed along so the listener can tell a review-prompt tap
                // from a card tap.
                profileDailyClickListener.onClick(holder.itemDailyHelperBinding.beFirstReviewTextView, dailyHelper)
            }
        })

        holder.itemDailyHelperBinding.dailyHelperCard.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                profileDailyClickListener.onClick(holder.itemDailyHelperBinding.dailyHelperCard, dailyHelper)
            }
        })
    }

    override fun getItemCount(): Int {
        return dailyHelpers.size
    }
}
