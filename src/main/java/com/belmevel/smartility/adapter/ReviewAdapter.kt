/*
 * Shows each Rating in a row inflated from item_review and binds the Rating to the layout's rating
 * variable. It also writes a "Review posted on" line built from the rating's rated_on timestamp.
 * Rows read ratings by adapter position, so the list order is the display order.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.profile.Rating
import com.belmevel.smartility.databinding.ItemReviewBinding
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedDateMonth

class ReviewAdapter(
    val ratings: ArrayList<Rating>
) : RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val reviewBinding: ItemReviewBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_review, parent, false)

        return ReviewViewHolder(reviewBinding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.reviewBinding.rating = ratings[position]

        // Both rated_on and the parsed Date must be non-null here, because each !! throws and
        // stops the bind otherwise.
        val parsedDate = getDateWithServerTimeStamp(ratings[position].rated_on!!)

        holder.reviewBinding.dateTextView.text = "Review posted on ${parsedDate!!.getFormattedDateMonth()}"
    }

    override fun getItemCount(): Int {
        return ratings.size
    }

    inner class ReviewViewHolder(
        val reviewBinding: ItemReviewBinding
    ) : RecyclerView.ViewHolder(reviewBinding.root){}
}
