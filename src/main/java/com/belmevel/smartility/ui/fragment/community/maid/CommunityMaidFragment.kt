/*
 * Shows the maid list for the current community. Once the activity exists, it builds the view
 * model from the injected factory, registers itself as the listener and asks for the maids of this
 * community. The view model's callbacks then drive the screen: onStarted shows a progress dialog,
 * onFailure shows the error text and a toast, and onSuccess binds the observed list to the
 * RecyclerView.
 */
package com.belmevel.smartility.ui.fragment.community.maid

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.CommunityMaidAdapter
import com.belmevel.smartility.data.network.responses.CommunityMaid
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getCommId

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class CommunityMaidFragment : Fragment(), KodeinAware, RecyclerViewClickListener,
    CommunityMaidListener {

    //Initialized CustomProgressbar
    val progressBar: CustomProgressBar = CustomProgressBar()

    companion object {
        fun newInstance() = CommunityMaidFragment()
    }

    override val kodein by closestKodein()
    private val factoryCommunity: CommunityMaidViewModelFactory by instance()


    private lateinit var viewModelCommunity: CommunityMaidViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_community_maid, container, false)
    }

    /**
     * The listener must be assigned before getMaids is called, so that the request's callbacks
     * reach this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Injecting ViewModel
        viewModelCommunity = ViewModelProviders.of(this, factoryCommunity)
            .get(CommunityMaidViewModel::class.java)

        //Assign Listener
        viewModelCommunity.communityMaidListner = this
        //Get Maid List
        viewModelCommunity.getMaids(getCommId())
    }

    override fun onStarted() {
        progressBar.show(activity!!, "Loading...")
    }

    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        // If the view is already destroyed, only the dialog is dismissed and no toast is shown.
        val root = view ?: return
        root.findViewById<TextView>(R.id.error_text_view).visibility = View.VISIBLE
        root.findViewById<RecyclerView>(R.id.maid_recycler_view).visibility = View.GONE
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()

        // Observation is tied to this fragment's lifecycle. Every new emission replaces the
        // adapter with one over the new list.
        viewModelCommunity.getMaids().observe(this, Observer { maids ->
            requireView().findViewById<RecyclerView>(R.id.maid_recycler_view).apply {
                layoutManager = LinearLayoutManager(activity)
                setHasFixedSize(true)
                adapter =
                    CommunityMaidAdapter(
                        maids,
                        this@CommunityMaidFragment
                    )
            }
        })

    }

    override fun onCreated() {
        TODO("not implemented")
    }

    /**
     * Only taps on the call icon act; other clicks are ignored. ACTION_DIAL opens the dialer with
     * the number filled in but does not place the call.
     */
    override fun onRecyclerViewItemClick(view: View, communityMaid: CommunityMaid) {
        if (view.getId() == R.id.call_image_view) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + communityMaid.maid_mobile)
            startActivity(intent)
        }
    }
}
