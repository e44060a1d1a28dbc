/*
 * Shows the community's active notices in a paged list, with delete, edit and acknowledge actions
 * for each row. onCreateView gets the shared NoticeViewModel, registers this fragment as its
 * callback and requests the first page. The view model answers through onStarted, onError,
 * onSuccess and onData. onData appends each non-empty page to noticesArrayList, which the adapter
 * reads directly. A scroll listener requests further pages using the last loaded notice_id as a
 * cursor, and notLoading keeps a second request from starting while one is pending.
 */
package com.belmevel.smartility.ui.activity.noticeboard.active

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
import com.belmevel.smartility.data.network.post.PostNotice
import com.belmevel.smartility.data.network.responses.notice.Notices
import com.belmevel.smartility.databinding.FragmentNoticeActiveBinding
import com.belmevel.smartility.ui.activity.noticeboard.NoticeCallBack
import com.belmevel.smartility.ui.activity.noticeboard.NoticeViewModel
import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeActivity
import com.belmevel.smartility.ui.activity.noticeboard.draft.RecyclerViewClickListener
import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardActivity
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.isAdmin
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class NoticeActiveFragment : Fragment(), KodeinAware, RecyclerViewClickListener, NoticeCallBack {
    override val kodein by kodein()
    private lateinit var noticeViewModel: NoticeViewModel
    /**
     * Resolved lazily from Kodein on first access, which happens in bindViews.
     */
    private val factory : NoticeActiveViewModelFactory by instance()
    private lateinit var fragmentNoticeActiveBinding: FragmentNoticeActiveBinding
    private var noticeAdapter: NoticeAdapter? = null
    /**
     * The same list instance is handed to NoticeAdapter, so appending here and calling
     * notifyDataSetChanged is enough to update the rows. Its last element's notice_id is the
     * cursor for the next page.
     */
    private var noticesArrayList: ArrayList<Notices>? = null
    val progressBar = CustomProgressBar()
    var files: ArrayList<String>? = null
    /**
     * Set to false when a page is requested and back to true only when a non-empty page arrives.
     * If a page comes back empty, the flag stays false and scrolling requests nothing more.
     */
    var notLoading = true
    var apiCallBack: ApiCallBack? = null
    lateinit var layoutManager: LinearLayoutManager

    companion object {
        fun newInstance() : NoticeActiveFragment {
            return NoticeActiveFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentNoticeActiveBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_notice_active,container,false)

        // The order matters: bindViews sets the lateinit noticeViewModel that fetchNotices uses,
        // and initRecycler creates the list that onData appends to.
        bindViews()
        initRecycler()
        // The first request passes an empty cursor; later pages pass the last loaded notice_id.
        fetchNotices("");
        return fragmentNoticeActiveBinding.root
    }

    private fun bindViews() {
        noticeViewModel = ViewModelProvider(this,factory).get(NoticeViewModel::class.java)
        // From here on, the view model reports loading, errors, success messages and data through
        // this fragment's NoticeCallBack methods.
        noticeViewModel.noticeCallBack = this
    }

    override fun onResume() {
        super.onResume()

        // The floating action button is shown only to admins here. The cast requires the host
        // activity to be NoticeBoardActivity.
        if(isAdmin()){
            (activity as NoticeBoardActivity).showFloatingActionButton()
        }
    }


    private fun initRecycler() {

        noticesArrayList = ArrayList()
        noticeAdapter = NoticeAdapter(noticesArrayList!!,"active",this,requireActivity())
        fragmentNoticeActiveBinding.noticeRecyclerView.setHasFixedSize(true)

        layoutManager = LinearLayoutManager(activity)
        fragmentNoticeActiveBinding.noticeRecyclerView.layoutManager = layoutManager
        fragmentNoticeActiveBinding.noticeRecyclerView.adapter = noticeAdapter

        fragmentNoticeActiveBinding.noticeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                if (notLoading ) {
                    // The next page is requested once the last row is fully visible. For example,
                    // with 10 notices loaded, that happens when position 9 is fully on screen.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == noticesArrayList!!.size - 1) {
                        // Clearing the flag before fetching stops the scroll events that follow
                        // from sending the same page request again.
                        notLoading = false
                        //bottom of list!
                        if (noticesArrayList!!.size > 9) {
                            // Paging happens only with 10 or more rows loaded. With 9 or fewer,
                            // reaching the bottom still clears notLoading, so no later page is
                            // requested.
                            fetchNotices(noticesArrayList!![noticesArrayList!!.size - 1].notice_id)
                        }
                    }
                }

                // A positive dy hides the button while it is visible, and a negative dy shows it
                // again. A dy of 0 changes nothing.
                if (dy > 0) {    //check for scroll down
                    if ((activity as NoticeBoardActivity).visibilityFloatingActionButton == View.VISIBLE) {
                        (activity as NoticeBoardActivity).hideFloatingActionButton()
                    }
                } else if (dy < 0) {    //check for scroll up
                    if ((activity as NoticeBoardActivity).visibilityFloatingActionButton != View.VISIBLE) {
                        (activity as NoticeBoardActivity).showFloatingActionButton()
                    }
                }
            }
        })
    }

    private fun fetchNotices(last_id : String) {
        // The current user and community ids are sent along with the status "active". Results
        // arrive later through onData.
        noticeViewModel.getNoticesByStatus(getUserId(), getCommId(),last_id,"active")
    }

    override fun onStarted() {
        // Each path that follows (onError, onSuccess, onData) dismisses this dialog.
        progressBar.show(requireActivity(), "Loading...")
    }

    override fun onError(message: String) {
        progressBar.dialog.dismiss()

        // Only an empty message swaps the list for the error text. Any other message just closes
        // the dialog.
        if(message == ""){
            fragmentNoticeActiveBinding.errorTextView.visibility = View.VISIBLE
            fragmentNoticeActiveBinding.noticeRecyclerView.visibility = View.GONE
        }
    }

    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()

        // After a delete, the board activity is relaunched and the current one finished, so the
        // list reloads from the first page.
        if(message.contains("delete")){
            startActivity(Intent(requireActivity(), NoticeBoardActivity::class.java))
            requireActivity().finish()
        }
    }

    override fun onData(response: MutableLiveData<ArrayList<Notices>>) {
        progressBar.dialog.dismiss()
        // The fragment is the lifecycle owner. An empty page leaves both the list and notLoading
        // unchanged.
        response.observe(this, Observer { resource ->
            if(resource.isNotEmpty()){
                noticesArrayList?.addAll(resource)
                noticeAdapter!!.notifyDataSetChanged()
                notLoading = true
            }
        })
    }

    override fun onRecyclerViewItemClick(view: View, notices: Notices) {
        // The action is chosen by the id of the view tapped inside the row.
        when(view.id){
            R.id.delete_image_btn -> {
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to delete the notice of \""+notices.notice_title+"\"")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .setCancelClickListener {
                        it.dismiss()
                    }
                    .setConfirmClickListener {
                        it.dismiss()
                        // The request copies the notice's own fields, but user_id is the current
                        // user, not the notice's author.
                        val postNotice = PostNotice()
                        postNotice.notice_id = notices.notice_id
                        postNotice.user_id = getUserId()
                        postNotice.comm_id = notices.comm_id
                        postNotice.notice_title = notices.notice_title
                        postNotice.notice_text =  notices.notice_text
                        postNotice.expiry_dt = notices.expiry_dt
                        postNotice.ad_by = notices.ad_by

                        noticeViewModel.deleteNotice(postNotice)
                    }
                    .show()
            }
            R.id.edit_image_btn -> {
                // Every notice field goes into the extras under its own field name, so
                // CreateNoticeActivity can prefill the form for editing.
                val intent = Intent(requireActivity(), CreateNoticeActivity::class.java)
                intent.putExtra("notice_id",notices.notice_id)
                intent.putExtra("notice_dt",notices.notice_dt)
                intent.putExtra("comm_id",notices.comm_id)
                intent.putExtra("notice_title",notices.notice_title)
                intent.putExtra("notice_text",notices.notice_text)
                intent.putExtra("user_id",notices.user_id)
                intent.putExtra("app_by",notices.app_by)
                intent.putExtra("app_dt",notices.app_dt)
                intent.putExtra("expiry_dt",notices.expiry_dt)
                intent.putExtra("is_ad",notices.is_ad)
                intent.putExtra("ad_by",notices.ad_by)
                intent.putExtra("notice_status",notices.notice_status)
                intent.putExtra("cust_name",notices.cust_name)
                intent.putExtra("role_name",notices.role_name)
                startActivity(intent)
            }
            R.id.notice_card -> {
               // Tapping the card body sends an acknowledgement for this notice. The outcome comes
               // back through the callback methods.
               noticeViewModel.noticeAcknowledge(notices.notice_id)
            }
        }
    }


}
