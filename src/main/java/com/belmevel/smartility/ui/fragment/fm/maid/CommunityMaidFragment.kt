/*
 * Shows one community's maid list screen. Once the activity exists, it builds the view model
 * through the injected factory, registers itself as the listener and requests the maids for
 * commId. The view model then calls back onStarted, which shows the progress dialog, and later
 * onSuccess or onFailure, both of which dismiss it. On failure the list is swapped for an error
 * text and a toast is shown. Tapping a row's call icon opens the dialer with that maid's number.
 */
package com.belmevel.smartility.ui.fragment.fm.maid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.CommunityMaid
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.commId

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class CommunityMaidFragment : Fragment(), KodeinAware, RecyclerViewClickListener,
    CommunityMaidListner {
    /**
     * Assigned in onActivityCreated, so callbacks that touch it must not run before then.
     */
    private lateinit var viewModelCommunity: CommunityMaidViewModel
    override val kodein: Kodein by kodein()
    /**
     * Resolved from the Kodein container on first access, which happens in onActivityCreated.
     */
    private val factoryCommunity: CommunityMaidViewModelFactory by instance()
    val progressBar = CustomProgressBar()

    companion object {
        fun newInstance() = CommunityMaidFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_community_maid, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModelCommunity =
            ViewModelProviders.of(this, factoryCommunity).get(CommunityMaidViewModel::class.java)
        // Must be set before getMaids, because getMaids calls onStarted right away and the
        // progress dialog would otherwise never appear.
        viewModelCommunity.communityMaidListner = this
        viewModelCommunity.getMaids(commId)
    }

    override fun onStarted() {
        progressBar.show(activity!!, "Loading...")
    }

    override fun onFailure(message: String) {
        // The dialog was shown by onStarted, which getMaids calls before the request begins.
        progressBar.dialog.dismiss()
        // If the view is already gone, only the dialog is dismissed and the error text and toast
        // are skipped.
        val root = view ?: return
        val error_view = root.findViewById<TextView>(R.id.error_text_view)
        error_view.visibility = View.VISIBLE
        val recyclerView = root.findViewById<RecyclerView>(R.id.maid_recycler_view)
        recyclerView.visibility = View.GONE
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()
        viewModelCommunity.maids.observe(this, Observer {
            val recyclerView = view!!.findViewById<RecyclerView>(R.id.maid_recycler_view)
        })
    }

    override fun onCreated() {
        TODO("not implemented")
    }

    override fun onRecyclerViewItemClick(view: View, communityMaid: CommunityMaid) {
        // Only the call icon reacts, and clicks on any other view id in the row fall through to
        // the empty branch.
        when (view.id) {
            R.id.call_image_view -> {
                // ACTION_DIAL with a tel: URI opens the dialer prefilled with the number without
                // placing the call.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:" + communityMaid.maid_mobile)
                }
                startActivity(intent)
            }
            else -> {
            }
        }
    }
}
