/*
 * Shows a complaint's comments in a RecyclerView, picking one of two row layouts per item.
 * getItemViewType chooses the layout from comp_det_id and from whether user_id equals getUserId().
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder repeats the same test to
 * cast the holder. These two tests must stay in step, or the cast fails.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.complaint.ComplaintDetails
import com.belmevel.smartility.databinding.ItemCommentMineBinding
import com.belmevel.smartility.databinding.ItemCommentOthersBinding
import com.belmevel.smartility.util.getUserId

class CommentAdapter(private val context: Context, private val comments: ArrayList<ComplaintDetails>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; onCreateViewHolder gives the mine layout to any code other than TYPE_OTHER.
     */
    private var TYPE_OTHER = 0
    private val TYPE_MINE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_OTHER) {
            val itemCommentOthersBinding: ItemCommentOthersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_comment_others, parent, false)
            CommentOthersViewHolder(itemCommentOthersBinding)
        } else {
            val itemCommentMineBinding: ItemCommentMineBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_comment_mine, parent, false)
            CommentMineViewHolder(itemCommentMineBinding)
        }
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * A non-null comp_det_id always gives TYPE_OTHER, and only a null comp_det_id with the current
     * user's id gives TYPE_MINE. For example, null comp_det_id with a matching user_id yields 1,
     * and a differing user_id yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        val complaintDetails = comments[position]
        return if (complaintDetails.comp_det_id != null) {
            TYPE_OTHER
        } else if (complaintDetails.comp_det_id == null && complaintDetails.user_id == getUserId()) {
            TYPE_MINE
        } else
            TYPE_OTHER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val complaintDetails = comments[position]
        // The branches mirror getItemViewType, so each cast to CommentOthersViewHolder meets a
        // holder built for that type.
        if (complaintDetails.comp_det_id != null) {
            (holder as CommentOthersViewHolder).itemCommentOthersBinding.commentByTextView.text = complaintDetails.comment_status
        } else if (complaintDetails.comp_det_id == null && complaintDetails.user_id == getUserId()) {
        } else {
            (holder as CommentOthersViewHolder).itemCommentOthersBinding.commentByTextView.text = complaintDetails.comment_status
        }
    }

    /**
     * Exposes its binding so onBindViewHolder can set commentByTextView after the cast.
     */
    inner class CommentOthersViewHolder(val itemCommentOthersBinding: ItemCommentOthersBinding) : RecyclerView.ViewHolder(itemCommentOthersBinding.root)

    inner class CommentMineViewHolder(val itemCommentMineBinding: ItemCommentMineBinding) : RecyclerView.ViewHolder(itemCommentMineBinding.root)
}
