/*
 * Fills a RecyclerView with one row per Notices entry. Each view holder keeps its own inflated
 * data-binding layout. On every bind the notice is handed to the binding, and the body view's text
 * is replaced with the notice's HTML rendered as styled text. The row count is read from the list
 * passed in each time it is asked for.
 */
package com.belmevel.smartility.adapter

import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.notice.Notices
import com.belmevel.smartility.databinding.ItemNoticeDashboardBinding

class NoticeDashboardAdapter(private val notices: ArrayList<Notices>) :
    RecyclerView.Adapter<NoticeDashboardAdapter.NoticeDashboardViewsHolder>() {

    override fun getItemCount(): Int {
        return notices.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeDashboardAdapter.NoticeDashboardViewsHolder {
        // Passing false leaves attaching the row to the RecyclerView, which adds item views
        // itself.
        val itemNoticeDashboardBinding = DataBindingUtil.inflate<ItemNoticeDashboardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_notice_dashboard,
            parent,
            false
        )
        return NoticeDashboardViewsHolder(itemNoticeDashboardBinding)
    }

    override fun onBindViewHolder(
        holder: NoticeDashboardAdapter.NoticeDashboardViewsHolder,
        position: Int
    ) {
        holder.itemNoticeDashboardBinding.notice = notices[position]
        // notice_text is parsed as HTML with paragraphs separated by single line breaks; if the
        // result is not a Spannable, the cast throws ClassCastException during bind.
        val htmlAsSpanned = HtmlCompat.fromHtml(
            notices[position].notice_text,
            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
        ) as Spannable
        holder.itemNoticeDashboardBinding.noticeBodyTextView.text = htmlAsSpanned
    }

    /**
     * The holder exposes its binding so binds can write to views directly.
     */
    inner class NoticeDashboardViewsHolder(val itemNoticeDashboardBinding: ItemNoticeDashboardBinding) :
        RecyclerView.ViewHolder(itemNoticeDashboardBinding.root)

}
