/*
 * A RecyclerView adapter that shows invited visitors as cards and applies the period and category
 * filters at bind time, hiding non-matching cards with GONE rather than dropping them from the
 * list. Each shown card gets its name, category, organisation, expected-time text, chip colour and
 * category icon, and sends call, reminder, edit and share taps to the listener with that row's
 * item. Delete asks for confirmation, stores the row in selectedPosition and calls the view
 * model's deleteInvite. Because onCreateViewHolder registers this adapter as the view model's
 * deleteCallBack, the ApiCallBack methods below show and dismiss progress, and on success they
 * remove the stored row and rebind the whole list.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitorDetails
import com.belmevel.smartility.databinding.ItemInvitedVisitorDetailsBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.ui.activity.visitor.myinvites.RecyclerViewClickListener
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.dateToStandardDate
import com.belmevel.smartility.util.dateToStandardTime
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getUserId

import java.util.ArrayList

/**
 * An empty filterPeriod or filterCategory means that field is not filtered. invitedVisitors is the
 * list the adapter reads and also shrinks in removeItem, so the caller's ArrayList loses the
 * deleted invite too.
 */
class InvitedVisitorDetailsAdapter(private val context: Context, private val invitedVisitors: ArrayList<InvitedVisitorDetails>, private val filterPeriod: String, private val filterCategory: String, private var viewModel: VisitorViewModel, private val listener: RecyclerViewClickListener) :
    RecyclerView.Adapter<InvitedVisitorDetailsAdapter.VisitorDetailsViewsHolder>() , ApiCallBack {

    /**
     * Shared by the three ApiCallBack methods: onStarted shows it, and onError and onSuccess
     * dismiss its dialog, so they rely on onStarted having run first.
     */
    val progressBar = CustomProgressBar()
    /**
     * Position of the row whose delete was last confirmed; null until the first confirmation.
     * There is one slot, so a second confirmation before the first result arrives overwrites it,
     * and onSuccess requires it to be non-null.
     */
    var selectedPosition: Int? = null


    /**
     * Counts every invite, including those the filters hide, since hidden rows still take a
     * position with a GONE card.
     */
    override fun getItemCount() = invitedVisitors.size

    /**
     * Changes only the backing list; RecyclerView learns of it through the notifyDataSetChanged
     * call in onSuccess.
     */
    private fun removeItem(position: Int) {
        invitedVisitors.removeAt(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorDetailsViewsHolder {

        // Runs for each holder created, but it always assigns this same adapter, so delete results
        // from the view model come back to the callbacks below.
        viewModel.deleteCallBack = this
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemInvitedVisitorDetailsBinding: ItemInvitedVisitorDetailsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_invited_visitor_details, parent, false)
        return VisitorDetailsViewsHolder(itemInvitedVisitorDetailsBinding)
    }

    override fun onBindViewHolder(holder: VisitorDetailsViewsHolder, position: Int) {

        // With both filters empty, every invite is shown; for example, period "" and category ""
        // show a "Later" "Cab" invite as well as a "Today" "Guest" one.
        if (filterCategory == "" && filterPeriod == ""){

            holder.itemInvitedVisitorDetailsBinding.visitorCard.visibility = View.VISIBLE
            holder.itemInvitedVisitorDetailsBinding.nameTextView.text = invitedVisitors[position].visitor_name
            holder.itemInvitedVisitorDetailsBinding.categoryTextView.text = invitedVisitors[position].visitor_cat
            // Holders are recycled, so both texts are cleared first; otherwise a row without an
            // organisation or date would keep the previous row's text.
            holder.itemInvitedVisitorDetailsBinding.orgTextView.text = ""
            holder.itemInvitedVisitorDetailsBinding.expectTextView.text = ""

            if (!invitedVisitors[position].visitor_org.isNullOrEmpty()) {
                holder.itemInvitedVisitorDetailsBinding.orgTextView.text = invitedVisitors[position].visitor_org
            }

            // The string "1" takes priority over the stored date: the chip reads "Visiting
            // shortly" even if invited_dt_time is set. Any other value gives "Visiting " plus
            // invited_when, e.g. "Visiting Today".
            if (invitedVisitors[position].is_exp_shortly == "1"){
                holder.itemInvitedVisitorDetailsBinding.expectChip.text = "Visiting shortly"
                holder.itemInvitedVisitorDetailsBinding.expectTextView.text = "EXPECTED SHORTLY"
            }else{
                holder.itemInvitedVisitorDetailsBinding.expectChip.text = "Visiting " + invitedVisitors[position].invited_when

                if (!invitedVisitors[position].invited_dt_time.isNullOrEmpty()){

                    // The !! on the parsed result requires getDateWithServerTimeStamp to return a
                    // date for this string. The date and time it gives are joined as "EXPECTED ON
                    // <date> <time>".
                    val dateWithServerTimeStamp = getDateWithServerTimeStamp(invitedVisitors[position].invited_dt_time!!)
                    val date = dateToStandardDate(dateWithServerTimeStamp!!)
                    val time = dateToStandardTime(dateWithServerTimeStamp)
                    holder.itemInvitedVisitorDetailsBinding.expectTextView.text = "EXPECTED ON $date $time"

                }
            }

            // Only "Today" and "Later" set a chip colour; any other invited_when keeps the colour
            // the recycled chip last had.
            if (invitedVisitors[position].invited_when == "Today"){
                holder.itemInvitedVisitorDetailsBinding.expectChip.chipBackgroundColor =
                    context.resources.getColorStateList(R.color.color_warning)

            }else if (invitedVisitors[position].invited_when == "Later"){
                holder.itemInvitedVisitorDetailsBinding.expectChip.chipBackgroundColor =
                    context.resources.getColorStateList(R.color.info_light)

            }


            //Change Category Icon according to the types od the category
            if (invitedVisitors[position].visitor_cat == "Guest") {
                // Categories other than these six keep the icon the recycled view showed last.
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_face_24)
            } else if (invitedVisitors[position].visitor_cat == "Delivery") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_shopping_cart_24)
            } else if (invitedVisitors[position].visitor_cat == "Tutor") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_person_24)
            } else if (invitedVisitors[position].visitor_cat == "Cab") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_directions_car_24)
            } else if (invitedVisitors[position].visitor_cat == "Vendor") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_card_travel_24)
            } else if (invitedVisitors[position].visitor_cat == "Daily Helper") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_group_24)
            }




            // Each lambda captures the bind-time position and passes the tapped view, so the
            // listener tells the actions apart by that view. Positions stay current because every
            // data change rebinds all rows through notifyDataSetChanged.
            holder.itemInvitedVisitorDetailsBinding.callButton.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemInvitedVisitorDetailsBinding.callButton, invitedVisitors[position])
            }
            holder.itemInvitedVisitorDetailsBinding.sendReminderBtn.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemInvitedVisitorDetailsBinding.sendReminderBtn, invitedVisitors[position])
            }

            // delete, edit and share buttons are only visible to the user who created the invite
            if (getUserId() != invitedVisitors[position].user_id) {
                // The else branch sets VISIBLE again because a recycled holder may have hidden
                // these for another user's invite.
                holder.itemInvitedVisitorDetailsBinding.deleteImageBtn.visibility = View.GONE
                holder.itemInvitedVisitorDetailsBinding.editImageBtn.visibility = View.GONE
                holder.itemInvitedVisitorDetailsBinding.shareImgBtn.visibility = View.GONE

            }else{
                holder.itemInvitedVisitorDetailsBinding.deleteImageBtn.visibility = View.VISIBLE
                holder.itemInvitedVisitorDetailsBinding.editImageBtn.visibility = View.VISIBLE
                holder.itemInvitedVisitorDetailsBinding.shareImgBtn.visibility = View.VISIBLE
            }

            holder.itemInvitedVisitorDetailsBinding.deleteImageBtn.setOnClickListener{

                // The delete runs only from the Yes button; No just closes the dialog.
                SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to delete the invite of ${invitedVisitors[position].visitor_name}")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .setCancelClickListener { sDialog -> sDialog.dismiss() }
                    .setConfirmClickListener { sDialog ->
                        sDialog.dismiss()
                        // Set before the request so onSuccess knows which row to remove once the
                        // view model reports back.
                        selectedPosition = position
                        // invite_id is asserted non-null here, while unit_id is passed as it is.
                        viewModel.deleteInvite(invitedVisitors[position].unit_id, invitedVisitors[position].invite_id!!)
                    }
                    .show()

            }

            holder.itemInvitedVisitorDetailsBinding.editImageBtn.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemInvitedVisitorDetailsBinding.editImageBtn, invitedVisitors[position])
            }
            holder.itemInvitedVisitorDetailsBinding.shareImgBtn.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemInvitedVisitorDetailsBinding.shareImgBtn, invitedVisitors[position])
            }


        }else if ((filterCategory == "" && filterPeriod == invitedVisitors[position].invited_when )|| (filterCategory == invitedVisitors[position].visitor_cat && filterPeriod == "") || (filterCategory == invitedVisitors[position].visitor_cat && filterPeriod == invitedVisitors[position].invited_when)){

            // Reached when at least one filter is set; an invite matches when every non-empty
            // filter equals its field. Example: period "Today" with category "" shows Today
            // invites of any category, while category "Cab" with period "Later" shows only Later
            // Cab invites. The body repeats the unfiltered branch, so any card change must be made
            // in both places.
            holder.itemInvitedVisitorDetailsBinding.visitorCard.visibility = View.VISIBLE
            holder.itemInvitedVisitorDetailsBinding.nameTextView.text = invitedVisitors[position].visitor_name
            holder.itemInvitedVisitorDetailsBinding.categoryTextView.text = invitedVisitors[position].visitor_cat
            holder.itemInvitedVisitorDetailsBinding.orgTextView.text = ""
            holder.itemInvitedVisitorDetailsBinding.expectTextView.text = ""

            if (!invitedVisitors[position].visitor_org.isNullOrEmpty()) {
                holder.itemInvitedVisitorDetailsBinding.orgTextView.text = invitedVisitors[position].visitor_org
            }

            if (invitedVisitors[position].is_exp_shortly == "1"){
                holder.itemInvitedVisitorDetailsBinding.expectChip.text = "Visiting shortly"
                holder.itemInvitedVisitorDetailsBinding.expectTextView.text = "EXPECTED SHORTLY"
            }else{
                holder.itemInvitedVisitorDetailsBinding.expectChip.text = "Visiting " + invitedVisitors[position].invited_when

                if (!invitedVisitors[position].invited_dt_time.isNullOrEmpty()){

                    val dateWithServerTimeStamp = getDateWithServerTimeStamp(invitedVisitors[position].invited_dt_time!!)
                    val date = dateToStandardDate(dateWithServerTimeStamp!!)
                    val time = dateToStandardTime(dateWithServerTimeStamp)
                    holder.itemInvitedVisitorDetailsBinding.expectTextView.text = "EXPECTED ON $date $time"

                }
            }

            if (invitedVisitors[position].invited_when == "Today"){
                holder.itemInvitedVisitorDetailsBinding.expectChip.chipBackgroundColor =
                    context.resources.getColorStateList(R.color.color_warning)

            }else if (invitedVisitors[position].invited_when == "Later"){
                holder.itemInvitedVisitorDetailsBinding.expectChip.chipBackgroundColor =
                    context.resources.getColorStateList(R.color.info_light)

            }


            //Change Category Icon according to the types od the category
            if (invitedVisitors[position].visitor_cat == "Guest") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_face_24)
            } else if (invitedVisitors[position].visitor_cat == "Delivery") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_shopping_cart_24)
            } else if (invitedVisitors[position].visitor_cat == "Tutor") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_person_24)
            } else if (invitedVisitors[position].visitor_cat == "Cab") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_directions_car_24)
            } else if (invitedVisitors[position].visitor_cat == "Vendor") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_card_travel_24)
            } else if (invitedVisitors[position].visitor_cat == "Daily Helper") {
                holder.itemInvitedVisitorDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_group_24)
            }


            holder.itemInvitedVisitorDetailsBinding.callButton.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemInvitedVisitorDetailsBinding.callButton, invitedVisitors[position])
            }
            holder.itemInvitedVisitorDetailsBinding.sendReminderBtn.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemInvitedVisitorDetailsBinding.sendReminderBtn, invitedVisitors[position])
            }

            // delete, edit and share buttons are only visible to the user who created the invite
            if (getUserId() != invitedVisitors[position].user_id) {
                holder.itemInvitedVisitorDetailsBinding.deleteImageBtn.visibility = View.GONE
                holder.itemInvitedVisitorDetailsBinding.editImageBtn.visibility = View.GONE
                holder.itemInvitedVisitorDetailsBinding.shareImgBtn.visibility = View.GONE

            }else{
                holder.itemInvitedVisitorDetailsBinding.deleteImageBtn.visibility = View.VISIBLE
                holder.itemInvitedVisitorDetailsBinding.editImageBtn.visibility = View.VISIBLE
                holder.itemInvitedVisitorDetailsBinding.shareImgBtn.visibility = View.VISIBLE
            }

            holder.itemInvitedVisitorDetailsBinding.deleteImageBtn.setOnClickListener{

                SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to delete the invite of ${invitedVisitors[position].visitor_name}")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .setCancelClickListener { sDialog -> sDialog.dismiss() }
                    .setConfirmClickListener { sDialog ->
                        sDialog.dismiss()
                        selectedPosition = position
                        viewModel.deleteInvite(invitedVisitors[position].unit_id, invitedVisitors[position].invite_id!!)
                    }
                    .show()

            }

            holder.itemInvitedVisitorDetailsBinding.editImageBtn.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemInvitedVisitorDetailsBinding.editImageBtn, invitedVisitors[position])
            }
            holder.itemInvitedVisitorDetailsBinding.shareImgBtn.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemInvitedVisitorDetailsBinding.shareImgBtn, invitedVisitors[position])
            }


        }else{
            // The invite stays in the list and in the count but takes no space; the branches above
            // set VISIBLE again when this holder is reused for a matching invite.
            holder.itemInvitedVisitorDetailsBinding.visitorCard.visibility = View.GONE
        }



    }

    /**
     * Holds the inflated binding, and onBindViewHolder reaches every card view through it.
     */
    inner class VisitorDetailsViewsHolder(val itemInvitedVisitorDetailsBinding: ItemInvitedVisitorDetailsBinding) :
        RecyclerView.ViewHolder(itemInvitedVisitorDetailsBinding.root)


    /**
     * Shown when the delete request starts, as reported through ApiCallBack.
     */
    override fun onStarted() {
        progressBar.show(context, "Loading...")
    }

    /**
     * Only hides the progress: the list and selectedPosition stay as they were, and the message is
     * not shown.
     */
    override fun onError(message: String) {
        progressBar.dialog.dismiss()
    }

    /**
     * Removes the confirmed row, then rebinds every row so that the click lambdas capture the
     * shifted positions; e.g. deleting row 1 of four moves the old rows 2 and 3 to 1 and 2.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        removeItem(selectedPosition!!)
        notifyDataSetChanged()
    }

}
