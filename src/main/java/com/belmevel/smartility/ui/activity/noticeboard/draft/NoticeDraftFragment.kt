/*
 * Shows the user's draft notices in a paged list and lets them edit, delete or publish each one.
 * onCreateView inflates the binding, makes this fragment the view model's NoticeCallBack, sets up
 * the recycler and asks for the first page. The view model answers through onStarted, onError,
 * onSuccess and onData. onData appends each page to noticesArrayList, the list the adapter
 * renders. The scroll listener uses notLoading so that only one request for the next page is sent
 * at a time. The host activity is cast to NoticeBoardActivity for its floating action button, so
 * the fragment must be hosted there.
 */
package com.belmevel.smartility.ui.activity.noticeboard.draft

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.NoticeAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.post.Files
import com.belmevel.smartility.data.network.post.PostNotice
import com.belmevel.smartility.data.network.responses.notice.NoticeFile
import com.belmevel.smartility.data.network.responses.notice.Notices
import com.belmevel.smartility.databinding.FragmentNoticeDraftsBinding
import com.belmevel.smartility.ui.activity.noticeboard.NoticeCallBack
import com.belmevel.smartility.ui.activity.noticeboard.NoticeViewModel
import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeActivity
import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardActivity
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.isAdmin
import com.belmevel.smartility.util.showSnackBar
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Implements RecyclerViewClickListener so the adapter's row buttons call back here, and
 * NoticeCallBack so the view model can report request progress and results.
 */
class NoticeDraftFragment : Fragment() , KodeinAware , RecyclerViewClickListener , NoticeCallBack {

    override val kodein by kodein()
    /**
     * Resolved lazily from Kodein on first access, which happens in bindViews.
     */
    private val factory : NoticeDraftViewModelFactory by instance()
    private lateinit var fragmentNoticeDraftsBinding : FragmentNoticeDraftsBinding
    private lateinit var noticeViewModel: NoticeViewModel
    lateinit var layoutManager: LinearLayoutManager
    private var noticeAdapter: NoticeAdapter? = null
    /**
     * The same list instance is handed to the adapter, so adding to it and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private var noticesArrayList : ArrayList<Notices>? = null
    val progressBar = CustomProgressBar()
    var files : ArrayList<String>?= null
    /**
     * True while a further page may be requested. The scroll listener sets it false at the bottom
     * of the list, and it becomes true again only when onData receives a non-empty page.
     */
    var notLoading = true
    var apiCallBack:ApiCallBack? = null

    companion object{
        fun newInstance() : NoticeDraftFragment = NoticeDraftFragment()
    }
    override fun onCreateView(inflater: LayoutInflater,

                              container: ViewGroup?,

                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        fragmentNoticeDraftsBinding = DataBindingUtil.inflate(inflater , R.layout.fragment_notice_drafts,container,false)

        bindViews()
        initRecycler()
        // An empty last-notice id asks for the first page of drafts.
        fetchNotices("")
        return fragmentNoticeDraftsBinding.root
    }

    private fun bindViews() {
        // The callback must be set before fetchNotices runs in onCreateView, or the first page's
        // results would have nowhere to go.
        noticeViewModel = ViewModelProvider(this, factory).get(NoticeViewModel::class.java)
        noticeViewModel.noticeCallBack = this
    }

    override fun onResume() {
        super.onResume()
        // Only admins get the button back when the fragment resumes.
        if (isAdmin()) {
            (activity as NoticeBoardActivity).showFloatingActionButton()
        }
    }

    private fun initRecycler(){
        noticesArrayList = ArrayList()
        noticeAdapter = NoticeAdapter(noticesArrayList!!,
            "drafts",this,requireActivity())

        fragmentNoticeDraftsBinding.noticeRecyclerView.apply {
            setHasFixedSize(true)
            // Inside apply, layoutManager means the RecyclerView's property, so the fragment's own
            // field is set through this@NoticeDraftFragment; the scroll listener reads that field.
            layoutManager = LinearLayoutManager(activity).also {
                this@NoticeDraftFragment.layoutManager = it
            }
            adapter = noticeAdapter
        }

        fragmentNoticeDraftsBinding.noticeRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                if (notLoading) {
                    // With 10 items loaded, the bottom is reached when position 9, which is size -
                    // 1, is fully visible.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == noticesArrayList!!.size-1){
                        //bottom of list!
                        notLoading = false
                        // The next page is requested only when at least 10 notices are loaded. The
                        // id of the last loaded notice is passed as the paging cursor. Below that
                        // count notLoading stays false, so no further request is made.
                        if (noticesArrayList!!.size > 9){
                            fetchNotices(noticesArrayList!![noticesArrayList!!.size-1].notice_id)

                        }
                    }
                }

                // dy greater than 0 means the content moved toward its end; the button is hidden
                // then and shown again on scrolling back.
                if (dy > 0) { //check for scroll down

                    if ((activity as NoticeBoardActivity)
                            .visibilityFloatingActionButton == View.VISIBLE) {
                        // If the floating action button is
                        // visible
                        (activity as NoticeBoardActivity).hideFloatingActionButton()
                    }
                } else if (dy < 0) {
                    // If scrolling up then visible fab
                    if ((activity as NoticeBoardActivity)
                            .visibilityFloatingActionButton != View.VISIBLE) {
                        (activity as NoticeBoardActivity).showFloatingActionButton()
                    }
                }

            }
        })
    }

    private fun fetchNotices(lastNoticeId : String) {
        noticeViewModel.getNoticesByStatus(getUserId(), getCommId(),lastNoticeId,"drafts")
    }

    override fun onStarted() {
        progressBar.show(requireActivity(), "Loading...")
    }

    override fun onError(message: String) {
        // Expects the dialog that onStarted showed.
        progressBar.dialog.dismiss()
        // An empty message means no drafts came back, so the error text replaces the list. Any
        // other message shows the same "No more notices" snackbar, whatever its text.
        if (message == ""){
            fragmentNoticeDraftsBinding.errorTextView.visibility = View.VISIBLE
            fragmentNoticeDraftsBinding.noticeRecyclerView.visibility = View.GONE
        }else{
            showSnackBar(requireActivity(), fragmentNoticeDraftsBinding.rootLayout,"No more notices", Constants.ERROR)
        }
    }

    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        // The view model picks the branch by message: "files", "publish", or any text that
        // contains "delete".
        if (message == "files"){
            // Rebuilds files as the list of attachment URLs. file_url!! throws if any entry has a
            // null URL.
            noticeViewModel.noticeFiles.observe(this, Observer<ArrayList<NoticeFile>> { noticeFiles ->
                files = ArrayList()
                for (i in noticeFiles) {
                    files!!.add(i.file_url!!)
                }

            })
        }else if (message == "publish"){
            val intent = Intent(requireActivity(), NoticeBoardActivity::class.java)
            // CLEAR_TOP with NEW_TASK brings NoticeBoardActivity to the front in place of the
            // current stack, and this activity is then finished.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            requireActivity().finish()
        }else if (message.contains("delete")) {
            val intent = Intent(requireActivity(), NoticeBoardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // Unlike the publish path, the restarted board gets the is_go_to_draft extra.
            intent.putExtra("is_go_to_draft",true)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    override fun onData(response: MutableLiveData<ArrayList<Notices>>) {
        progressBar.dialog.dismiss()
        // Each emitted page is appended, not swapped in. An empty page changes nothing and leaves
        // paging stopped.
        response.observe(this, Observer<ArrayList<Notices>> { notices ->
            if (notices.size > 0) {
                noticesArrayList?.addAll(notices)
                noticeAdapter!!.notifyDataSetChanged()
                notLoading = true
            }
        })
    }
    override fun onRecyclerViewItemClick(view: View, notices: Notices) {
        // Picks the action from the id of the tapped view in the row; other ids are ignored.
        when(view.id) {
            R.id.edit_image_btn -> {
                // Copies the draft's fields into extras so CreateNoticeActivity opens with them
                // for editing.
                val intent = Intent(requireActivity(), CreateNoticeActivity::class.java)
                intent.putExtra("notice_id", notices.notice_id)
                intent.putExtra("notice_dt", notices.notice_dt)
                intent.putExtra("comm_id", notices.comm_id)
                intent.putExtra("notice_title", notices.notice_title)
                intent.putExtra("notice_text", notices.notice_text)
                intent.putExtra("user_id", notices.user_id)
                intent.putExtra("expiry_dt", notices.expiry_dt)
                intent.putExtra("is_ad",notices.is_ad)
                intent.putExtra("ad_by",notices.ad_by)
                intent.putExtra("notice_status",notices.notice_status)
                startActivity(intent)
            }
            R.id.delete_image_btn ->{
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to delete the notice \"" + notices.notice_title + "\"")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .setCancelClickListener(SweetAlertDialog.OnSweetClickListener { sDialog ->
                        sDialog.dismiss()
                    })
                    .setConfirmClickListener(SweetAlertDialog.OnSweetClickListener { dialog ->
                        dialog.dismiss()
                        // The delete request carries the draft's fields, but its user_id comes
                        // from getUserId rather than from the notice.
                        val deleteNotice = PostNotice()
                        deleteNotice.notice_id = notices.notice_id
                        deleteNotice.user_id = getUserId()
                        deleteNotice.comm_id = notices.comm_id
                        deleteNotice.notice_title = notices.notice_title
                        deleteNotice.notice_status = notices.notice_status
                        deleteNotice.notice_text = notices.notice_text
                        deleteNotice.expiry_dt = notices.expiry_dt
                        deleteNotice.ad_by = notices.ad_by
                        noticeViewModel.deleteNotice(deleteNotice)
                    })
                    .show()
            }
            R.id.publish_btn -> {
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to publish the notice \"" + notices.notice_title + "\"")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .setCancelClickListener(SweetAlertDialog.OnSweetClickListener { sDialog ->
                        sDialog.dismiss()
                    })
                    .setConfirmClickListener(SweetAlertDialog.OnSweetClickListener { dialog ->
                        dialog.dismiss()
                        // The publish request copies the notice's own user_id and sets no
                        // notice_status, unlike the delete request.
                        val updateNotice = PostNotice()
                        updateNotice.notice_id = notices.notice_id
                        updateNotice.user_id = notices.user_id
                        updateNotice.comm_id = notices.comm_id
                        updateNotice.notice_title = notices.notice_title
                        updateNotice.notice_text = notices.notice_text
                        updateNotice.expiry_dt = notices.expiry_dt
                        updateNotice.ad_by = notices.ad_by
                        val files = ArrayList<Files>()
                        for (file in notices.attachments) {
                            val link = file.file_url!!
                            val idx = link.lastIndexOf("/")
                            val ext = link.substring(idx)
                            val file_name = ext.substring(1)
                            files.add(Files(file_name, file.file_url, false, true))
                        }
                        updateNotice.files = files
                        noticeViewModel.publishNotice(updateNotice)
                    })
                    .show()

            }
        }
    }


}
