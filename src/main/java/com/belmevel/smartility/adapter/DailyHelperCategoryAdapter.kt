/*
 * Shows one row per daily-helper category and nests a vertical list of that category's helpers
 * inside each row. Row data comes from dailyHelperStats by position. onBindViewHolder picks that
 * category's helpers out of dailyHelperDetails by matching visitor_sub_cat and passes them to an
 * AddDailyHelperAdapter that shares this adapter's clickListener.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.profile.DailyHelperDetail
import com.belmevel.smartility.data.network.responses.profile.DailyHelperStat
import com.belmevel.smartility.databinding.ItemDailyHelperCategoryBinding
import com.belmevel.smartility.ui.activity.profile.dailyhelper.ClickListener

class DailyHelperCategoryAdapter(
    private val dailyHelperStats: ArrayList<DailyHelperStat>,
    private val dailyHelperDetails: ArrayList<DailyHelperDetail>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<DailyHelperCategoryAdapter.DailyHelperCategoryViewHolder>() {
    inner class DailyHelperCategoryViewHolder(val itemDailyHelperCategoryBinding: ItemDailyHelperCategoryBinding) :
        RecyclerView.ViewHolder(itemDailyHelperCategoryBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyHelperCategoryViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        val itemDailyHelperCategoryBinding = DataBindingUtil.inflate<ItemDailyHelperCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_daily_helper_category, parent, false
        )
        return DailyHelperCategoryViewHolder(itemDailyHelperCategoryBinding)
    }

    override fun onBindViewHolder(holder: DailyHelperCategoryViewHolder, position: Int) {
        val dailyHelperStat = dailyHelperStats[position]
        holder.itemDailyHelperCategoryBinding.dailyHelperStats = dailyHelperStat

        // the helpers of this category
        val dailyHelpers = dailyHelperDetails.filterTo(ArrayList()) {
            it.visitor_sub_cat == dailyHelperStat.visitor_sub_cat
        }
        with(holder.itemDailyHelperCategoryBinding.dailyHelperRecyclerView) {
            // The layout manager and adapter are replaced on each bind because a recycled holder
            // may have shown a different category before.
            layoutManager = LinearLayoutManager(context)
            adapter = AddDailyHelperAdapter(dailyHelpers, clickListener)
        }
    }

    override fun getItemCount(): Int {
        // The row count follows the stats list only, not the number of helpers.
        return dailyHelperStats.size
    }
}
