/*
 * Shows a list of pending joining requests and lets the user accept or reject each one, then
 * updates the list when the view model reports the outcome. The adapter registers itself as the
 * view model's callback. A tap on a row records that row's index in selectedPosition. It then
 * either accepts at once, asks for confirmation first, or collects a rejection reason before
 * calling the view model. The view model then calls onStarted, onError or onSuccess, and onSuccess
 * relies on selectedPosition having been set by that tap to know which row to drop.
 */
package com.belmevel.smartility.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.JoiningRequestDetail
import com.belmevel.smartility.databinding.ItemJoiningRequestDetailsBinding
import com.belmevel.smartility.ui.activity.entry.request.JoiningReqCallBack
import com.belmevel.smartility.ui.activity.entry.request.JoiningViewModel
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getSelectedCommName
import com.belmevel.smartility.util.showSnackBar
import java.util.Locale

class JoiningRequestDetailsAdapter(
    private val context: Context,
    private val joiningRequestDetails: ArrayList<JoiningRequestDetail>,
    private var viewModel: JoiningViewModel,
    private var rootLayout: ConstraintLayout
) :
    RecyclerView.Adapter<JoiningRequestDetailsAdapter.JoiningRequestDetailsViewsHolder>(),
    JoiningReqCallBack {

    /**
     * One progress dialog is shared by all rows; onStarted shows it, and onError and onSuccess
     * dismiss it through its dialog field.
     */
    val progressBar = CustomProgressBar()
    /**
     * Index of the row whose accept or reject button was tapped last; it stays null until the
     * first tap and is read by onSuccess to remove that request.
     */
    var selectedPosition: Int? = null
    /**
     * Kept as a field because the submit and cancel listeners are created before the dialog exists
     * and must dismiss it later.
     */
    var mBuilder: AlertDialog? = null

    /**
     * Remove item from the positions
     */
    private fun removeItem(position: Int) {
        // Only changes the backing list; the caller has to notify the adapter afterwards.
        joiningRequestDetails.removeAt(position)
    }

    /**
     * To get item count
     */
    override fun getItemCount(): Int = joiningRequestDetails.size


    /**
     * return's view holder to the callers
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): JoiningRequestDetailsViewsHolder {
        // Hands this adapter to the view model as its callback; this runs for every new holder and
        // sets the same reference each time.
        viewModel.joiningReqCallBack = this
        val itemJoiningRequestDetailsBinding: ItemJoiningRequestDetailsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_joining_request_details,
                parent,
                false
            )
        return JoiningRequestDetailsViewsHolder(itemJoiningRequestDetailsBinding)

    }

    /**
     * on bind view holder will initialize all the element to the view's
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: JoiningRequestDetailsViewsHolder, position: Int) {
        holder.itemJoiningRequestDetailsBinding.joiningReqDetail =
            joiningRequestDetails[position] //setting joining request details detail


        // Any is_other_user value other than 1 shows the flat; for example block_nm "A" and
        // unit_no "101" give "A 101, " followed by the selected community name.
        if (joiningRequestDetails[position].is_other_user != 1) {
            // set flat detail and occupancy details
            holder.itemJoiningRequestDetailsBinding.blockAndUnitTextView.text =
                joiningRequestDetails[position].block_nm + " " + joiningRequestDetails[position].unit_no + ", " + getSelectedCommName()
            holder.itemJoiningRequestDetailsBinding.ownershipTextView.text =
                joiningRequestDetails[position].ownership

        } else if (joiningRequestDetails[position].is_other_user == 1) {
            // other users have no flat, so show "NA" and no ownership
            holder.itemJoiningRequestDetailsBinding.blockAndUnitTextView.text = "NA"
            holder.itemJoiningRequestDetailsBinding.ownershipTextView.text = ""
        }
        //sets the role name
        holder.itemJoiningRequestDetailsBinding.roleNameTextView.text =
            "(" + joiningRequestDetails[position].role_name + ")"


        // The reject path goes through the reason dialog; nothing is sent until a reason is
        // entered.
        holder.itemJoiningRequestDetailsBinding.rejectBtn.setOnClickListener {
            selectedPosition = position
            showCustomDialog(joiningRequestDetails[position])
        }
        holder.itemJoiningRequestDetailsBinding.acceptBtn.setOnClickListener {
            selectedPosition = position
            // The !! makes a null ownership throw here, before either accept path runs.
            val ownership = joiningRequestDetails[position].ownership!!

            // A case-insensitive substring match, so "Tenant" and "Sub-tenant" both need
            // confirmation, while "Owner" is accepted at once.
            if (ownership.lowercase(Locale.getDefault()).contains("tenant")) showConfirmationDialog(position)
            else viewModel.accJoinReq(joiningRequestDetails[position])
        }
    }

    /***
     * Asks for confirmation before accepting a tenant's joining request.
     */
    private fun showConfirmationDialog(position: Int) {

        // Only the confirm button sends the accept request; cancelling just closes the dialog and
        // leaves the row unchanged.
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("Please note that the house will be marked as rented upon accepting tenant's joining request")
            .setConfirmText("OK")
            .setCancelText("Cancel")
            .setCancelClickListener { it.dismiss() }
            .setConfirmClickListener {
                it.dismiss()
                viewModel.accJoinReq(joiningRequestDetails[position])
            }
            .show()

    }

    /**
     * This function showing the custom dialog for the rejection reason......
     */
    private fun showCustomDialog(joiningRequestDetail: JoiningRequestDetail) {
        // Inflated with a null parent because the AlertDialog supplies the container when setView
        // is called.
        val mDialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_rejection_reason, null)

        mDialogView.findViewById<Button>(R.id.submit_btn).setOnClickListener {
            //a rejection reason is required
            if (mDialogView.findViewById<TextInputEditText>(R.id.rej_reason_edit_text).text.isNullOrEmpty()) {
                // An empty reason keeps the dialog open, shows an inline error and moves focus
                // back to the field.
                mDialogView.findViewById<TextInputEditText>(R.id.rej_reason_edit_text).error =
                    "Please enter rejection reason"
                mDialogView.findViewById<TextInputEditText>(R.id.rej_reason_edit_text)
                    .requestFocus()
            } else {
                mBuilder?.dismiss()
                // The reason is written onto the request object itself, so rejectJoinReq sends it
                // along with the request.
                joiningRequestDetail.rej_reason =
                    mDialogView.findViewById<TextInputEditText>(R.id.rej_reason_edit_text)
                        .text.toString()
                viewModel.rejectJoinReq(joiningRequestDetail)
            }
        }
        // Cancelling only closes the dialog; selectedPosition keeps the index set by the reject
        // tap.
        mDialogView.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            mBuilder?.dismiss()
        }
        //AlertDialogBuilder
        mBuilder = AlertDialog.Builder(context).setView(mDialogView)
            .show()
    }

    /**
     * Viewholder for the joining request items
     */
    inner class JoiningRequestDetailsViewsHolder(val itemJoiningRequestDetailsBinding: ItemJoiningRequestDetailsBinding) :
        RecyclerView.ViewHolder(itemJoiningRequestDetailsBinding.root)

    /**
     * This function shows the progress bar
     */
    override fun onStarted() {
        progressBar.show(context, "Loading...")

    }

    /**
     * This function has been called on error and hide's the progress bar
     */
    override fun onError(message: String) {
        // On failure the row stays in the list, so the user can try again.
        progressBar.dialog.dismiss()

    }

    /**
     * This function has been called on success; hide's the progress bar, removes the handled request and show's a snackbar.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        // Removes the row recorded by the last button tap, then rebinds the whole list so the
        // remaining rows get their new positions.
        removeItem(selectedPosition!!)
        notifyDataSetChanged()
        // Only the exact message "accepted" shows the accept text; any other success message is
        // reported as a rejection.
        if (message == "accepted") {
            context.showSnackBar(
                rootLayout,
                "Joining request accepted",
                Constants.SUCCESS
            )
        } else {
            context.showSnackBar(
                rootLayout,
                "Joining request rejected",
                Constants.SUCCESS
            )
        }
    }

    override fun onSuccess(joiningRequestDetail: ArrayList<JoiningRequestDetail>) {
        TODO("Not yet implemented")
    }

}
