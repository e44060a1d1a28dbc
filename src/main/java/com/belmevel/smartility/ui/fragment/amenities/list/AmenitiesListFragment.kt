/*
 * Loads and shows a list of amenities. When the host activity is created, the fragment gets its
 * view model from an injected factory, registers itself as the listener and requests the list for
 * commId and userId. The callbacks show a progress dialog on start and close it on either outcome.
 * On success the observed amenities fill the recycler view; on failure an error text and a toast
 * replace the list.
 */
package com.belmevel.smartility.ui.fragment.amenities.list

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
import com.belmevel.smartility.adapter.AmenitiesAdapter
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.commId
import com.belmevel.smartility.util.userId

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class AmenitiesListFragment : Fragment(), KodeinAware, AmenitiesListListner {

    /**
     * Supplies the Kodein container that the factory below is resolved from.
     */
    override val kodein by kodein()

    private val factory: AmenitiesListViewModelFactory by instance()
    val progressBar = CustomProgressBar()

    private lateinit var viewModel: AmenitiesListViewModel

    companion object{
        fun newInstance() = AmenitiesListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_amenities_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory).get(AmenitiesListViewModel::class.java)
        // The listener is set before the request is made, so that its callbacks reach this
        // fragment.
        viewModel.amenitiesListListner = this
        viewModel.getAmenityList(commId, userId)
    }


    override fun onStarted() {
        progressBar.show(requireActivity(), "Loading...")
    }

    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        // If the view is already gone, only the dialog is dismissed and no error or toast is
        // shown.
        val root = view ?: return
        root.findViewById<TextView>(R.id.error_text_view).visibility = View.VISIBLE
        root.findViewById<RecyclerView>(R.id.amenities_recycler_view).visibility = View.GONE
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()

        // Each list the observer receives replaces the recycler view's adapter with a new
        // AmenitiesAdapter built from that list.
        viewModel.amenities.observe(this, Observer {
            requireView().findViewById<RecyclerView>(R.id.amenities_recycler_view).layoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.amenities_recycler_view).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.amenities_recycler_view).adapter = AmenitiesAdapter(it)
        })
    }

    /**
     * Left empty, so this callback does nothing here.
     */
    override fun onCreated() {

    }

}
