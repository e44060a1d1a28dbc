/*
 * Shows the user's open support tickets in a list and lets them add, edit or delete tickets
 * through dialogs. In onActivityCreated the fragment registers itself as the view model's listener
 * and requests tickets for the stored user id. The view model reports back through onStarted,
 * onSuccess, onFailure or onCreated, and the fragment switches the progress dialog, the list and
 * the error text to match. One dialog layout serves both adding and editing; the action string
 * "add" or "update" is passed through to createTicket. onCreated closes the dialog held in
 * mBuilder and reloads the list.
 */
package com.belmevel.smartility.ui.fragment.support.open

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.TicketAdapter
import com.belmevel.smartility.data.network.responses.Ticket
import com.belmevel.smartility.databinding.FragmentSupportOpenBinding
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getBlockAndUnitList
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustName
import com.belmevel.smartility.util.getCustPhone
import com.belmevel.smartility.util.getUserId
import khangtran.preferenceshelper.PrefHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SupportOpenFragment : Fragment(), KodeinAware, RecyclerViewClickListener,
SupportOpenListner
{

    companion object {
        fun newInstance() = SupportOpenFragment()
    }

    private lateinit var viewModel: SupportOpenViewModel
    private lateinit var fragmentSupportOpenBinding: FragmentSupportOpenBinding
    override val kodein by kodein()
    private val factory: SupportOpenViewModelFactory by instance<SupportOpenViewModelFactory>()
    val progressBar = CustomProgressBar()
    // Holds the ticket dialog currently on screen so the cancel button and onCreated can dismiss
    // it; each showCustomDialog call replaces it.
    var mBuilder: AlertDialog? = null
    var userId: String? = null

    // Its first entry is sent as the service name when a ticket is saved.
    var blockUnitList: ArrayList<String>? = null

    var toolbar: Toolbar? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentSupportOpenBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_support_open, container, false)
        return fragmentSupportOpenBinding.root
    }

    // The listener must be set before getTickets so that the load callbacks reach this fragment;
    // userId!! throws if no user id is stored.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, factory).get(SupportOpenViewModel::class.java)
        viewModel.supportOpenListener = this
        requireView().findViewById<FloatingActionButton>(R.id.fab)
                .setOnClickListener(View.OnClickListener {
                    showCustomDialog("add","","","","")
                })
        blockUnitList=ArrayList()
        blockUnitList=getBlockAndUnitList()
        userId=getUserId()


        Log.e("sss","onActivityCreated: "+userId)
        viewModel.getTickets(userId!!)

    }

    override fun onStarted() {
        progressBar.show(requireActivity(),"Loading...")
    }

    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        fragmentSupportOpenBinding.errorTextView.visibility= View.VISIBLE
        fragmentSupportOpenBinding.supportOpenRecyclerView.visibility= View.GONE
        Toast.makeText(activity,message,Toast.LENGTH_LONG).show()

    }

    // Hides the progress dialog, then observes viewModel.tickets with the fragment as lifecycle
    // owner; each emitted list either fills the recycler view or, when empty, shows the error text
    // instead.
    override fun onSuccess() {
        progressBar.dialog.dismiss()
        viewModel.tickets.observe(this, Observer {

            // A non-empty list gets a new TicketAdapter with this fragment as click listener, so
            // row buttons reach onRecyclerViewItemClick.
            if (it.size > 0) {
                fragmentSupportOpenBinding.errorTextView.visibility = View.GONE
                fragmentSupportOpenBinding.supportOpenRecyclerView.visibility = View.VISIBLE
                fragmentSupportOpenBinding.supportOpenRecyclerView.layoutManager =
                        LinearLayoutManager(activity)
                fragmentSupportOpenBinding.supportOpenRecyclerView.setHasFixedSize(true)
                fragmentSupportOpenBinding.supportOpenRecyclerView.adapter =
                        TicketAdapter(it, this)

            } else {
                fragmentSupportOpenBinding.supportOpenRecyclerView.visibility = View.GONE
                fragmentSupportOpenBinding.errorTextView.visibility = View.VISIBLE
            }
        })

    }

    // Closes both the progress dialog and the ticket dialog, then fetches tickets again so the
    // list shows the change.
    override fun onCreated() {
        progressBar.dialog.dismiss()
        mBuilder?.dismiss()
        viewModel.getTickets(userId!!)
    }


    // Inflates the ticket dialog and shows it at once, storing it in mBuilder. In "update" mode
    // the title, description and critical flag are filled in first; isCritical arrives as a
    // string, and only "1" ticks the box. ticketNo is passed unchanged to createTicket and is
    // empty when adding.
    private fun showCustomDialog(action:String,ticketNo:String,ticketTitle:String,
                                 ticketDesc:String,isCritical:String) {
        val mDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_support_ticket, null)
        mBuilder = AlertDialog.Builder(requireActivity()).setView(mDialogView).show()
        if(action=="update"){
            mDialogView.findViewById<EditText>(R.id.ticket_title_edit_text)
                    .setText(ticketTitle)
            mDialogView.findViewById<EditText>(R.id.ticket_desc_edit_text)
                    .setText(ticketDesc)
            if(isCritical=="1") {
                mDialogView.findViewById<CheckBox>(R.id.is_critical).isChecked=true
            }
        }


        mDialogView.findViewById<Button>(R.id.cancel_btn).setOnClickListener() {
            mBuilder?.dismiss()

        }


        // Checks title first, then description; the first empty one shows a toast and the dialog
        // stays open.
        mDialogView.findViewById<Button>(R.id.save_btn).setOnClickListener() {
            when {
                mDialogView.findViewById<EditText>(R.id.ticket_title_edit_text).text.isNullOrEmpty() -> {
                    Toast.makeText(activity,"Please enter title", Toast.LENGTH_LONG).show()

                }
                mDialogView.findViewById<EditText>(R.id.ticket_desc_edit_text).text.isNullOrEmpty() -> {
                    Toast.makeText(activity,"Please enter description", Toast.LENGTH_LONG).show()

                }
                else -> {
                    // Checked gives isCritical true and the label "Critical", unchecked gives
                    // false and "Normal"; createTicket receives both values.
                    val isCritical: Boolean = mDialogView.findViewById<CheckBox>(R.id.is_critical).isChecked
                    val customer_name = getCustName()
                    val customer_email = getCommId()
                    val customer_mobile = getCustPhone()
                    // get(0) throws on an empty block/unit list, and service_name!! or
                    // customer_name!! throw if those values are null.
                    val service_name = blockUnitList?.get(0)
                    val critical = when(isCritical){

                        true ->"Critical"
                        else->"Normal"
                    }

                    viewModel.createTicket(  action, ticketNo, userId!!, customer_email,
                        customer_name!!, service_name!!, customer_mobile, critical,isCritical,
                        mDialogView.findViewById<EditText>(R.id.ticket_title_edit_text).text.toString(),
                        mDialogView.findViewById<EditText>(R.id.ticket_desc_edit_text).text.toString(),
                        "New", "APP","Smartility")
                }
            }
        }
    }

    // Routes row button clicks by view id: edit reopens the dialog in update mode with the
    // ticket's own fields, delete asks for confirmation first, and chat only shows a toast.
    override fun onRecyclerViewItemClick(view: View, ticket:Ticket) {
        when(view.id){
            R.id.chat_image_btn->{
                Toast.makeText(activity,"under development",Toast.LENGTH_LONG).show()

            }
            R.id.edit_image_btn->{
                showCustomDialog("update",ticket.ticket_no,ticket.ticket_title,
                        ticket.ticket_desc,ticket.is_critical)
            }
            R.id.delete_image_btn->{
                showDialog(ticket.ticket_no)
             }
            }
        }

    // Only "Yes" calls deleteTicket with the ticket number; "No" just closes the dialog.
    private fun showDialog(ticketNo: String) {
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(
                requireActivity()
            )
        builder.setTitle(R.string.app_name)
        builder.setMessage("Sure, you want to delete the ticket")
        builder.setPositiveButton("Yes") { dialog, which ->
            viewModel.deleteTicket(ticketNo)
        }
        builder.setNegativeButton("No") { dialog, which ->

        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()

    }


}
