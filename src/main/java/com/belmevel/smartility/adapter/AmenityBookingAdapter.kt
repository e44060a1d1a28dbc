/*
 * Shows a list of Amenity items in a RecyclerView, one data-bound item_amenity_booking row per
 * entry. onCreateViewHolder inflates the binding, and onBindViewHolder hands the Amenity at a
 * position to the layout's amenity variable and attaches a row click handler that only writes a
 * log line.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.Amenity
import com.belmevel.smartility.databinding.ItemAmenityBookingBinding
import com.belmevel.smartility.util.Log

class AmenityBookingAdapter(private val amenityBooking: ArrayList<Amenity>) :
    RecyclerView.Adapter<AmenityBookingAdapter.AmenityViewsHolder>() {

    override fun getItemCount(): Int {
        return amenityBooking.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewsHolder {
        val itemAmenityBookingBinding: ItemAmenityBookingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_amenity_booking, parent, false)
        return AmenityViewsHolder(itemAmenityBookingBinding)
    }

    override fun onBindViewHolder(holder: AmenityViewsHolder, position: Int) {
        // Setting the binding variable lets the layout's expressions fill the row. Holders are
        // recycled, so each bind overwrites the previous amenity.
        holder.itemAmenityBookingBinding.amenity = amenityBooking[position]
        holder.itemAmenityBookingBinding.root.setOnClickListener {
            Log.e("ccc","clicked")
        }
    }

    inner class AmenityViewsHolder(val itemAmenityBookingBinding: ItemAmenityBookingBinding) : RecyclerView.ViewHolder(itemAmenityBookingBinding.root)

}
