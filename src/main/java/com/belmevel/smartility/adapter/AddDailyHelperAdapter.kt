/*
 * Binds a list of DailyHelperDetail records into RecyclerView rows inflated from
 * item_add_daily_helper with data binding. Each row gets its count labels, rating area and link
 * button from its record. Whether the link button reads ALREADY LINKED and is disabled depends on
 * the easypass_id list stored in PrefHelper under Config.KEY_LINKED_EASY_PASS_LIST, which is read
 * again on every bind. Clicks on the card, call icon, rating, review, first-review prompt and link
 * button all go to the one ClickListener. Each click passes the clicked view, the record and the
 * link button's enabled state, so the listener decides what each view does.
 */
package com.belmevel.smartility.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.profile.DailyHelperDetail
import com.belmevel.smartility.databinding.ItemAddDailyHelperBinding
import com.belmevel.smartility.ui.activity.profile.dailyhelper.ClickListener
import com.belmevel.smartility.util.Config
import khangtran.preferenceshelper.PrefHelper

/**
 * addDailyHelpers is a reassignable internal var that getItemCount and onBindViewHolder read
 * directly, so any change to it shows on screen only after a notify call.
 */
class AddDailyHelperAdapter(
    internal var addDailyHelpers: ArrayList<DailyHelperDetail>,
    private val clickListener: ClickListener
) :
    RecyclerView.Adapter<AddDailyHelperAdapter.ItemAddDailyHelperViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemAddDailyHelperViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; the holder keeps
        // the binding for later binds.
        return ItemAddDailyHelperViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_add_daily_helper,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return addDailyHelpers.size
    }

    /**
     * Every call resets text, visibility, enabled state and listeners, because a recycled holder
     * still carries whatever an earlier row left on it.
     */
    override fun onBindViewHolder(holder: ItemAddDailyHelperViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val dailyHelper = addDailyHelpers[position];
        holder.itemAddDailyHelperBinding.dailyHelper = addDailyHelpers[position]
        //"Unit" for a single linked unit, otherwise "Units"
        if (dailyHelper.tot_linked_units!!.toInt() > 1) {
            holder.itemAddDailyHelperBinding.linkedUnitTextView.text =
                "${dailyHelper.tot_linked_units} Units"
        } else {
            holder.itemAddDailyHelperBinding.linkedUnitTextView.text =
                "${dailyHelper.tot_linked_units} Unit"
        }
        // Same rule as the unit label: "1" gives "1 Rating" and "5" gives "5 Ratings".
        if (dailyHelper.no_of_rating!!.toInt() > 1) {
            holder.itemAddDailyHelperBinding.ratingTextView.text = "${dailyHelper.no_of_rating} Ratings"
        } else {
            holder.itemAddDailyHelperBinding.ratingTextView.text = "${dailyHelper.no_of_rating} Rating"
        }
        if (dailyHelper.no_of_review!!.toInt() > 1) {
            holder.itemAddDailyHelperBinding.reviewText.text = "${dailyHelper.no_of_review} Reviews"
        } else {
            holder.itemAddDailyHelperBinding.reviewText.text = "${dailyHelper.no_of_review} Review"
        }
        // A non-empty average shows the rating group and hides the first-review prompt. Otherwise
        // the group is INVISIBLE, so it keeps its layout space, and the prompt is shown in its
        // place.
        if (!dailyHelper.avg_overall_rating.isNullOrEmpty()){
            holder.itemAddDailyHelperBinding.avgOverallRating.text = dailyHelper.avg_overall_rating
            holder.itemAddDailyHelperBinding.ratingGroup.visibility = View.VISIBLE
            holder.itemAddDailyHelperBinding.beFirstReviewTextView.visibility = View.GONE
        } else {
            holder.itemAddDailyHelperBinding.ratingGroup.visibility = View.INVISIBLE
            holder.itemAddDailyHelperBinding.beFirstReviewTextView.visibility = View.VISIBLE
        }
        //here it will check list is null or empty or not
        val linkedEasyPassId = PrefHelper.getListVal(Config.KEY_LINKED_EASY_PASS_LIST);
        // A null or empty stored list means nothing is linked yet, so the button stays enabled.
        if (linkedEasyPassId.isNullOrEmpty()){
            holder.itemAddDailyHelperBinding.linkBtn.text = "LINK TO MY UNIT"
            holder.itemAddDailyHelperBinding.linkBtn.isEnabled = true
        } else{
            // A record whose easypass_id is in the stored list shows as linked with the button
            // disabled, and the click callbacks below report that disabled state.
            if (linkedEasyPassId.contains(addDailyHelpers[position].easypass_id)){
                holder.itemAddDailyHelperBinding.linkBtn.text = "ALREADY LINKED"
                holder.itemAddDailyHelperBinding.linkBtn.isEnabled = false
            } else{
                holder.itemAddDailyHelperBinding.linkBtn.text = "LINK TO MY UNIT"
                holder.itemAddDailyHelperBinding.linkBtn.isEnabled = true
            }
        }
        // Each lambda uses the position captured in this bind and reads linkBtn.isEnabled at click
        // time, so the callback sees the state set just above.
        holder.itemAddDailyHelperBinding.dailyHelperCard.setOnClickListener {
            clickListener.onClick(holder.itemAddDailyHelperBinding.dailyHelperCard, addDailyHelpers[position], holder.itemAddDailyHelperBinding.linkBtn.isEnabled)
        }
        holder.itemAddDailyHelperBinding.callImageView.setOnClickListener {
            clickListener.onClick(holder.itemAddDailyHelperBinding.callImageView, addDailyHelpers[position], holder.itemAddDailyHelperBinding.linkBtn.isEnabled)
        }
        holder.itemAddDailyHelperBinding.ratingTextView.setOnClickListener {
            clickListener.onClick(holder.itemAddDailyHelperBinding.ratingTextView, addDailyHelpers[position], holder.itemAddDailyHelperBinding.linkBtn.isEnabled)
        }
        holder.itemAddDailyHelperBinding.reviewText.setOnClickListener {
            clickListener.onClick(holder.itemAddDailyHelperBinding.reviewText, addDailyHelpers[position], holder.itemAddDailyHelperBinding.linkBtn.isEnabled)
        }
        holder.itemAddDailyHelperBinding.beFirstReviewTextView.setOnClickListener {
            clickListener.onClick(holder.itemAddDailyHelperBinding.beFirstReviewTextView, dailyHelper, holder.itemAddDailyHelperBinding.linkBtn.isEnabled)
        }
        // A view holds one click listener, so these replace the ones set on reviewText and
        // ratingTextView above. They pass the dailyHelper captured at bind time instead of reading
        // the list again.
        holder.itemAddDailyHelperBinding.reviewText.setOnClickListener {
            clickListener.onClick(holder.itemAddDailyHelperBinding.reviewText, dailyHelper, holder.itemAddDailyHelperBinding.linkBtn.isEnabled)
        }
        holder.itemAddDailyHelperBinding.ratingTextView.setOnClickListener {
            clickListener.onClick(holder.itemAddDailyHelperBinding.ratingTextView, dailyHelper, holder.itemAddDailyHelperBinding.linkBtn.isEnabled)
        }
        holder.itemAddDailyHelperBinding.linkBtn.setOnClickListener {
            clickListener.onClick(holder.itemAddDailyHelperBinding.linkBtn, addDailyHelpers[position], holder.itemAddDailyHelperBinding.linkBtn.isEnabled)
        }

    }

    /**
     * Keeps the row's binding so that onBindViewHolder can reach the row's views directly.
     */
    inner class ItemAddDailyHelperViewHolder(val itemAddDailyHelperBinding: ItemAddDailyHelperBinding) :
        RecyclerView.ViewHolder(itemAddDailyHelperBinding.root) {

    }
}
