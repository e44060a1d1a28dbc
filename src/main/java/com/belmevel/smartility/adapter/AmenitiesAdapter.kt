/*
 * Shows each AmenityList entry as an item_amenities row by handing the entry to the row's data
 * binding, which leaves the layout to decide what is displayed.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.AmenityList
import com.belmevel.smartility.databinding.ItemAmenitiesBinding
import com.belmevel.smartility.util.Log

/**
 * The list is only read here, so rows reflect changes only after a notify call.
 */
class AmenitiesAdapter (private val amenities: ArrayList<AmenityList>) : RecyclerView.Adapter<AmenitiesAdapter.AmenityViewsHolder>() {
    override fun getItemCount(): Int {
        return amenities.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewsHolder {
        return AmenityViewsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
        R.layout.item_amenities, parent, false))
    }

    override fun onBindViewHolder(holder: AmenityViewsHolder, position: Int) {
        holder.itemAmenitiesBinding.amenity = amenities[position];
        // A tap only logs a fixed tag and message through the app's Log.e and does nothing with
        // the tapped amenity.
        holder.itemAmenitiesBinding.root.setOnClickListener {
            Log.e("ccc","clicked")
        }
    }

    inner class AmenityViewsHolder(val itemAmenitiesBinding: ItemAmenitiesBinding): RecyclerView.ViewHolder(itemAmenitiesBinding.root)
}
