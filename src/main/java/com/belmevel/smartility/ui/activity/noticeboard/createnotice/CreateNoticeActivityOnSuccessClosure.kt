/*
 * Watches an observed list of notice files and rebuilds the create-notice screen's attachment grid
 * from it. Each received file becomes a Files entry, the activity turns that list into attachFile,
 * and a three-column AttachmentAdapter shows the result.
 */
package com.belmevel.smartility.ui.activity.noticeboard.createnotice

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.belmevel.smartility.adapter.AttachmentAdapter
import com.belmevel.smartility.data.network.post.Files
import com.belmevel.smartility.data.network.responses.notice.NoticeFile

class CreateNoticeActivityOnSuccessClosure(private val activity: CreateNoticeActivity) : Observer<ArrayList<NoticeFile>> {
    override fun onChanged(files: ArrayList<NoticeFile>) {
        // The list is replaced, not appended to, so each new emission drops the earlier entries.
        activity.files = arrayListOf()
        for (file: NoticeFile in files) {
            activity.files?.add(Files("", file.file_url, false, true))
        }
        activity.attachFile = activity.getFiles(activity.files!!)
        // Attachments RecyclerView
        activity.activityCreateNoticeBinding.attachmentRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        activity.attachAdapter = AttachmentAdapter(activity, activity.attachFile!!)
        activity.activityCreateNoticeBinding.attachmentRecyclerView.adapter = activity.attachAdapter
        activity.attachAdapter!!.setOnAttachmentPreviewClickListener(object : AttachmentAdapter.OnAttachmentPreviewClickListener {
            override fun onClick(position: Int) {
                // Tapping a preview unmarks that attachment and flags it as changed, then redraws
                // only that one cell.
                activity.attachFile!![position].is_selected = false
                activity.attachFile!![position].is_changed = true
                activity.attachAdapter!!.notifyItemChanged(position)
            }
        })
    }
}
