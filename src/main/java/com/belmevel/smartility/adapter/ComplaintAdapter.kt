/*
 * Shows each complaint in the list as an expandable card, and loads that complaint's comments
 * under the card the user taps. onCreateViewHolder registers the adapter as the view model's
 * commentsCallBack. Each tap stores the tapped holder in a shared field, then asks the view model
 * for that complaint's details. When those arrive, onSuccess fills the comments list of whichever
 * holder was stored last. The arrow toggles only the options group and hides any open comments
 * list.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.complaint.CompResponse
import com.belmevel.smartility.data.network.responses.complaint.ComplaintDetails
import com.belmevel.smartility.databinding.ItemComplaintBinding
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModel

/**
 * The list is read by position and is never changed here, so any change to it must be followed by
 * a notify call from outside.
 */
class ComplaintAdapter(
    private val context: Context,
    private val complaints: ArrayList<CompResponse>,
    private val complaintViewModel: ComplaintViewModel
) : RecyclerView.Adapter<ComplaintAdapter.ComplaintViewsHolder>(), CommentsCallBack {

    override fun getItemCount(): Int {
        return complaints.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewsHolder {
        // This runs for every new holder and writes the same reference each time. It must happen
        // before any tap so the detail result reaches this adapter.
        complaintViewModel.commentsCallBack = this

        val itemComplaintBinding = DataBindingUtil.inflate<ItemComplaintBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_complaint, parent, false
        )
        return ComplaintViewsHolder(itemComplaintBinding)
    }

    override fun onBindViewHolder(holder: ComplaintViewsHolder, position: Int) {
        holder.itemComplaintBinding.complaint = complaints[position]
        // Holders are recycled, so the expanded state is reset on every bind. Without this, a card
        // opened for one complaint would show up open for another.
        holder.itemComplaintBinding.optionsGroup.visibility = View.GONE
        holder.itemComplaintBinding.commentsRecyclerView.visibility = View.GONE
        holder.itemComplaintBinding.expandImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)

        val complaint = complaints[position]

        // For comp_id 12 this shows "Complaint #12".
        holder.itemComplaintBinding.complaintIdTextView.text = "Complaint #${complaint.comp_id}"
        // For example, name "Ali", block "A" and unit "101" give "Ali (A Block, 101)".
        holder.itemComplaintBinding.userNameTextView.text =
            complaint.cust_name + " (" + complaint.block_nm + " Block, " + complaint.unit_no + ")"

        // The match is exact. "New" gets the secondary colour, "Resolved" the success colour, and
        // any other status, including null, gets the highlight colour.
        if (complaint.comp_status == "New") {
            holder.itemComplaintBinding.dueChip.chipBackgroundColor =
                context.resources.getColorStateList(R.color.color_secondary)
        } else if (complaint.comp_status == "Resolved") {
            holder.itemComplaintBinding.dueChip.chipBackgroundColor =
                context.resources.getColorStateList(R.color.color_success)
        } else {
            holder.itemComplaintBinding.dueChip.chipBackgroundColor =
                context.resources.getColorStateList(R.color.color_highlight)
        }

        holder.itemComplaintBinding.dueChip.text = complaint.comp_status
        holder.itemComplaintBinding.complaintTitleTextView.text = complaint.comp_title
        holder.itemComplaintBinding.complaintDescTextView.text = complaint.comp_text
        holder.itemComplaintBinding.agreedCountTextView.text = complaint.agreed
        holder.itemComplaintBinding.commentCountTextView.text = complaint.comments
        holder.itemComplaintBinding.pinnedCountTextView.text = complaint.tags

        holder.itemComplaintBinding.expandImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Toggling always hides the comments. They show again only through onSuccess.
                holder.itemComplaintBinding.commentsRecyclerView.visibility = View.GONE

                if (holder.itemComplaintBinding.optionsGroup.visibility == View.VISIBLE) {
                    // The transition must start before the visibility change so the change is
                    // animated.
                    TransitionManager.beginDelayedTransition(
                        holder.itemComplaintBinding.rootLayout,
                        AutoTransition()
                    )
                    holder.itemComplaintBinding.optionsGroup.visibility = View.GONE

                    holder.itemComplaintBinding.expandImageView.setImageResource(
                        R.drawable.ic_baseline_keyboard_arrow_down_24
                    )
                } else {
                    TransitionManager.beginDelayedTransition(
                        holder.itemComplaintBinding.rootLayout,
                        AutoTransition()
                    )
                    holder.itemComplaintBinding.optionsGroup.visibility = View.VISIBLE

                    holder.itemComplaintBinding.expandImageView.setImageResource(
                        R.drawable.ic_baseline_keyboard_arrow_up_24
                    )
                }
            }
        })

        holder.itemComplaintBinding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // These are saved because the detail result comes back later through onSuccess,
                // which has no position. If a second card is tapped before the first result
                // arrives, the comments appear under the second card.
                recyclerView = holder.itemComplaintBinding.commentsRecyclerView
                this@ComplaintAdapter.holder = holder

                // If comp_id is null, this throws.
                complaintViewModel.getComplaintDetail(complaint.comp_id!!)
            }
        })
    }

    var recyclerView: RecyclerView? = null
    /**
     * Set only by a card tap and read by onSuccess.
     */
    var holder: ComplaintViewsHolder? = null

    // Shows the loaded comments under the most recently tapped complaint.
    override fun onSuccess(comments: ArrayList<ComplaintDetails>) {
        // This needs a tap to have set holder first, or it throws.
        holder!!.itemComplaintBinding.optionsGroup.visibility = View.VISIBLE
        holder!!.itemComplaintBinding.commentsRecyclerView.visibility = View.VISIBLE

        holder!!.itemComplaintBinding.commentsRecyclerView.let {
            // A new layout manager and CommentAdapter are made on each result, replacing any
            // earlier list in that row.
            it.layoutManager = LinearLayoutManager(context)
            it.setHasFixedSize(true)

            val adapter = CommentAdapter(context, comments)
            it.adapter = adapter
        }
    }

    override fun onStarted() {
    }

    override fun onError(message: String) {
    }

    /**
     * The holder keeps the binding so bind code and the callback can reach the views directly.
     */
    inner class ComplaintViewsHolder(val itemComplaintBinding: ItemComplaintBinding) :
        RecyclerView.ViewHolder(itemComplaintBinding.root)
}
