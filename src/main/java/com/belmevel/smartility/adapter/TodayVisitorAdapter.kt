/*
 * Fills each card from one VisitorState by position, putting visitor_cat and tot_rec into the
 * card's two text views. It also chooses the category icon by comparing visitor_cat with six fixed
 * names.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.visitor.MyVisitorDetails
import com.belmevel.smartility.data.network.responses.visitor.VisitorState
import com.belmevel.smartility.databinding.ItemTodayVisitorBinding

/**
 * Today's visitors on the dashboard: one card per visitor category with its count.
 */
class TodayVisitorAdapter(
    context: Context,
    private val stats: ArrayList<VisitorState>,
    details: ArrayList<MyVisitorDetails>
) : RecyclerView.Adapter<TodayVisitorAdapter.TodayVisitorViewsHolder>() {

    /**
     * The card count equals the number of stats entries, so an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return stats.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayVisitorViewsHolder {
        // attachToRoot is false because RecyclerView attaches the card view itself.
        val itemTodayVisitorBinding = DataBindingUtil.inflate<ItemTodayVisitorBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_today_visitor, parent, false
        )
        return TodayVisitorViewsHolder(itemTodayVisitorBinding)
    }

    override fun onBindViewHolder(holder: TodayVisitorViewsHolder, position: Int) {
        holder.itemTodayVisitorBinding.categoryTextView.text = stats[position].visitor_cat
        holder.itemTodayVisitorBinding.countTextView.text = stats[position].tot_rec
        // The comparisons are exact and case-sensitive. For example, "Guest" gets the face icon,
        // while "guest" or any other name matches none of the six branches, and this method sets
        // no icon for it.
        if (stats[position].visitor_cat == "Guest")
            holder.itemTodayVisitorBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_face_24)
        else if (stats[position].visitor_cat == "Delivery")
            holder.itemTodayVisitorBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_shopping_cart_24)
        else if (stats[position].visitor_cat == "Tutor")
            holder.itemTodayVisitorBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_person_24)
        else if (stats[position].visitor_cat == "Cab")
            holder.itemTodayVisitorBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_directions_car_24)
        else if (stats[position].visitor_cat == "Vendor")
            holder.itemTodayVisitorBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_card_travel_24)
        else if (stats[position].visitor_cat == "Daily Helper")
            // "Daily Helper" must include the space and capital H to match here.
            holder.itemTodayVisitorBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_group_24)
    }

    inner class TodayVisitorViewsHolder(val itemTodayVisitorBinding: ItemTodayVisitorBinding) :
        RecyclerView.ViewHolder(itemTodayVisitorBinding.root)
}
