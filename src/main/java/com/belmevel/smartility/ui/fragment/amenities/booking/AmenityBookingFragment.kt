/*
 * Shows the current user's amenity bookings for their community. The view model comes from a
 * Kodein-injected factory, and the fragment registers itself as the view model's listener before
 * asking it to load. The view model reports back through onStarted, onSuccess or onFailure. The
 * start callback opens a progress dialog that either outcome closes; success binds the observed
 * booking list to the recycler view, while failure hides the list, shows the error text and toasts
 * the message.
 */
package com.belmevel.smartility.ui.fragment.amenities.booking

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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.AmenityBookingAdapter
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getUserId
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class AmenityBookingFragment : Fragment(), KodeinAware, AmenityBookingListner  {
    override val kodein: Kodein by kodein()
    private val factory: AmenityBookingViewModelFactory by instance()
    private lateinit var viewModel: AmenityBookingViewModel
    /**
     * Shared by onStarted and the two result callbacks, so one dialog instance is opened and later
     * dismissed.
     */
    val progressBar= CustomProgressBar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_amenity_booking, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel= ViewModelProviders.of(this,factory).get(AmenityBookingViewModel::class.java)
        // Assigned before the load call below so that its callbacks reach this fragment.
        viewModel.amenityBookingListner=this
        // The button currently has no action
        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
        }
        viewModel.getAmenityBooking(getUserId(), getCommId())
    }


    override fun onStarted() {
       progressBar.show(requireActivity(),"Loading...")
    }

    override fun onCreated() {
    }

    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        // The view can be gone by the time a failure arrives; the dialog is still dismissed first,
        // and only the view updates are skipped.
        val root = view ?: return
        root.findViewById<TextView>(R.id.error_text_view).visibility = View.VISIBLE
        root.findViewById<RecyclerView>(R.id.amenity_booking_recycler_view).visibility = View.GONE
        Toast.makeText(activity,message,Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()
        // Uses the fragment itself as lifecycle owner, and each emitted list replaces the adapter
        // with a new one built from that list.
        viewModel.amenityBooking.observe(this, Observer {
        requireView().findViewById<RecyclerView>(R.id.amenity_booking_recycler_view).apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = AmenityBookingAdapter(it)
            }
        })

    }

    companion object {
        fun newInstance(): AmenityBookingFragment = AmenityBookingFragment()
    }
}
