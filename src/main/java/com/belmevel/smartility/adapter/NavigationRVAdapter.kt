/*
 * Fills a navigation drawer list with one row per item, showing each item's title and icon in
 * white and highlighting the row at the selected position with the dark primary color.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.NavigationItemModel
import com.belmevel.smartility.databinding.ItemMenuDrawerBinding

/**
 * currentPos is the index of the highlighted row; it is compared against each bound position, so
 * an index outside 0 until items.size leaves every row transparent.
 */
class NavigationRVAdapter(private var items: ArrayList<NavigationItemModel>, private var currentPos: Int, private var context: Context) : RecyclerView.Adapter<NavigationRVAdapter.NavigationRVHolder>() {
    inner class NavigationRVHolder(val itemMenuDrawerBinding: ItemMenuDrawerBinding) : RecyclerView.ViewHolder(itemMenuDrawerBinding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationRVHolder {
        // The parent is passed only for layout parameters, with attach set to false, because
        // RecyclerView adds the row itself.
        return NavigationRVHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_menu_drawer, parent, false))
    }

    override fun onBindViewHolder(holder: NavigationRVHolder, position: Int) {
        // Both branches set a background because holders are recycled, and a reused row would
        // otherwise keep an earlier highlight.
        if (position == currentPos) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
        // SRC_ATOP paints white only over the icon's opaque pixels, and the same tint applies
        // whether or not the row is selected.
        holder.itemMenuDrawerBinding.iconImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        holder.itemMenuDrawerBinding.menuTextView.setTextColor(Color.WHITE)
        holder.itemMenuDrawerBinding.menuTextView.text = items[position].title
        // icon is used as a drawable resource id.
        holder.itemMenuDrawerBinding.iconImageView.setImageResource(items[position].icon)
    }
}
