package com.belmevel.smartility.adapter

import android.app.Activity
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.notice.Notices
import com.belmevel.smartility.databinding.ItemNoticeBinding
import com.belmevel.smartility.ui.activity.noticeboard.draft.RecyclerViewClickListener
import com.belmevel.smartility.util.dateToStandardDate
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedNoticeDate
import com.belmevel.smartility.util.isAdmin

/**
 * Binds one list of notices that all share a single noticeStatus. Every card and button click goes
 * to listener with the clicked view, so the listener can tell edit, delete, publish and card taps
 * apart.
 */
class NoticeAdapter(
    private val notices: ArrayList<Notices>,
    private val noticeStatus: String,
    private val listener: RecyclerViewClickListener,
    private val context: Activity
): RecyclerView.Adapter<NoticeAdapter.NoticeViewsHolder>() {



    private var fileAdapter: FilePreviewAdapter?=null
    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_PROGRESS = 1
    }

    override fun getItemCount(): Int= notices.size

    //View holder wrapping the notice item binding
    inner class NoticeViewsHolder(val itemNoticeBinding: ItemNoticeBinding): RecyclerView.ViewHolder(itemNoticeBinding.root)


    //Called when Recycler View needs new ViewHolder. This method initializes and view holder with Specified Layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewsHolder {

        val binding = DataBindingUtil.inflate<ItemNoticeBinding>(
            LayoutInflater.from(parent.context), R.layout.item_notice, parent, false
        )
        return NoticeViewsHolder(binding)

    }

    //Called When RecyclerView wants to display an item at a given position. Receives ViewHolder as a parameter for which position needs to be updated
    override fun onBindViewHolder(holder: NoticeViewsHolder, position: Int){
        holder.itemNoticeBinding.notice = notices[position]

        //checking for notice status
        if(noticeStatus == "active"){
            holder.itemNoticeBinding.editImageBtn.visibility = View.VISIBLE
            holder.itemNoticeBinding.deleteImageBtn.visibility = View.VISIBLE
            holder.itemNoticeBinding.publishBtn.visibility = View.GONE
        }
        else if(noticeStatus == "expired"){
            holder.itemNoticeBinding.editImageBtn.visibility = View.GONE
            holder.itemNoticeBinding.deleteImageBtn.visibility = View.GONE
            holder.itemNoticeBinding.publishBtn.visibility = View.GONE
        }
        else{
            holder.itemNoticeBinding.editImageBtn.visibility = View.VISIBLE
            holder.itemNoticeBinding.deleteImageBtn.visibility = View.VISIBLE
            holder.itemNoticeBinding.publishBtn.visibility = View.VISIBLE
        }

        //Checking for Read and unread notices
        if (notices[position].notice_status!="Draft") {
            if (notices[position].is_read == "0") {
                holder.itemNoticeBinding.unreadNoticeView.visibility = View.VISIBLE
            } else {
                holder.itemNoticeBinding.unreadNoticeView.visibility = View.GONE
            }
        }

        //Checking if an advertisement is added or not
        if(notices[position].is_ad == "1"){
            holder.itemNoticeBinding.adTextView.visibility = View.VISIBLE
            // A null or empty ad_by falls back to the plain byline with no "on behalf of" part.
            if(notices[position].ad_by==null||notices[position].ad_by.isEmpty()){
                holder.itemNoticeBinding.noticeBy.text =
                    "By ${notices[position].cust_name}(${notices[position].role_name})"
            }else{
                holder.itemNoticeBinding.noticeBy.text =
                    "By ${notices[position].cust_name}(${notices[position].role_name}) on behalf of ${notices[position].ad_by}"
            }

        }
        else{
            holder.itemNoticeBinding.adTextView.visibility = View.GONE
            holder.itemNoticeBinding.noticeBy.text =
                "By ${notices[position].cust_name}(${notices[position].role_name})"
        }



        //checking if user is admin
        if(isAdmin()){
            // For non-admins the whole action row is hidden, whatever the status rules above set
            // on its buttons.
            holder.itemNoticeBinding.actionLayout.visibility = View.VISIBLE
        }else{
            holder.itemNoticeBinding.actionLayout.visibility = View.GONE
        }

        // setting notice text using HTML
        val textSpanned=HtmlCompat.fromHtml(notices[position].notice_text,HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH) as Spannable
        holder.itemNoticeBinding.noticeText.text = textSpanned
        // Both timestamps must parse: a null result makes the !! below throw while binding.
        val noticeDate = getDateWithServerTimeStamp(notices[position].notice_dt)
        val expireDate=getDateWithServerTimeStamp(notices[position].expiry_dt)
        holder.itemNoticeBinding.noticeDateTextView.text = getFormattedNoticeDate(noticeDate!!)
        // Only the wording changes: past tense for the expired list, future tense otherwise.
        if(noticeStatus == "expired"){
            holder.itemNoticeBinding.expiredDateTextView.text = "Expired ${dateToStandardDate(expireDate!!)}"
        }else{
            holder.itemNoticeBinding.expiredDateTextView.text = "Expires ${dateToStandardDate(expireDate!!)}"
        }
        // Holders are recycled, so reset to collapsed with no attachment adapters; otherwise a
        // reused row could show the previous notice's expanded attachments.
        holder.itemNoticeBinding.expandableLayout.visibility = View.GONE
        holder.itemNoticeBinding.imageAttachmentRecyclerView.adapter = null
        holder.itemNoticeBinding.fileAttachmentRecyclerView.adapter = null
        //onClick Listener for Notice Card: notifies the listener and toggles the attachment details
        holder.itemNoticeBinding.noticeCard.setOnClickListener {
            listener.onRecyclerViewItemClick(holder.itemNoticeBinding.noticeCard, notices[position])
            // The unread marker is hidden on the row itself once the listener has been told of the
            // tap.
            holder.itemNoticeBinding.unreadNoticeView.visibility = View.GONE
            // Each tap toggles the row. Attachment lists are rebuilt on every expand, and a notice
            // without attachments keeps the adapters cleared above.
            if (holder.itemNoticeBinding.expandableLayout.visibility == View.VISIBLE) {
                holder.itemNoticeBinding.expandableLayout.visibility = View.GONE
            } else {
                holder.itemNoticeBinding.expandableLayout.visibility = View.VISIBLE
                if(!notices[position].attachments.isNullOrEmpty() && notices[position].attachments.size > 0){
                    val imageList = ArrayList<String>()
                    val otherList = ArrayList<String>()
                    for (item in notices[position].attachments){
                        // With no dot, lastIndexOf gives -1, which is coerced to 0, so the whole
                        // URL becomes the "extension". For example, "a/b.png" gives ".png" and
                        // "a/file" gives "a/file", which lands in the other list.
                        val dotIndex = item.file_url!!.lastIndexOf(".").coerceAtLeast(0)
                        val ext = item.file_url!!.substring(dotIndex)
                        if(!ext.isNullOrEmpty()){
                            // The match is case-sensitive, so ".JPG" counts as another file, not
                            // an image.
                            if(ext == ".jpg" || ext == ".jpeg" || ext == ".png"){
                                imageList.add(item.file_url!!)
                            }else{
                                otherList.add(item.file_url!!)
                            }
                        }
                    }
                    // Section titles appear only when both images and other files are present; a
                    // single kind needs no heading.
                    if(imageList.size>0 && otherList.size>0){
                        holder.itemNoticeBinding.imageAttachmentTitleView.visibility = View.VISIBLE
                        holder.itemNoticeBinding.otherAttachmentTitleView.visibility = View.VISIBLE
                    }else{
                        holder.itemNoticeBinding.imageAttachmentTitleView.visibility = View.GONE
                        holder.itemNoticeBinding.otherAttachmentTitleView.visibility = View.GONE
                    }
                    //setting recyclerview for image attachments
                    if(imageList.size>0){
                        fileAdapter = FilePreviewAdapter(imageList,context)
                        holder.itemNoticeBinding.imageAttachmentRecyclerView.setHasFixedSize(true)
                        val mLayoutManager=LinearLayoutManager(context)
                        holder.itemNoticeBinding.imageAttachmentRecyclerView.layoutManager=mLayoutManager
                        holder.itemNoticeBinding.imageAttachmentRecyclerView.adapter=fileAdapter
                    }
                    //setting recyclerview for other attachments
                    if(otherList.size>0){
                        // fileAdapter is overwritten here, so after both blocks run it holds the
                        // other-files adapter.
                        fileAdapter = FilePreviewAdapter(otherList, context)
                        holder.itemNoticeBinding.fileAttachmentRecyclerView.setHasFixedSize(true)
                        val mLayoutManager=LinearLayoutManager(context)
                        holder.itemNoticeBinding.fileAttachmentRecyclerView.layoutManager=mLayoutManager
                        holder.itemNoticeBinding.fileAttachmentRecyclerView.adapter=fileAdapter
                    }
                }

            }
        }


        //onClick Listener for Publish
        holder.itemNoticeBinding.publishBtn.setOnClickListener {
            listener.onRecyclerViewItemClick(holder.itemNoticeBinding.publishBtn, notices[position])
        }


        //onClick Listener for Delete
        holder.itemNoticeBinding.deleteImageBtn.setOnClickListener {
            listener.onRecyclerViewItemClick(holder.itemNoticeBinding.deleteImageBtn, notices[position])

        }

        //onClick Listener for Edit
        holder.itemNoticeBinding.editImageBtn.setOnClickListener {
            listener.onRecyclerViewItemClick(holder.itemNoticeBinding.editImageBtn, notices[position])
        }

    }

}
