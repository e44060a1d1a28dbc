/*
 * Shows a paged list of expired notices and sends read acknowledgements for them. onCreateView
 * inflates the layout, gets a NoticeViewModel from the Kodein-supplied factory, registers this
 * fragment as its callback and asks for the first page. Results come back through onStarted,
 * onData and onError, and onData appends each non-empty batch to the list the adapter shows.
 * Scrolling to the last item asks for the next page, keyed by the last notice's id, and hides or
 * shows the host activity's floating action button.
 */
package com.belmevel.smartility.ui.activity.noticeboard.expired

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
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.NoticeAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.notice.Notices
import com.belmevel.smartility.databinding.FragmentNoticeExpiredBinding
import com.belmevel.smartility.ui.activity.noticeboard.NoticeCallBack
import com.belmevel.smartility.ui.activity.noticeboard.NoticeViewModel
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

class NoticeExpiredFragment : Fragment(), KodeinAware, RecyclerViewClickListener, NoticeCallBack {
    private lateinit var fragmentNoticeExpiredBinding: FragmentNoticeExpiredBinding
    override val kodein by kodein()
    private val factory: NoticeExpiredViewModelFactory by instance()
    private var noticesArrayList: ArrayList<Notices>? = null
    private var noticeAdapter: NoticeAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Cleared when scrolling reaches the end of the list, and set back to true only when onData
     * receives a non-empty batch.
     */
    var notLoading = true
    val progressBar: CustomProgressBar = CustomProgressBar()
    private lateinit var noticeViewModel: NoticeViewModel
    var apiCallBack: ApiCallBack? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNoticeExpiredBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_notice_expired, container, false)
        // bindViews must run before fetchNotices, which uses the lateinit view model and expects
        // this fragment to be registered as its callback. The empty id asks for the first page.
        bindViews()
        initRecycler()
        fetchNotices("")
        return fragmentNoticeExpiredBinding.root
    }
    private fun bindViews() {
        noticeViewModel = ViewModelProvider(this, factory).get(NoticeViewModel::class.java)
        noticeViewModel.noticeCallBack = this
    }
    override fun onResume() {
        super.onResume()
        // The floating action button is shown on resume only for admins. The cast assumes the host
        // is a NoticeBoardActivity.
        if (isAdmin()){
            (activity as NoticeBoardActivity).showFloatingActionButton()
        }
    }
    private fun initRecycler() {
        noticesArrayList = ArrayList()
        // The adapter is given the same list instance, so addAll in onData followed by
        // notifyDataSetChanged updates what is shown.
        noticeAdapter = NoticeAdapter(noticesArrayList as ArrayList<Notices>, "expired", this, requireActivity())
        fragmentNoticeExpiredBinding.noticeRecyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(activity)
        fragmentNoticeExpiredBinding.noticeRecyclerView.layoutManager = layoutManager
        fragmentNoticeExpiredBinding.noticeRecyclerView.adapter = noticeAdapter

        fragmentNoticeExpiredBinding.noticeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (notLoading) {
                    // For example, with 10 loaded items this fires when index 9 is fully visible,
                    // because 9 equals size minus 1.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == noticesArrayList!!.size - 1) {
                        // Code to get new data
                        notLoading = false

                        // More is requested only when over 9 items are loaded, passing the last
                        // notice's id. With 10 items it asks for the notices after item 9, and
                        // with 5 items nothing is fetched.
                        if (noticesArrayList!!.size > 9) {
                            fetchNotices(noticesArrayList!![noticesArrayList!!.size - 1].notice_id)
                        }
                    }
                }
                // A positive dy, scrolling down, hides the button, and a negative dy shows it. The
                // visibility checks skip calls that would change nothing.
                if (dy > 0) {
                    if ((activity as NoticeBoardActivity).visibilityFloatingActionButton == View.VISIBLE) {
                        (activity as NoticeBoardActivity).hideFloatingActionButton()
                    }
                } else if (dy < 0) {
                    if ((activity as NoticeBoardActivity).visibilityFloatingActionButton != View.VISIBLE) {
                        (activity as NoticeBoardActivity).showFloatingActionButton()
                    }
                }
            }
        })
    }

    private fun fetchNotices(lastNoticeId: String) {
        noticeViewModel.getNoticesByStatus(
            getUserId(),
            getCommId(),
            lastNoticeId,
            "expired"
        )
    }

    override fun onSuccess(message: String) {

    }

    override fun onStarted() {
        progressBar.show(requireActivity(), "Loading...")
    }

    override fun onError(message: String) {

        // Closes the dialog opened in onStarted. An empty message replaces the list with the error
        // text.
        progressBar.dialog.dismiss()
        if (message == "") {
            fragmentNoticeExpiredBinding.errorTextView.visibility = View.VISIBLE
            fragmentNoticeExpiredBinding.noticeRecyclerView.visibility = View.GONE
        }
    }

    override fun onData(response: MutableLiveData<ArrayList<Notices>>) {
        progressBar.dialog.dismiss()
        // Each call adds an observer with this fragment as the lifecycle owner. Empty batches
        // leave the list and notLoading unchanged.
        response.observe(this, Observer<ArrayList<Notices>> {
            if (it.size > 0) {
                noticesArrayList?.addAll(it)
                noticeAdapter!!.notifyDataSetChanged()
                notLoading = true
            }

        })
    }

    override fun onRecyclerViewItemClick(view: View, notices: Notices) {
        if (view.id == R.id.notice_card) {
            // Only taps on the card of a notice whose is_read is "0" send an acknowledgement.
            if (notices.is_read == "0"){
                noticeViewModel.noticeAcknowledge(notices.notice_id)
            }
        }
    }
    companion object {
        fun newInstance() =
            NoticeExpiredFragment()
    }
}
