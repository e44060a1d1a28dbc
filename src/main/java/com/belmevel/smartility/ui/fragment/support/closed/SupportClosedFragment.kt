/*
 * Shows the user's closed support tickets, driven by callbacks from its view model. Once the
 * activity is created, the view model is built from the injected factory and this fragment becomes
 * its listener. It then starts a ticket load for the stored user id. A progress dialog covers the
 * load. Success fills the list from the observed tickets, while failure shows the error text and a
 * toast.
 */
package com.belmevel.smartility.ui.fragment.support.closed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.TicketAdapter
import com.belmevel.smartility.data.network.responses.Ticket
import com.belmevel.smartility.databinding.FragmentSupportClosedBinding
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getUserId
import khangtran.preferenceshelper.PrefHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SupportClosedFragment : Fragment(), KodeinAware,
    com.belmevel.smartility.ui.fragment.support.open.RecyclerViewClickListener, SupportClosedListener {

    var toolbar: Toolbar? = null
    var mBuilder: AlertDialog? = null
    /**
     * Its dialog exists only after show runs, so each dismiss below relies on onStarted having
     * fired first.
     */
    val progressBar = CustomProgressBar()

    private val factory: SupportClosedViewModelFactory by instance()

    companion object {
        fun newInstance() = SupportClosedFragment()
    }

    private lateinit var viewModel: SupportClosedViewModel
    private lateinit var fragmentSupportClosedBinding: FragmentSupportClosedBinding
    override val kodein by kodein()
    var blockUnitList: ArrayList<String>? = null
    var userId: String? = null
    var closedTicketList: ArrayList<String>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentSupportClosedBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_support_closed,
                container,
                false
        )
        return fragmentSupportClosedBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment so it survives configuration changes, while the listener is
        // re-pointed to the current fragment on every call.
        viewModel = ViewModelProvider(this, factory)[SupportClosedViewModel::class.java]
        viewModel.supportOpenListener = this
        blockUnitList = ArrayList()
        // The cast accepts a null result but throws if the stored value is not an ArrayList.
        blockUnitList = PrefHelper.getListVal(Config.KEY_BLOCK_UNIT) as ArrayList<String>?
        userId = getUserId()
        // Throws if no user id is stored, since the non-null assertion fails on null.
        viewModel.getTickets(userId!!)
    }

    override fun onStarted() {
        progressBar.show(requireActivity(),"Loading...")
    }

    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        requireView().findViewById<TextView>(R.id.error_text_view).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.support_closed_recycler_view).visibility =
                View.GONE

        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()
        // With the fragment as owner, the observer gets the value the view model already set right
        // away and stops when the fragment is destroyed.
        viewModel.tickets.observe(this, Observer {
            if (it.size > 0) {
                requireView().findViewById<TextView>(R.id.error_text_view).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.support_closed_recycler_view).visibility =
                        View.VISIBLE

                // Each emission rebuilds the layout manager and adapter, passing this fragment as
                // the click receiver.
                requireView().findViewById<RecyclerView>(R.id.support_closed_recycler_view).apply {
                    layoutManager = LinearLayoutManager(activity)
                    setHasFixedSize(true)
                    adapter = TicketAdapter(it, this@SupportClosedFragment)
                }
            } else {
                // An empty list shows the error text instead, like the failure path but without a
                // toast.
                requireView().findViewById<RecyclerView>(R.id.support_closed_recycler_view).visibility =
                        View.GONE
                requireView().findViewById<TextView>(R.id.error_text_view).visibility = View.VISIBLE
            }
        })
    }

    override fun onCreated() {
        progressBar.dialog.dismiss()
        mBuilder?.dismiss()
        // Requesting tickets again restarts the whole progress, success or failure cycle.
        viewModel.getTickets(userId!!)
    }

    /**
     * Row taps are accepted but have no effect on this screen.
     */
    override fun onRecyclerViewItemClick(view: View, ticket: Ticket) {
    }


}
