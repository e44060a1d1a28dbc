/*
 * Lists a community's daily helpers and lets the user link one to the selected unit, open its
 * detail screen, dial it, or post a first review. onCreate binds the layout to a ProfileViewModel
 * built by the Kodein-injected factory, sets up the toolbar, registers the list observer and only
 * then asks for the helpers, so the observer is in place before data arrives. Rows report taps
 * back through onClick. The view model reports request progress through the ApiCallBack methods,
 * which show or dismiss a progress dialog and, on success, move on to ProfileActivity.
 */
package com.belmevel.smartility.ui.activity.profile.dailyhelper

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.DailyHelperCategoryAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.profile.DailyHelperDetail
import com.belmevel.smartility.data.network.responses.profile.Rating
import com.belmevel.smartility.databinding.ActivityAddDailyHealperBinding
import com.belmevel.smartility.databinding.DialogFeedbackBinding
import com.belmevel.smartility.ui.activity.profile.ProfileActivity
import com.belmevel.smartility.ui.activity.profile.ProfileViewModel
import com.belmevel.smartility.ui.activity.profile.ProfileViewModelFactory
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getSelectedCommId
import com.belmevel.smartility.util.getSelectedUnitId
import com.belmevel.smartility.util.getTodayDate
import com.belmevel.smartility.util.getUserId
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class AddDailyHelperActivity : AppCompatActivity(), KodeinAware,
    ClickListener, ApiCallBack {
    override val kodein by kodein()

    private val profileViewModelFactory: ProfileViewModelFactory by instance()
    /**
     * Assigned in bindViews, which must run before any other method touches this or the binding
     * below.
     */
    lateinit var profileViewModel: ProfileViewModel
    lateinit var activityAddDailyHealperBinding: ActivityAddDailyHealperBinding
    /**
     * One progress dialog shared by onStarted, onError and onSuccess.
     */
    val progressBar = CustomProgressBar()
    /**
     * Kept as a field so the cancel button can close it; each showReviewDialog call replaces it.
     */
    var ratingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        initObserver()
        profileViewModel.getAllDailyHelpers(getSelectedCommId())
    }

    private fun bindViews() {
        activityAddDailyHealperBinding = DataBindingUtil.setContentView(this,R.layout.activity_add_daily_healper)
        // A provider scoped to this activity returns the same view model instance across
        // configuration changes.
        profileViewModel = ViewModelProvider(this,profileViewModelFactory).get(ProfileViewModel::class.java)
        activityAddDailyHealperBinding.dailyHelper = profileViewModel
        activityAddDailyHealperBinding.lifecycleOwner = this
        // Lets the view model report each request's start, error and success back to this
        // activity.
        profileViewModel.apiCallback = this
    }

    private fun initObserver() {
        // Each emission builds a fresh adapter from the response's stats and detail, with this
        // activity as the row click listener.
        profileViewModel.addDailyHelpers.observe(this, Observer {
            activityAddDailyHealperBinding.dailyHelperRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    this, DividerItemDecoration.VERTICAL))
            activityAddDailyHealperBinding.dailyHelperRecyclerView.adapter = DailyHelperCategoryAdapter(
                it.stats, it.detail, this)
        })
    }

    private fun setToolBar() {
        // Despite its name, this is the title TextView inside the included toolbar, not the
        // Toolbar itself.
        val toolbar = activityAddDailyHealperBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view)
        toolbar.text = "Add Daily Helper"

        activityAddDailyHealperBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view).setOnClickListener {
            finish()
        }

        val mToolBar = activityAddDailyHealperBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new)
        setSupportActionBar(mToolBar)
    }

    private fun showReviewDialog(easyPassId: String) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_feedback, null)

        val dialogFeedbackBinding =
            DataBindingUtil.inflate<DialogFeedbackBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_feedback,
                null,
                false
            )

        ratingDialog = MaterialAlertDialogBuilder(this)
            .setView(view)
            .show()

        // Swaps the dialog's content for the bound layout, so the listeners attached below act on
        // the views the user actually sees.
        ratingDialog!!.setContentView(dialogFeedbackBinding.root)

        // Each of the four bars recomputes the overall value and the submit button state whenever
        // its rating changes.
        dialogFeedbackBinding.skillRatingBar.setOnRatingBarChangeListener { ratingBar, fl, b ->
            calcOverallRating(dialogFeedbackBinding)
        }

        dialogFeedbackBinding.regularRatingBar.setOnRatingBarChangeListener { ratingBar, fl, b ->
            calcOverallRating(dialogFeedbackBinding)
        }

        dialogFeedbackBinding.loyalityRatingBar.setOnRatingBarChangeListener { ratingBar, fl, b ->
            calcOverallRating(dialogFeedbackBinding)
        }

        dialogFeedbackBinding.easyRatingBar.setOnRatingBarChangeListener { ratingBar, fl, b ->
            calcOverallRating(dialogFeedbackBinding)
        }

        dialogFeedbackBinding.cancelBtn.setOnClickListener {
            ratingDialog?.cancel()
        }

        dialogFeedbackBinding.submitBtn.setOnClickListener {
            // Values are read at submit time; toInt drops fractions, so a bar at 3.5 is sent as 3.
            val rating = Rating()
            rating.user_id = com.belmevel.smartility.util.getUserId()
            rating.easypass_id = easyPassId
            rating.rated_on = getTodayDate()
            rating.skill = dialogFeedbackBinding.skillRatingBar.rating.toInt()
            rating.regular = dialogFeedbackBinding.regularRatingBar.rating.toInt()
            rating.loyal = dialogFeedbackBinding.loyalityRatingBar.rating.toInt()
            rating.easygoing = dialogFeedbackBinding.easyRatingBar.rating.toInt()
            // Sends the overall value as the text shown on screen, for example "3.6", rather than
            // recomputing it.
            rating.overall_rating = dialogFeedbackBinding.overallRatingTextView.text.toString()
            rating.review = dialogFeedbackBinding.ratingInputLayout.editText?.text.toString()
            // The outcome arrives through onStarted, onError or onSuccess; on success this screen
            // finishes.
            profileViewModel.rate(rating)
        }
    }

    // Averages the rated bars; submitting is allowed only once all four are rated.
    @SuppressLint("SetTextI18n")
    fun calcOverallRating(dialogFeedbackBinding: DialogFeedbackBinding) {
        // Only bars rated above zero are counted and summed, so an unrated bar does not pull the
        // average down.
        var rtCount = 0
        var rtVal = 0f

        if (dialogFeedbackBinding.skillRatingBar.rating > 0) {
            rtCount += 1
            rtVal += dialogFeedbackBinding.skillRatingBar.rating
        }

        if (dialogFeedbackBinding.regularRatingBar.rating > 0) {
            rtCount += 1
            rtVal += dialogFeedbackBinding.regularRatingBar.rating
        }

        if (dialogFeedbackBinding.loyalityRatingBar.rating  > 0) {
            rtCount += 1
            rtVal += dialogFeedbackBinding.loyalityRatingBar.rating
        }

        if (dialogFeedbackBinding.easyRatingBar.rating > 0) {
            rtCount += 1
            rtVal += dialogFeedbackBinding.easyRatingBar.rating
        }

        // For example, skill 4, regular 3, loyalty 4 and easygoing 0 give a count of 3 and a sum
        // of 11. Then 11 / 3 = 3.666 is floored to "3.6".
        if (rtVal > 0) {
            // The overall bar is used as a single filled star beside the numeric text, not as a
            // scale.
            dialogFeedbackBinding.overallRatingBar.rating = 1f
            dialogFeedbackBinding.overallRatingBar.visibility = View.VISIBLE
            // The US symbols keep '.' as the decimal separator, so toFloat below can parse the
            // formatted string in any device locale.
            val df = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
            df.roundingMode = RoundingMode.FLOOR
            val overallRatingVal = df.format(rtVal/rtCount)
            dialogFeedbackBinding.overallRatingTextView.text = "" + overallRatingVal.toFloat()
        } else {
            dialogFeedbackBinding.overallRatingBar.rating = 0f
            dialogFeedbackBinding.overallRatingBar.visibility = View.GONE
            dialogFeedbackBinding.overallRatingTextView.text = "NA"
        }

        if (rtCount == 4) {
            dialogFeedbackBinding.submitBtn.isEnabled = true
        } else {
            dialogFeedbackBinding.submitBtn.isEnabled = false
        }
    }

    override fun onClick(view: View, dailyHelperDetail: DailyHelperDetail, isLinked: Boolean) {
        // The id of the tapped view decides the action. A tap whose id matches none of the
        // branches does nothing.
        when (view.id) {
            // Links the helper to the currently selected unit; the !! requires the row's
            // easypass_id to be non-null.
            R.id.link_btn -> profileViewModel.addDailyHelper("add", dailyHelperDetail.easypass_id!!, getSelectedUnitId())

            // The card, review text and rating text all open the same detail screen, carrying the
            // helper's fields and its linked state as extras.
            R.id.daily_helper_card, R.id.review_text, R.id.rating_text_view -> {
                val it = Intent(this, DailyHelperActivity::class.java)
                it.putExtra("easypass_id",dailyHelperDetail.easypass_id)
                it.putExtra("visitor_name",dailyHelperDetail.visitor_name)
                it.putExtra("visitor_sub_cat",dailyHelperDetail.visitor_sub_cat)
                it.putExtra("tot_linked_units",dailyHelperDetail.tot_linked_units)
                it.putExtra("visitor_phone",dailyHelperDetail.visitor_phone)
                it.putExtra("visitor_img_url",dailyHelperDetail.visitor_img_url)
                it.putExtra("avg_overall_rating",dailyHelperDetail.avg_overall_rating)
                it.putExtra("is_linked",isLinked)
                startActivity(it)
            }

            R.id.call_image_view -> {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    data = Uri.parse("tel:" + dailyHelperDetail.visitor_phone)
                }
                startActivity(intent)
            }

            R.id.be_first_review_text_view -> {
                // Reviews are keyed by the helper's easypass_id, which must be non-null here.
                showReviewDialog(dailyHelperDetail.easypass_id!!)
            }
        }
    }

    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    override fun onError(message: String) {
        // Assumes onStarted has already shown the progress dialog; the error message itself is not
        // displayed.
        progressBar.dialog.dismiss()
    }

    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        // Opens the profile screen and finishes this one, so Back does not return to the helper
        // list.
        startActivity(Intent(this, ProfileActivity::class.java))
        finish()
    }
}
