/*
 * Shows the notice screen: it inflates fragment_notice, builds a NoticeViewModel from a
 * Kodein-injected factory once the host activity exists, and handles NoticeListner callbacks. On
 * failure it dismisses the progress dialog, hides the notice list, shows the error text and
 * displays the message as a long toast. On success it only dismisses the dialog.
 */
package com.belmevel.smartility.ui.fragment.fm.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.belmevel.smartility.R
import com.belmevel.smartility.ui.activity.noticeboard.NoticeViewModel
import com.belmevel.smartility.util.CustomProgressBar

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class NoticeFragment : Fragment(), KodeinAware, NoticeListner {

    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access, which happens in
     * onActivityCreated.
     */
    private val factoryCommunity: NoticeViewModelFactory by instance()
    private lateinit var viewModelCommunity: NoticeViewModel
    private  lateinit var  noticeViewModel: NoticeViewModel
    val progressBar = CustomProgressBar()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notice, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same NoticeViewModel is returned across configuration
        // changes. The factory only builds one when none exists yet.
        viewModelCommunity = ViewModelProviders.of(this, factoryCommunity)
            .get(
                NoticeViewModel::class.java)
    }

    companion object {
        fun newInstance(): NoticeFragment {
            return  NoticeFragment()
        }
    }

    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        // A callback can arrive after the view is destroyed. In that case view is null and the
        // method stops before touching any widgets, though the dialog has already been dismissed.
        val root = view ?: return
        root.findViewById<TextView>(R.id.error_text_view).apply {
            this.visibility = View.VISIBLE
        }
        // GONE takes the list out of the layout entirely, not just out of sight.
        root.findViewById<RecyclerView>(R.id.notice_recycler_view).apply {
            this.visibility = View.GONE
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()
    }

    override fun onCreated() {
        TODO("not implemented")
    }

    override fun onStarted() {

    }


}
