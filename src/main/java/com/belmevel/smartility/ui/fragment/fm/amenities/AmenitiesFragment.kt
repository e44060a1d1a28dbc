/*
 * Loads a community's amenities and shows them in a list or as an error. onActivityCreated builds
 * the view model with the injected factory, registers this fragment as its listener and requests
 * the list for the current community and user ids. The view model then reports back through
 * onStarted, onFailure or onSuccess. onStarted opens the progress dialog that both result
 * callbacks close. On success the fragment observes the amenities and binds them to the recycler
 * view.
 */
package com.belmevel.smartility.ui.fragment.fm.amenities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.AmenitiesAdapter
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getUserId

import androidx.recyclerview.widget.RecyclerView

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class AmenitiesFragment : Fragment(), KodeinAware, AmenitiesListner {
    override val kodein by kodein()
    /**
     * Resolved from Kodein on first access, which happens in onActivityCreated.
     */
    private val factoryCommunity: AmenitiesViewModelFactory by instance<AmenitiesViewModelFactory>()
    /**
     * Assigned in onActivityCreated; onSuccess reads it, so the callbacks depend on that step
     * having run.
     */
    private lateinit var viewModelAmenities: AmenitiesViewModel

    val progressBar = CustomProgressBar()

    companion object {
        fun newInstance() = AmenitiesFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_amenities, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModelAmenities = ViewModelProviders.of(this, factoryCommunity).get(AmenitiesViewModel::class.java)
        // Set before the request so the callbacks it triggers reach this fragment.
        viewModelAmenities.amenitiesListner = this
        viewModelAmenities.getAmenityList(getCommId(), getUserId())

    }

    override fun onStarted() {
        progressBar.show(requireActivity(),"Loading...")
    }

    override fun onFailure(message: String) {

        progressBar.dialog.dismiss()
        // Once the view is gone, the dialog is still closed but the view updates and toast are
        // skipped.
        val root = view ?: return
        root.findViewById<View>(R.id.error_text_view).visibility = View.VISIBLE
        root.findViewById<View>(R.id.amenities_recycler_view).visibility = View.GONE
        Toast.makeText(
            activity,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()
        // Observes with the fragment's lifecycle; each emission installs a new adapter holding the
        // whole list.
        viewModelAmenities.amenities.observe(this, Observer { amenities ->
            view!!.findViewById<RecyclerView>(R.id.amenities_recycler_view).apply {
                layoutManager = LinearLayoutManager(activity)
                setHasFixedSize(true)
                adapter = AmenitiesAdapter(amenities)
            }

        })
    }

    override fun onCreated() {
        TODO("not implemented")
    }


}
