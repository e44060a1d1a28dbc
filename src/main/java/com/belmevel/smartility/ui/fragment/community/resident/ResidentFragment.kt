/*
 * Shows a community's residents in a three-column grid and opens a detail dialog when one is
 * tapped. Once the activity exists, it builds a ResidentViewModel through the injected factory,
 * registers itself as that model's listener and asks for the residents of commId. The model's
 * callbacks drive the screen: onStarted shows a progress dialog, onSuccess closes it and binds the
 * residents LiveData to a ResidentAdapter, and onFailure closes it, swaps the list for an error
 * text and shows a toast. The adapter reports taps back through onRecyclerViewItemClick, which
 * fills and shows the resident dialog.
 */
package com.belmevel.smartility.ui.fragment.community.resident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.ResidentAdapter
import com.belmevel.smartility.data.network.responses.Resident
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.commId

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ResidentFragment : Fragment(), KodeinAware, RecyclerViewClickListener, ResidentListener {
    override val kodein by kodein()
    /**
     * ResidentViewModel takes a CommunityRepository in its constructor, so ViewModelProviders
     * needs this injected factory to build it.
     */
    private val factory: ResidentViewModelFactory by instance()
    private lateinit var viewModel: ResidentViewModel
    /**
     * Holds the dialog returned by show(), so the dialog's OK button can close it later.
     */
    var mBuilder: AlertDialog? = null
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
        viewModel = ViewModelProviders.of(this, factory).get(ResidentViewModel::class.java)
        // The listener must be set before getResidents runs, otherwise its onStarted call and the
        // later result callbacks would reach no one.
        viewModel.residentListner = this
        viewModel.getResidents(commId)
    }

    override fun onStarted() {
        progressBar.show(activity!!, "Loading...")
    }

    override fun onCreated() {

    }


    override fun onFailure(message: String) {
        // The progress dialog is dismissed before the view check, so it closes even when the
        // fragment has no view; in that case the error text and the toast are both skipped.
        progressBar.dialog.dismiss()
        val root = view ?: return
        root.findViewById<TextView>(R.id.error_text_view).visibility = View.VISIBLE
        root.findViewById<RecyclerView>(R.id.resident_recycler_view).visibility =
                View.GONE
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()
        // Each emitted list replaces the adapter as a whole rather than updating it; with three
        // columns, seven residents fill three rows of 3, 3 and 1.
        viewModel.residents.observe(this, Observer { residents ->
            requireView().findViewById<RecyclerView>(R.id.resident_recycler_view).apply {
                layoutManager = GridLayoutManager(activity, 3)
                setHasFixedSize(true)
                adapter = ResidentAdapter(
                        residents,
                        this@ResidentFragment as RecyclerViewClickListener
                )
            }
        })

    }


    /**
     * Inflates the detail layout with no parent, shows it as an AlertDialog, then writes the
     * resident's fields into the already visible dialog.
     */
    private fun showCustomDialog(resident: Resident) {
        val mDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_view_resident, null)
        mBuilder = AlertDialog.Builder(activity!!)
                .setView(mDialogView)
                .show()

        // The resident's avatar path is appended to Constants.SERVER_URL to form the image
        // address.
        Glide.with(mDialogView.findViewById<ShapeableImageView>(R.id.user_profile_image_view))
                .load(Constants.SERVER_URL + resident.avatar_url)
                .into(mDialogView.findViewById<ShapeableImageView>(R.id.user_profile_image_view))

        mDialogView.findViewById<TextView>(R.id.name_text_view).text = resident.cust_name
        mDialogView.findViewById<TextView>(R.id.mobile_text_view).text = resident.contact_phone
        mDialogView.findViewById<TextView>(R.id.email_text_view).text = resident.contact_email
        mDialogView.findViewById<TextView>(R.id.emergency_text_view).text = resident.emergency_phone
        mDialogView.findViewById<TextView>(R.id.blood_group_text_view).text = resident.blood_group
        mDialogView.findViewById<TextView>(R.id.occupation_text_view).text = resident.occupation
        mDialogView.findViewById<TextView>(R.id.hobbies_text_view).text = resident.hobbies
        mDialogView.findViewById<TextView>(R.id.ownership_text_view).text = resident.ownership
        // Block and unit are joined by one space, so block "A" and unit "12" show as "A 12".
        mDialogView.findViewById<TextView>(R.id.block_unit_text_view).text =
                resident.block_nm + " " + resident.unit_no
        mDialogView.findViewById<Button>(R.id.ok_btn).setOnClickListener {
            mBuilder?.dismiss()

        }


    }

    /**
     * Entry point handed to ResidentAdapter in onSuccess; the tapped view is unused, only the
     * resident is shown.
     */
    override fun onRecyclerViewItemClick(view: View, resident: Resident) {
        showCustomDialog(resident)

    }

    companion object {
        fun newInstance() = ResidentFragment()
    }





}
