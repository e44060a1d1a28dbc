/*
 * Shows the resident list screen. It inflates fragment_resident and, once the activity exists,
 * gets a ResidentViewModel from the Kodein-injected factory. It then registers itself as that
 * model's listener and requests residents for commId. The model drives it through ResidentListner.
 * onStarted shows a loading dialog. onFailure dismisses the dialog, reveals the error text, hides
 * the recycler view and toasts the message. onSuccess dismisses the dialog and observes the
 * residents LiveData.
 */
package com.belmevel.smartility.ui.fragment.fm.resident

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
import com.belmevel.smartility.data.network.responses.Resident
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.commId

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ResidentFragment : Fragment(), KodeinAware, RecyclerViewClickListener, ResidentListner {
    private lateinit var viewModel: ResidentViewModel
    override val kodein by kodein()
    private val factory: ResidentViewModelFactory by instance()
    val progressBar = CustomProgressBar()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_resident, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory)
            .get(
                ResidentViewModel::class.java
            )
        // Must come before getResidents, which calls onStarted first thing; set later, that call
        // would reach no listener and no dialog would show.
        viewModel.residentListner = this
        viewModel.getResidents(commId)
    }

    companion object {
        fun newInstance(): ResidentFragment {
            return ResidentFragment()
        }
    }

    override fun onCreated() {
    }

    override fun onStarted() {
        progressBar.show(activity!!,"Loading...")
    }

    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        requireView().findViewById<TextView>(R.id.error_text_view).apply {
            this.visibility = View.VISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.resident_recycler_view).apply {
            this.visibility = View.GONE
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()
        // The fragment is the lifecycle owner, so updates stop with it; the value is already set
        // before onSuccess fires.
        viewModel.residents.observe(this, Observer { resi ->
            requireView().findViewById<RecyclerView>(R.id.resident_recycler_view).apply {

            }
        })
    }

    override fun onRecyclerViewItemClick(view: View, resident: Resident) {
        Toast.makeText(getActivity(), "clicked", Toast.LENGTH_LONG).show()
    }


}
