/*
 * Shows a list of visitor records as cards in a RecyclerView. onCreateViewHolder inflates a
 * data-bound card layout, and onBindViewHolder fills it from the record at the given position. Two
 * constructor values stay fixed for the adapter's lifetime: filterCategory decides whether cards
 * of other categories are hidden, and filterPeriod decides whether check-in and check-out show a
 * time alone or a date and time. Taps on a card's call button and photo go to the supplied
 * listener along with that card's record. Holders are recycled, so each bind sets the text, icons,
 * chip colour, text size and typeface that it uses.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.visitor.MyVisitorDetails
import com.belmevel.smartility.databinding.ItemMyVisitorDetailsBinding
import com.belmevel.smartility.ui.activity.visitor.myvisitor.RecyclerViewClickListener
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.dateToStandardDate
import com.belmevel.smartility.util.dateToStandardTime
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getTodayDateUtc
import java.util.Date

/**
 * The adapter reads details by position on each bind and does not copy the list. If the caller
 * changes the list, RecyclerView only sees the change after one of the adapter's notify methods is
 * called. An empty filterCategory string means no category filter.
 */
class MyVisitorDetailsAdapter(
    private val context: Context,
    private val details: ArrayList<MyVisitorDetails>,
    private val filterPeriod: String,
    private val filterCategory: String,
    private val listener: RecyclerViewClickListener
) : RecyclerView.Adapter<MyVisitorDetailsAdapter.MyVisitorDetailsViewsHolder>() {
    /**
     * The holder keeps the generated binding so that a bind can reach every view of the card
     * without calling findViewById.
     */
    inner class MyVisitorDetailsViewsHolder(val itemMyVisitorDetailsBinding: ItemMyVisitorDetailsBinding) : RecyclerView.ViewHolder(itemMyVisitorDetailsBinding.root)

    /**
     * The count is always the full list, even when a category filter is active. Non-matching rows
     * are still bound, but their card is collapsed rather than removed from the data.
     */
    override fun getItemCount(): Int {
        return details.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVisitorDetailsViewsHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. The
        // parent is still passed so that the layout params of the card's root are resolved against
        // the list.
        return MyVisitorDetailsViewsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_visitor_details, parent, false))
    }

    /**
     * Both branches below render a card the same way, step by step. The filtered branch also shows
     * or hides the card, while the unfiltered branch never changes the card's visibility. Any
     * change to how a card is rendered has to be made in both branches.
     */
    override fun onBindViewHolder(holder: MyVisitorDetailsViewsHolder, position: Int) {
        if (filterCategory != "") {
            // The category match is an exact, case-sensitive string comparison. For example, with
            // filterCategory "Cab", a record whose category is "cab" gets a collapsed card.
            if (filterCategory == details[position].visitor_cat) {
                holder.itemMyVisitorDetailsBinding.visitorCard.visibility = View.VISIBLE
                holder.itemMyVisitorDetailsBinding.nameTextView.text = details[position].visitor_name
                holder.itemMyVisitorDetailsBinding.statusChip.text = details[position].visitor_status
                // Daily helpers show their sub-category, falling back to the main category when
                // the sub-category is null or empty. Their organisation line is always blanked.
                // Other categories show the category and the organisation, or a blank when there
                // is none. Writing an empty string keeps a recycled card from keeping the previous
                // visitor's organisation.
                if (details[position].visitor_cat.equals("Daily Helper")) {
                    if (details[position].visitor_sub_cat.isNullOrEmpty())
                        holder.itemMyVisitorDetailsBinding.categoryTextView.text = details[position].visitor_cat
                    else
                        holder.itemMyVisitorDetailsBinding.categoryTextView.text = details[position].visitor_sub_cat
                    holder.itemMyVisitorDetailsBinding.orgTextView.text = ""
                } else {
                    holder.itemMyVisitorDetailsBinding.categoryTextView.text = details[position].visitor_cat

                    if (!details[position].visitor_org.isNullOrEmpty()) {
                        holder.itemMyVisitorDetailsBinding.orgTextView.text = details[position].visitor_org
                    } else {
                        holder.itemMyVisitorDetailsBinding.orgTextView.text = ""
                    }
                }
                // This condition sorts records into three cases. When both times are present, both
                // are formatted. When in_time is missing, both fields show "-", even if an
                // out_time exists. When in_time is present but out_time is not, only the else
                // branch runs: the visitor is still in, and the out field shows "-".
                if (details[position].in_time.isNullOrEmpty() || !details[position].out_time.isNullOrEmpty()) {
                    if (!details[position].in_time.isNullOrEmpty() && !details[position].out_time.isNullOrEmpty()) {
                        // Parsing can only be reached when both strings are non-empty, so the !!
                        // on the strings cannot fail here. If getDateWithServerTimeStamp returns
                        // null, the later inDate!! or outDate!! throws.
                        val inDate: Date? = getDateWithServerTimeStamp(details[position].in_time!!)
                        val outDate: Date? = getDateWithServerTimeStamp(details[position].out_time!!)
                        // Times are shown alone only when filterPeriod equals the string that
                        // getTodayDateUtc returns. Any other filter value, including a different
                        // day, prefixes each time with its date so that entries from different
                        // days can be told apart.
                        if (filterPeriod == getTodayDateUtc()) {
                            holder.itemMyVisitorDetailsBinding.inTimeTextView.text = dateToStandardTime(inDate!!)
                            holder.itemMyVisitorDetailsBinding.outTimeTextView.text = dateToStandardTime(outDate!!)
                        } else {
                            holder.itemMyVisitorDetailsBinding.inTimeTextView.text = dateToStandardDate(inDate!!) + " " + dateToStandardTime(inDate)
                            holder.itemMyVisitorDetailsBinding.outTimeTextView.text = dateToStandardDate(outDate!!) + " " + dateToStandardTime(outDate)
                        }
                    } else {
                        holder.itemMyVisitorDetailsBinding.inTimeTextView.text = "-"
                        holder.itemMyVisitorDetailsBinding.outTimeTextView.text = "-"
                    }
                } else {
                    // This branch is reached only when in_time is non-empty and out_time is empty,
                    // so in_time!! holds. The out field gets "-" before the in field is formatted
                    // under the same today-or-not rule.
                    val inDate: Date? = getDateWithServerTimeStamp(details[position].in_time!!)
                    holder.itemMyVisitorDetailsBinding.outTimeTextView.text = "-"
                    if (filterPeriod == getTodayDateUtc())
                        holder.itemMyVisitorDetailsBinding.inTimeTextView.text = dateToStandardTime(inDate!!)
                    else
                        holder.itemMyVisitorDetailsBinding.inTimeTextView.text = dateToStandardDate(inDate!!) + " " + dateToStandardTime(inDate)
                }
                // The stored image path is appended to Constants.SERVER_URL. skipMemoryCache(true)
                // makes Glide bypass its memory cache, so the image is fetched from disk or the
                // network on each bind. The account icon is shown while the image loads.
                if (details[position].visitor_img_url != null)
                    Glide.with(holder.itemMyVisitorDetailsBinding.visitorImageView)
                        .load(Constants.SERVER_URL + details[position].visitor_img_url)
                        .skipMemoryCache(true).placeholder(R.drawable.ic_baseline_account_circle_24)
                        .into(holder.itemMyVisitorDetailsBinding.visitorImageView)
                        .onLoadFailed(context.getDrawable(R.drawable.ic_baseline_account_circle_24))
                else {
                    // Clearing cancels any Glide request still pending on this recycled view.
                    // Without it, a late load for the previous visitor could overwrite the default
                    // icon set on the next line.
                    Glide.with(holder.itemMyVisitorDetailsBinding.visitorImageView).clear(holder.itemMyVisitorDetailsBinding.visitorImageView)
                    holder.itemMyVisitorDetailsBinding.visitorImageView.setImageResource(R.drawable.ic_baseline_account_circle_24)
                }
                // Only "Waiting", "Left" and "Inside" map to a chip colour. For any other status,
                // this bind does not set the chip background.
                if (details[position].visitor_status.equals("Waiting"))
                    holder.itemMyVisitorDetailsBinding.statusChip.chipBackgroundColor = context.resources.getColorStateList(R.color.color_warning)
                else if (details[position].visitor_status.equals("Left"))
                    holder.itemMyVisitorDetailsBinding.statusChip.chipBackgroundColor = context.resources.getColorStateList(R.color.grey_3)
                else if (details[position].visitor_status.equals("Inside"))
                    holder.itemMyVisitorDetailsBinding.statusChip.chipBackgroundColor = context.resources.getColorStateList(R.color.color_success)
                // Each known category gets its own icon, chosen by exact string match. For an
                // unmatched category, this bind does not set the icon.
                if (details[position].visitor_cat.equals("Guest"))
                    holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_face_24)
                else if (details[position].visitor_cat.equals("Delivery"))
                    holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_shopping_cart_24)
                else if (details[position].visitor_cat.equals("Tutor"))
                    holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_person_24)
                else if (details[position].visitor_cat.equals("Cab"))
                    holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_directions_car_24)
                else if (details[position].visitor_cat.equals("Vendor"))
                    holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_card_travel_24)
                else if (details[position].visitor_cat.equals("Daily Helper"))
                    holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_group_24)
                // For "normal" visitors, the code builds one line per approval. With approved_by
                // and approval_status present, it adds "approver - status", then " - mode" when
                // approval_mode exists, then a newline. If approver or status is missing, that
                // approval adds only " - mode\n" or just "\n".
                if (details[position].visitor_type.equals("normal")) {
                    val s = StringBuilder()
                    // approvals must be non-null for a normal visitor; a null list throws at the
                    // !!. An empty list leaves s empty, and the approvals text becomes "".
                    for (approvals in details[position].approvals!!) {
                        if (!approvals.approved_by.isNullOrEmpty() && !approvals.approval_status.isNullOrEmpty())
                            s.append(approvals.approved_by.toString() + " - " + approvals.approval_status.toString())
                        if (!approvals.approval_mode.isNullOrEmpty())
                            s.append(" - " + approvals.approval_mode.toString() + "\n")
                        else
                            s.append("\n")
                    }
                    // A recycled card may have shown an invite or EasyPass label, larger and in italics
                    holder.itemMyVisitorDetailsBinding.approvalsTextView.text = if (s.length > 2) s.substring(0, s.length - 1) else ""
                    holder.itemMyVisitorDetailsBinding.approvalsTextView.textSize = 14f
                    holder.itemMyVisitorDetailsBinding.approvalsTextView.setTypeface(null, Typeface.NORMAL)
                } else {
                    // Only "invite" and "easypass" set a label here. Any other non-normal type
                    // keeps whatever approvals text the view already held, but still gets the
                    // larger italic style.
                    if (details[position].visitor_type.equals("invite"))
                        holder.itemMyVisitorDetailsBinding.approvalsTextView.text = "Invite"
                    else if (details[position].visitor_type.equals("easypass"))
                        holder.itemMyVisitorDetailsBinding.approvalsTextView.text = "EasyPass"
                    holder.itemMyVisitorDetailsBinding.approvalsTextView.textSize = 16f
                    // Passing the current typeface keeps the font family and applies italics on
                    // top. The normal branch passes null with Typeface.NORMAL to return to the
                    // default face.
                    holder.itemMyVisitorDetailsBinding.approvalsTextView.setTypeface(
                        holder.itemMyVisitorDetailsBinding.approvalsTextView.typeface,
                        Typeface.ITALIC
                    )
                }
                // Both listeners pass the tapped view and the record, so one listener callback can
                // tell a call request from a photo tap. The record is looked up through the
                // position captured when this bind ran.
                holder.itemMyVisitorDetailsBinding.callButton.setOnClickListener { listener.onRecyclerViewItemClick(holder.itemMyVisitorDetailsBinding.callButton, details[position]) }
                holder.itemMyVisitorDetailsBinding.visitorImageView.setOnClickListener { listener.onRecyclerViewItemClick(holder.itemMyVisitorDetailsBinding.visitorImageView, details[position]) }
            } else {
                // A non-matching row stays in the adapter with its card collapsed to zero size.
                // None of its text, image or listeners are set by this bind.
                holder.itemMyVisitorDetailsBinding.visitorCard.visibility = View.GONE
            }
        } else {
            // With no category filter, every record is rendered, using the same steps as the
            // filtered branch above.
            holder.itemMyVisitorDetailsBinding.nameTextView.text = details[position].visitor_name
            holder.itemMyVisitorDetailsBinding.statusChip.text = details[position].visitor_status
            if (details[position].visitor_cat.equals("Daily Helper")) {
                if (details[position].visitor_sub_cat.isNullOrEmpty())
                    holder.itemMyVisitorDetailsBinding.categoryTextView.text = details[position].visitor_cat
                else
                    holder.itemMyVisitorDetailsBinding.categoryTextView.text = details[position].visitor_sub_cat
                holder.itemMyVisitorDetailsBinding.orgTextView.text = ""
            } else {
                holder.itemMyVisitorDetailsBinding.categoryTextView.text = details[position].visitor_cat

                if (!details[position].visitor_org.isNullOrEmpty()) {
                    holder.itemMyVisitorDetailsBinding.orgTextView.text = details[position].visitor_org
                } else {
                    holder.itemMyVisitorDetailsBinding.orgTextView.text = ""
                }
            }
            // This uses the same three-way split on in_time and out_time as in the filtered
            // branch: both present, in_time missing, or still inside.
            if (details[position].in_time.isNullOrEmpty() || !details[position].out_time.isNullOrEmpty()) {
                if (!details[position].in_time.isNullOrEmpty() && !details[position].out_time.isNullOrEmpty()) {
                    val inDate: Date? = getDateWithServerTimeStamp(details[position].in_time!!)
                    val outDate: Date? = getDateWithServerTimeStamp(details[position].out_time!!)
                    if (filterPeriod == getTodayDateUtc()) {
                        holder.itemMyVisitorDetailsBinding.inTimeTextView.text = dateToStandardTime(inDate!!)
                        holder.itemMyVisitorDetailsBinding.outTimeTextView.text = dateToStandardTime(outDate!!)
                    } else {
                        holder.itemMyVisitorDetailsBinding.inTimeTextView.text = dateToStandardDate(inDate!!)+ " " + dateToStandardTime(inDate)
                        holder.itemMyVisitorDetailsBinding.outTimeTextView.text = dateToStandardDate(outDate!!)+ " " + dateToStandardTime(outDate)
                    }
                } else {
                    holder.itemMyVisitorDetailsBinding.inTimeTextView.text = "-"
                    holder.itemMyVisitorDetailsBinding.outTimeTextView.text = "-"
                }
            } else {
                // in_time is known to be non-empty here, and out_time empty, so only the check-in
                // moment is formatted.
                val inDate: Date? = getDateWithServerTimeStamp(details[position].in_time!!)
                holder.itemMyVisitorDetailsBinding.outTimeTextView.text = "-"
                if (filterPeriod == getTodayDateUtc())
                    holder.itemMyVisitorDetailsBinding.inTimeTextView.text = dateToStandardTime(inDate!!)
                else
                    holder.itemMyVisitorDetailsBinding.inTimeTextView.text = dateToStandardDate(inDate!!) + " " + dateToStandardTime(inDate)
            }
            // The image is loaded from SERVER_URL plus the stored path. When there is no path, any
            // pending request is cleared so a late result cannot replace the default icon.
            if (details[position].visitor_img_url != null)
                Glide.with(holder.itemMyVisitorDetailsBinding.visitorImageView)
                    .load(Constants.SERVER_URL + details[position].visitor_img_url)
                    .skipMemoryCache(true).placeholder(R.drawable.ic_baseline_account_circle_24)
                    .into(holder.itemMyVisitorDetailsBinding.visitorImageView)
                    .onLoadFailed(context.getDrawable(R.drawable.ic_baseline_account_circle_24))
            else {
                Glide.with(holder.itemMyVisitorDetailsBinding.visitorImageView).clear(holder.itemMyVisitorDetailsBinding.visitorImageView)
                holder.itemMyVisitorDetailsBinding.visitorImageView.setImageResource(R.drawable.ic_baseline_account_circle_24)
            }
            if (details[position].visitor_status.equals("Waiting"))
                holder.itemMyVisitorDetailsBinding.statusChip.chipBackgroundColor = context.resources.getColorStateList(R.color.color_warning)
            else if (details[position].visitor_status.equals("Left"))
                holder.itemMyVisitorDetailsBinding.statusChip.chipBackgroundColor = context.resources.getColorStateList(R.color.grey_3)
            else if (details[position].visitor_status.equals("Inside"))
                holder.itemMyVisitorDetailsBinding.statusChip.chipBackgroundColor = context.resources.getColorStateList(R.color.color_success)
            if (details[position].visitor_cat.equals("Guest"))
                holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_face_24)
            else if (details[position].visitor_cat.equals("Delivery"))
                holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_shopping_cart_24)
            else if (details[position].visitor_cat.equals("Tutor"))
                holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_person_24)
            else if (details[position].visitor_cat.equals("Cab"))
                holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_directions_car_24)
            else if (details[position].visitor_cat.equals("Vendor"))
                holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_card_travel_24)
            else if (details[position].visitor_cat.equals("Daily Helper"))
                holder.itemMyVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_group_24)
            // Approval lines are built as in the filtered branch. A null approvals list throws for
            // a normal visitor, and the trailing newline is trimmed before display.
            if (details[position].visitor_type.equals("normal")) {
                val s = StringBuilder()
                for (approvals in details[position].approvals!!) {
                    if (!approvals.approved_by.isNullOrEmpty() && !approvals.approval_status.isNullOrEmpty())
                        s.append(approvals.approved_by.toString() + " - " + approvals.approval_status.toString())
                    if (!approvals.approval_mode.isNullOrEmpty())
                        s.append(" - " + approvals.approval_mode.toString() + "\n")
                    else
                        s.append("\n")
                }
                // A recycled card may have shown an invite or EasyPass label, larger and in italics
                holder.itemMyVisitorDetailsBinding.approvalsTextView.text = if (s.length > 2) s.substring(0, s.length - 1) else ""
                holder.itemMyVisitorDetailsBinding.approvalsTextView.textSize = 14f
                holder.itemMyVisitorDetailsBinding.approvalsTextView.setTypeface(null, Typeface.NORMAL)
            } else {
                if (details[position].visitor_type.equals("invite"))
                    holder.itemMyVisitorDetailsBinding.approvalsTextView.text = "Invite"
                else if (details[position].visitor_type.equals("easypass"))
                    holder.itemMyVisitorDetailsBinding.approvalsTextView.text = "EasyPass"
                holder.itemMyVisitorDetailsBinding.approvalsTextView.textSize = 16f
                holder.itemMyVisitorDetailsBinding.approvalsTextView.setTypeface(
                    holder.itemMyVisitorDetailsBinding.approvalsTextView.typeface,
                    Typeface.ITALIC
                )
            }
            // The tap handlers pass the tapped view and the record to the listener, exactly as the
            // filtered branch does.
            holder.itemMyVisitorDetailsBinding.callButton.setOnClickListener { listener.onRecyclerViewItemClick(holder.itemMyVisitorDetailsBinding.callButton, details[position]) }
            holder.itemMyVisitorDetailsBinding.visitorImageView.setOnClickListener { listener.onRecyclerViewItemClick(holder.itemMyVisitorDetailsBinding.visitorImageView, details[position]) }

        }
    }
}
