/*
 * Shows a list of VisitorState records in a RecyclerView, one data-bound row per entry.
 * onCreateViewHolder inflates the row and wraps its binding in a holder, and onBindViewHolder
 * fills that holder from the constructor's list at the given position.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.visitor.VisitorState
import com.belmevel.smartility.databinding.ItemVisitorStatBinding
import java.util.ArrayList

class VisitorAdapter(
    private val visitors: ArrayList<VisitorState>,
) : RecyclerView.Adapter<VisitorAdapter.VisitorViewsHolder>() {

    override fun getItemCount(): Int = visitors.size


    inner class VisitorViewsHolder(
        val itemVisitorStatBinding: ItemVisitorStatBinding
    ) : RecyclerView.ViewHolder(itemVisitorStatBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorViewsHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself; the cast needs
         * item_visitor_stat to produce an ItemVisitorStatBinding.
         */
        val itemBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_visitor_stat,
                parent,
                false
            ) as ItemVisitorStatBinding
        return VisitorViewsHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: VisitorViewsHolder, position: Int) {
        holder.itemVisitorStatBinding.apply {
            categoryTextView.text = visitors[position].visitor_cat
            countTextView.text = visitors[position].tot_rec
            // tot_waiting must be non-null or the !! throws; for example, 3 shows the highlight
            // and 0 hides it, and GONE also frees its space.
            if (visitors[position].tot_waiting!! > 0) highlightTextView.visibility = View.VISIBLE
            else highlightTextView.visibility = View.GONE
        }

    }
}
