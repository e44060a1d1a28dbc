/*
 * Lists EasyPass visitor passes in item_pass_details rows and can narrow them by a period and
 * category filter, hiding the cards that do not match. Binding fills each row's text, badges,
 * photo and category icon. The call, edit, share and photo taps go to the listener. Delete first
 * asks for confirmation, then records selectedPosition and asks the view model to delete the pass.
 * Because onCreateViewHolder registers the adapter as the view model's deleteCallBack, the
 * ApiCallBack methods then show and dismiss the progress bar and, on success, remove the recorded
 * row.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails
import com.belmevel.smartility.databinding.ItemPassDetailsBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.ui.activity.visitor.passholders.RecyclerViewClickListener
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.dateToStandardDate
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getUserId

/**
 * The visitors list is held by reference, so removals here also change the list object the caller
 * passed in. Hidden, filtered-out rows still count in getItemCount and keep their positions.
 */
class EasyPassDetailsAdapter(
    private val context: Context,
    private val visitors: ArrayList<EasyPassDetails>,
    private val filterPeriod: String,
    private val filterCategory: String,
    private var viewModel: VisitorViewModel,
    private val listener: RecyclerViewClickListener
) : RecyclerView.Adapter<EasyPassDetailsAdapter.EasyPassDetailsViewsHolder>(), ApiCallBack {

    /**
     * One progress dialog is shared by the three ApiCallBack methods: onStarted shows it and
     * onError or onSuccess dismisses it.
     */
    val progressBar = CustomProgressBar()

    /**
     * Set only when a delete is confirmed, and read with a non-null assertion in onSuccess, so a
     * success callback needs a confirmed delete before it.
     */
    var selectedPosition: Int? = null


    inner class EasyPassDetailsViewsHolder(val itemPassDetailsBinding: ItemPassDetailsBinding) :
        RecyclerView.ViewHolder(itemPassDetailsBinding.root) {

    }


    /**
     * Shifts every later item down by one; for example, removing index 2 from five items leaves
     * four, and the old index 3 becomes 2.
     */
    private fun removeItem(position: Int) {
        visitors.removeAt(position)
    }


    override fun getItemCount(): Int {
        return visitors.size
    }

    /**
     * Each new holder re-registers this adapter as the view model's delete callback, so delete
     * results always come back to this instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyPassDetailsViewsHolder {
        viewModel.deleteCallBack = this
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ItemPassDetailsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_pass_details, parent, false
        )
        return EasyPassDetailsViewsHolder(binding)


    }

    override fun onBindViewHolder(holder: EasyPassDetailsViewsHolder, position: Int) {
        // With both filters empty every pass is shown. Each remaining line of this branch repeats
        // the filtered branch below.
        if (filterPeriod == "" && filterCategory == "") {
            holder.itemPassDetailsBinding.nameTextView.text = visitors[position].visitor_name
            holder.itemPassDetailsBinding.categoryTextView.text = visitors[position].visitor_cat
            holder.itemPassDetailsBinding.idChip.text = visitors[position].id_type
            // Holders are recycled, so these two texts are cleared before the conditional fills
            // below; otherwise a previous pass's organisation or expiry would remain.
            holder.itemPassDetailsBinding.orgTextView.text = ""
            holder.itemPassDetailsBinding.expectTextView.text = ""

            // Daily Helper passes show their sub-category in place of the category and never the
            // organisation; other categories add the organisation only when it is present.
            if (visitors[position].visitor_cat == "Daily Helper") {
                holder.itemPassDetailsBinding.categoryTextView.text = visitors[position].visitor_sub_cat
            } else {
                holder.itemPassDetailsBinding.categoryTextView.text = visitors[position].visitor_cat
                if (!visitors[position].visitor_org.isNullOrEmpty()) {
                    holder.itemPassDetailsBinding.orgTextView.text = visitors[position].visitor_org
                }
            }
            // A value of "0" marks a pass that has an expiry. Both easypass_exp and its parsed
            // date are asserted non-null, so such a pass without a parsable expiry throws here.
            if (visitors[position].is_no_expiry == "0") {
                val date = getDateWithServerTimeStamp(visitors[position].easypass_exp!!)
                holder.itemPassDetailsBinding.expectTextView.text = "EXPIRES ON ${date!!.dateToStandardDate()}"
            }
            // Only the user who issued the pass gets delete, edit and share. Both outcomes set
            // visibility explicitly, since a recycled row may carry the other state. For another
            // user's pass the organisation is written regardless of category, overriding the Daily
            // Helper rule above.
            if (getUserId() != visitors[position].user_id) {
                holder.itemPassDetailsBinding.orgTextView.text = visitors[position].visitor_org
                holder.itemPassDetailsBinding.deleteImageBtn.visibility = View.GONE
                holder.itemPassDetailsBinding.editImageBtn.visibility = View.GONE
                holder.itemPassDetailsBinding.shareImgBtn.visibility = View.GONE
            }else {
                holder.itemPassDetailsBinding.deleteImageBtn.visibility = View.VISIBLE
                holder.itemPassDetailsBinding.editImageBtn.visibility = View.VISIBLE
                holder.itemPassDetailsBinding.shareImgBtn.visibility = View.VISIBLE
            }

            // The verified badge appears only for the exact string "1"; any other value, including
            // null, hides it.
            if (visitors[position].is_id_verified == "1")
                holder.itemPassDetailsBinding.verifiedTextView.visibility = View.VISIBLE
            else holder.itemPassDetailsBinding.verifiedTextView.visibility = View.GONE

            // The issued-by line needs both the issuer name and the issue timestamp; if either is
            // null or empty, the line is not written.
            if (!visitors[position].user_name.isNullOrEmpty() && !visitors[position].easypass_dt.isNullOrEmpty()) {

                val date = getDateWithServerTimeStamp(visitors[position].easypass_dt!!)
                holder.itemPassDetailsBinding.issuedByTextView.text =
                    "Issued by ${visitors[position].user_name} on ${date!!.dateToStandardDate()}"
            }

            // The stored path is relative and is appended to the server URL. Memory and disk
            // caching are both turned off, so each bind fetches the image again and a photo
            // replaced at the same path shows its new version.
            if (visitors[position].visitor_img_url != null) {
                Glide.with(holder.itemPassDetailsBinding.passHolderImageView)
                    .load(Constants.SERVER_URL + visitors[position].visitor_img_url).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ic_baseline_account_circle_24)
                    .into(holder.itemPassDetailsBinding.passHolderImageView).onLoadFailed(
                        context.getDrawable(R.drawable.ic_baseline_account_circle_24)
                    )
            } else {
                // Clearing cancels any load still pending on this recycled view, so an older
                // request cannot replace the default icon set on the next line.
                Glide.with(holder.itemPassDetailsBinding.passHolderImageView).clear(holder.itemPassDetailsBinding.passHolderImageView)
                holder.itemPassDetailsBinding.passHolderImageView.setImageResource(R.drawable.ic_baseline_account_circle_24)
            }

            // Only these six category strings change the icon; any other category leaves the icon
            // already on the view.
            if (visitors[position].visitor_cat == "Guest") {
                holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_face_24)
            } else if (visitors[position].visitor_cat == "Delivery") {
                holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_shopping_cart_24)
            } else if (visitors[position].visitor_cat == "Tutor") {
                holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_person_24)
            } else if (visitors[position].visitor_cat == "Cab") {
                holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_directions_car_24)
            } else if (visitors[position].visitor_cat == "Vendor") {
                holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_card_travel_24)
            } else if (visitors[position].visitor_cat == "Daily Helper") {
                holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_group_24)
            }

            // Each click lambda captures position at bind time, and the listener tells the actions
            // apart by the view passed with the item.
            holder.itemPassDetailsBinding.callButton.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemPassDetailsBinding.callButton, visitors[position])
            }

            // Cancel only dismisses the dialog. Confirm records the row, then sends the pass's
            // ids, each asserted non-null except unit_id.
            holder.itemPassDetailsBinding.deleteImageBtn.setOnClickListener {
                SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to delete the EasyPass of ${visitors[position].visitor_name}")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .setCancelClickListener {
                        it.dismiss()
                    }
                    .setConfirmClickListener {
                        it.dismiss()
                        // Stored before the request because onSuccess has only this field to know
                        // which row to remove.
                        selectedPosition = position
                        viewModel.deleteEasyPass(
                            visitors[position].easypass_id!!, visitors[position].easypass_no!!,
                            visitors[position].comm_id!!, visitors[position].unit_id, visitors[position].user_id!!,
                            visitors[position].person_id!!
                        )

                    }.show()

            }

            holder.itemPassDetailsBinding.editImageBtn.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemPassDetailsBinding.editImageBtn, visitors[position])
            }

            holder.itemPassDetailsBinding.shareImgBtn.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemPassDetailsBinding.shareImgBtn, visitors[position])

            }

            holder.itemPassDetailsBinding.passHolderImageView.setOnClickListener {
                listener.onRecyclerViewItemClick(holder.itemPassDetailsBinding.passHolderImageView, visitors[position])
            }
        } else {
            // Show the pass only when it matches the active period and/or category filter
            if (filterPeriod == visitors[position].is_no_expiry &&
                filterCategory == "" || filterPeriod == "" && filterCategory == visitors[position].visitor_cat ||
                filterPeriod == visitors[position].is_no_expiry && filterCategory == visitors[position].visitor_cat
            ) {
                // Since && binds tighter than ||, a row shows when its period matches with no
                // category filter, its category matches with no period filter, or both match. For
                // example, period "1" with category "" shows every pass whose is_no_expiry is "1";
                // period "" with category "Cab" shows only Cab passes.
                holder.itemPassDetailsBinding.nameTextView.text = visitors[position].visitor_name
                // Set explicitly because this recycled card may have been hidden for a
                // non-matching item.
                holder.itemPassDetailsBinding.visitorCard.visibility = View.VISIBLE
                holder.itemPassDetailsBinding.categoryTextView.text = visitors[position].visitor_cat
                holder.itemPassDetailsBinding.idChip.text = visitors[position].id_type
                // From here the binding is the same as in the unfiltered branch, including the
                // resets for recycled rows.
                holder.itemPassDetailsBinding.orgTextView.text = ""
                holder.itemPassDetailsBinding.expectTextView.text = ""

                if (visitors[position].visitor_cat == "Daily Helper") {
                    holder.itemPassDetailsBinding.categoryTextView.text = visitors[position].visitor_sub_cat
                } else {
                    holder.itemPassDetailsBinding.categoryTextView.text = visitors[position].visitor_cat
                    if (!visitors[position].visitor_org.isNullOrEmpty()) {
                        holder.itemPassDetailsBinding.orgTextView.text = visitors[position].visitor_org
                    }
                }
                // The same expiry rule and non-null assertions apply as in the unfiltered branch.
                if (visitors[position].is_no_expiry == "0") {
                    val date = getDateWithServerTimeStamp(visitors[position].easypass_exp!!)
                    holder.itemPassDetailsBinding.expectTextView.text = "EXPIRES ON ${date!!.dateToStandardDate()}"
                }
                // Action buttons are shown only to the issuing user, with the organisation
                // overridden for other users' passes.
                if (getUserId() != visitors[position].user_id) {
                    holder.itemPassDetailsBinding.orgTextView.text = visitors[position].visitor_org
                    holder.itemPassDetailsBinding.deleteImageBtn.visibility = View.GONE
                    holder.itemPassDetailsBinding.editImageBtn.visibility = View.GONE
                    holder.itemPassDetailsBinding.shareImgBtn.visibility = View.GONE
                } else {
                    holder.itemPassDetailsBinding.deleteImageBtn.visibility = View.VISIBLE
                    holder.itemPassDetailsBinding.editImageBtn.visibility = View.VISIBLE
                    holder.itemPassDetailsBinding.shareImgBtn.visibility = View.VISIBLE
                }

                if (visitors[position].is_id_verified == "1")
                    holder.itemPassDetailsBinding.verifiedTextView.visibility = View.VISIBLE
                else holder.itemPassDetailsBinding.verifiedTextView.visibility = View.GONE

                if (!visitors[position].user_name.isNullOrEmpty() && !visitors[position].easypass_dt.isNullOrEmpty()) {

                    val date = getDateWithServerTimeStamp(visitors[position].easypass_dt!!)
                    holder.itemPassDetailsBinding.issuedByTextView.text =
                        "Issued by ${visitors[position].user_name} on ${date!!.dateToStandardDate()}"
                }

                // The photo is loaded without caching, or the view is cleared and reset to the
                // default icon when there is no path.
                if (visitors[position].visitor_img_url != null) {
                    Glide.with(holder.itemPassDetailsBinding.passHolderImageView)
                        .load(Constants.SERVER_URL + visitors[position].visitor_img_url).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ic_baseline_account_circle_24)
                        .into(holder.itemPassDetailsBinding.passHolderImageView).onLoadFailed(
                            context.getDrawable(R.drawable.ic_baseline_account_circle_24)
                        )
                } else {
                    Glide.with(holder.itemPassDetailsBinding.passHolderImageView).clear(holder.itemPassDetailsBinding.passHolderImageView)
                    holder.itemPassDetailsBinding.passHolderImageView.setImageResource(R.drawable.ic_baseline_account_circle_24)
                }

                if (visitors[position].visitor_cat == "Guest") {
                    holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_face_24)
                } else if (visitors[position].visitor_cat == "Delivery") {
                    holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_shopping_cart_24)
                } else if (visitors[position].visitor_cat == "Tutor") {
                    holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_person_24)
                } else if (visitors[position].visitor_cat == "Cab") {
                    holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_directions_car_24)
                } else if (visitors[position].visitor_cat == "Vendor") {
                    holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_card_travel_24)
                } else if (visitors[position].visitor_cat == "Daily Helper") {
                    holder.itemPassDetailsBinding.categoryIconImageView.setImageResource(R.drawable.ic_baseline_group_24)
                }

                holder.itemPassDetailsBinding.callButton.setOnClickListener {
                    listener.onRecyclerViewItemClick(holder.itemPassDetailsBinding.callButton, visitors[position])
                }

                // The confirmed delete records this row's position before calling the view model,
                // the same as in the unfiltered branch.
                holder.itemPassDetailsBinding.deleteImageBtn.setOnClickListener {
                    SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure?")
                        .setContentText("You want to delete the EasyPass of ${visitors[position].visitor_name}")
                        .setConfirmText("Yes")
                        .setCancelText("No")
                        .setCancelClickListener {
                            it.dismiss()
                        }
                        .setConfirmClickListener {
                            it.dismiss()
                            // onSuccess reads this index.
                            selectedPosition = position
                            viewModel.deleteEasyPass(
                                visitors[position].easypass_id!!, visitors[position].easypass_no!!,
                                visitors[position].comm_id!!, visitors[position].unit_id, visitors[position].user_id!!,
                                visitors[position].person_id!!
                            )

                        }.show()

                }

                holder.itemPassDetailsBinding.editImageBtn.setOnClickListener {
                    listener.onRecyclerViewItemClick(holder.itemPassDetailsBinding.editImageBtn, visitors[position])
                }

                holder.itemPassDetailsBinding.shareImgBtn.setOnClickListener {
                    listener.onRecyclerViewItemClick(holder.itemPassDetailsBinding.shareImgBtn, visitors[position])

                }

                holder.itemPassDetailsBinding.passHolderImageView.setOnClickListener {
                    listener.onRecyclerViewItemClick(holder.itemPassDetailsBinding.passHolderImageView, visitors[position])
                }
            } else holder.itemPassDetailsBinding.visitorCard.visibility = View.GONE

        }

    }

    /**
     * Called through deleteCallBack when the delete request starts.
     */
    override fun onStarted() {
        progressBar.show(context, "Loading...")
    }

    /**
     * A failed delete only closes the dialog; the list and selectedPosition are unchanged, and the
     * message is not shown.
     */
    override fun onError(message: String) {
        progressBar.getDialog().dismiss()

    }

    /**
     * Runs after a successful delete: it drops the recorded row, then rebinds every row.
     */
    override fun onSuccess(message: String) {
        progressBar.getDialog().dismiss()
        removeItem(selectedPosition!!)
        // A full refresh is used because each click lambda holds a position captured at bind time.
        // After a removal those positions shift, and rebinding gives every row its new index.
        notifyDataSetChanged()

    }
}
