/*
 * Lists attached Files as chips in a RecyclerView, showing only entries flagged as selected. Each
 * row is inflated from attachment_view, and binding either sets the chip text to the file name or
 * hides the row. Tapping a chip's close icon reports the row's adapter position to the listener.
 * The listener must be set through setOnAttachmentPreviewClickListener before any tap, since
 * reading the lateinit field unset throws.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.post.Files

class AttachmentAdapter(private val context: Context, private val attachments: ArrayList<Files>) : RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    lateinit var listener: OnAttachmentPreviewClickListener

    fun setOnAttachmentPreviewClickListener(listener: OnAttachmentPreviewClickListener)
    {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.attachment_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val files = attachments[position]
        // Each entry must carry a non-null is_selected flag. Unselected entries still count in
        // getItemCount but take no space, because GONE removes them from layout.
        if (files.is_selected!!) {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView
                    .findViewById<Chip>(R.id.filename_chip)
                    .text = files.file_name
        } else {
            holder.itemView.visibility = View.GONE
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The close-icon listener is attached once per holder rather than per bind, so it reads
         * adapterPosition at tap time to find the row the holder currently shows.
         */
        init {
            itemView
                    .findViewById<Chip>(R.id.filename_chip).setOnCloseIconClickListener {
                        Log.e("sss","clicked")
                        listener.onClick(adapterPosition)
                    }
        }
    }

    interface OnAttachmentPreviewClickListener {
        fun onClick(position: Int)
    }
}
