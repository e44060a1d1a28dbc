/*
 * Shows a user's complaints in a RecyclerView, one data-binding row per ComplaintByUser.
 * onCreateViewHolder inflates item_complaint_dashboard into a binding that the holder keeps.
 * onBindViewHolder gives the row's complaint to that binding, then renders the complaint's
 * comp_text as HTML into the body text view. The adapter keeps the ArrayList it was given, so the
 * row count follows that list's current size.
 */
package com.belmevel.smartility.adapter

import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.complaint.ComplaintByUser
import com.belmevel.smartility.databinding.ItemComplaintDashboardBinding

class ComplaintDashboardAdapter(
    private val complaints: ArrayList<ComplaintByUser>
) : RecyclerView.Adapter<ComplaintDashboardAdapter.ComplaintDashboardViewsHolder>() {

    override fun getItemCount(): Int {
        return complaints.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintDashboardViewsHolder {
        val itemComplaintBinding = DataBindingUtil.inflate<ItemComplaintDashboardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_complaint_dashboard, parent, false
        )
        return ComplaintDashboardViewsHolder(itemComplaintBinding)
    }

    override fun onBindViewHolder(holder: ComplaintDashboardViewsHolder, position: Int) {
        holder.itemComplaintDashboardBinding.complaint = complaints[position]

        // comp_text must be non-null for every bound complaint, because a null value throws a
        // NullPointerException here during binding.
        val bodyHTML = complaints[position].comp_text!!
        // This flag separates paragraph-level HTML blocks with a single line break instead of a
        // blank line.
        val spanned = HtmlCompat.fromHtml(bodyHTML, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        val spannable: Spannable = spanned as Spannable

        // The body text is set straight on the view after the binding variable is assigned, so the
        // styled text from fromHtml is what appears.
        holder.itemComplaintDashboardBinding.noticeBodyTextView.text = spannable
    }

    inner class ComplaintDashboardViewsHolder(val itemComplaintDashboardBinding: ItemComplaintDashboardBinding) :
        RecyclerView.ViewHolder(itemComplaintDashboardBinding.root)
}
