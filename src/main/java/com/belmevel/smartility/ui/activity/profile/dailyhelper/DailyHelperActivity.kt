/*
 * Shows one daily helper's profile from intent extras, loads that helper's ratings through the
 * shared ProfileViewModel, and lets the signed-in user rate, edit a rating or delete the helper.
 * onCreate must bind the view first, because initValues, the rating request and the observer all
 * use the binding, the view model and easypassId. The view model reports back through the
 * ApiCallBack methods at the end. On success, onSuccess either leaves for the profile screen after
 * a delete or closes the rating dialog and requests the ratings again, which re-runs the observer.
 * The observer, the dialogs and those callbacks share the fields myRating, isAlreadyRated and
 * easypassId.
 */
package com.belmevel.smartility.ui.activity.profile.dailyhelper

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.ReviewAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.profile.Rating
import com.belmevel.smartility.databinding.ActivityDailyHelperBinding
import com.belmevel.smartility.databinding.DialogDeleteDailyHelperBinding
import com.belmevel.smartility.databinding.DialogFeedbackBinding
import com.belmevel.smartility.ui.activity.profile.ProfileActivity
import com.belmevel.smartility.ui.activity.profile.ProfileViewModel
import com.belmevel.smartility.ui.activity.profile.ProfileViewModelFactory
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedDateMonth
import com.belmevel.smartility.util.getSelectedUnitId
import com.belmevel.smartility.util.getTodayDate
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.roundToOneDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class DailyHelperActivity : AppCompatActivity() , KodeinAware,ApiCallBack{

    override val kodein: Kodein by closestKodein()
    /**
     * Resolved lazily from the closest Kodein container, so it is first touched in bindView when
     * the view model is created.
     */
    val profileViewModelFactory: ProfileViewModelFactory by instance()

    lateinit var activityDailyHelperBinding: ActivityDailyHelperBinding
    lateinit var profileViewModel: ProfileViewModel
    /**
     * Read from the extras in initValues and replaced by the edited rating's easypass_id in update
     * mode; it is dereferenced with !! for the rating request, the delete call and onSuccess, so a
     * missing extra throws.
     */
    var easypassId:String? = null
    var visitorName : String? = null
    val progressBar = CustomProgressBar()
    /**
     * Holds the most recently shown review dialog so the cancel button and onSuccess can close it;
     * each showReviewDialog call overwrites it.
     */
    var ratingDialog: AlertDialog? = null
    /**
     * Set once the dialog opens in update mode and never reset, so every later submission from
     * this activity also carries the edit marker.
     */
    var isAlreadyRated:Boolean = false
    var dialog: AlertDialog? = null
    /**
     * Set by the observer when a rating by the signed-in user arrives; while it is null the edit
     * button does nothing.
     */
    var myRating: Rating? = null

    /**
     * The ratings are requested before the observer is attached; LiveData still delivers its
     * latest value to an observer once it becomes active, so the order does not lose the result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
        setToolBar()
        initValues()
        profileViewModel.getDailyHelperRatings(easypassId!!)

        initObserver()

        activityDailyHelperBinding.shareExperienceTextView.setOnClickListener {
            // A blank Rating is enough here because only update mode copies a rating's fields into
            // the dialog.
            showReviewDialog("create",Rating())
        }

        activityDailyHelperBinding.editReviewBtn.setOnClickListener {
            if(myRating != null) {
                showReviewDialog("update", myRating!!)
            }
        }
        activityDailyHelperBinding.deleteBtn.setOnClickListener {
           showDeleteDailyHelperDialog()
        }
    }

    private fun initValues() {
        easypassId = intent.getStringExtra("easypass_id")
        visitorName = intent.getStringExtra("visitor_name")
        val visitorSubCategory = intent.getStringExtra("visitor_sub_cat")
        val totalLinkedUnit = intent.getStringExtra("tot_linked_units")
        val visitorPhone = intent.getStringExtra("visitor_phone")
        val visitorImageUrl = intent.getStringExtra("visitor_img_url")
        val visitorOverallRating = intent.getStringExtra("avg_overall_rating")
        val isLinked = intent.getBooleanExtra("is_linked", false)

        // A missing or empty average counts as not yet rated, so the share prompt is shown and the
        // rating group hidden; otherwise only the group is shown and the prompt keeps its layout
        // visibility.
        if(visitorOverallRating.isNullOrEmpty()){
            activityDailyHelperBinding.shareExperienceTextView.visibility = View.VISIBLE
            activityDailyHelperBinding.ratingGroup.visibility = View.GONE
        }else{
            activityDailyHelperBinding.ratingGroup.visibility = View.VISIBLE
        }

        // The delete button is offered only for helpers whose is_linked extra is false, which is
        // also the default when the extra is absent.
        if(isLinked){
            activityDailyHelperBinding.deleteBtn.visibility = View.GONE
        }else{
            activityDailyHelperBinding.deleteBtn.visibility = View.VISIBLE
        }

        activityDailyHelperBinding.visitorNameTextView.text=visitorName
        activityDailyHelperBinding.visitorSubCatTextView.text=visitorSubCategory
        // The extra must be present and numeric or this throws; for example "1" gives "1 Unit",
        // while "3" and "0" give "3 Units" and "0 Units".
        if(totalLinkedUnit!!.toInt() == 1) {
            activityDailyHelperBinding.linkedUnitTextView.text= "$totalLinkedUnit Unit"
        }else{
            activityDailyHelperBinding.linkedUnitTextView.text= "$totalLinkedUnit Units"
        }
        activityDailyHelperBinding.visitorPhoneTextView.text=visitorPhone

        if(!visitorOverallRating.isNullOrEmpty()) {
            activityDailyHelperBinding.overallRatingTextView.text =
                "${roundToOneDecimal(visitorOverallRating.toDouble())}"
        }
        // The relative image path from the extras is appended to Constants.SERVER_URL. Memory and
        // disk caching are both turned off, so the photo is fetched again every time the screen
        // opens, and the avatar drawable stands in while it loads.
        Glide.with(activityDailyHelperBinding.profileImageView)
            .load(Constants.SERVER_URL+visitorImageUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_person_avatar)
            .into(activityDailyHelperBinding.profileImageView).onLoadFailed(getDrawable(R.drawable.ic_person_avatar))
    }

    /**
     * Each delivered list is used twice. Entries with non-empty review text go to the adapter. The
     * entry whose user_id equals the signed-in user's id becomes myRating and puts its date on the
     * edit button; if several match, the first wins, and if none does, the previous myRating and
     * label stay. A null rated_on or an unparsable date throws at the !! calls.
     */
    private fun initObserver(){
        profileViewModel.rating.observe(this,{
            val filteredList = it.filterTo(ArrayList()) { e -> !e.review.isNullOrEmpty() }
            val currentUserRating = it.filterTo(ArrayList()) { e -> e.user_id == com.belmevel.smartility.util.getUserId() }
            if(currentUserRating.isNotEmpty()){
                myRating = currentUserRating[0]
                val dateTime = getDateWithServerTimeStamp(currentUserRating[0].rated_on!!)
                activityDailyHelperBinding.editReviewBtn.text = "YOU RATED ON "+getFormattedDateMonth(dateTime!!)
            }
            // the list is re-delivered after each rating change, so the divider is added only once
            if (activityDailyHelperBinding.ratingRecyclerView.itemDecorationCount == 0) {
                activityDailyHelperBinding.ratingRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            }
            // A fresh adapter replaces the old one on every delivery instead of updating the list
            // in place.
            activityDailyHelperBinding.ratingRecyclerView.adapter = ReviewAdapter(filteredList)
        })
    }

    private fun bindView(){
        // Registering the activity as apiCallback below routes the view model's start, error and
        // success calls to the methods at the end of this class.
        activityDailyHelperBinding = DataBindingUtil.setContentView(this,R.layout.activity_daily_helper)
        profileViewModel = ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel::class.java)
        activityDailyHelperBinding.dailyHelper = profileViewModel
        activityDailyHelperBinding.lifecycleOwner=this
        profileViewModel.apiCallback = this
    }

    private fun setToolBar() {
        activityDailyHelperBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text =
            "Daily Helper"
        activityDailyHelperBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
            .setOnClickListener { finish() }
        setSupportActionBar(activityDailyHelperBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))
    }

    /**
     * The dialog is shown first and its content is then replaced by the bound layout, so the
     * listeners set below act on the widgets the user actually sees. In "update" mode the four
     * bars, the review text and the overall value are filled in from the given rating and submit
     * is enabled. In any other mode they stay empty until the user moves a bar.
     */
    private fun showReviewDialog(mode:String,rating: Rating) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_feedback, null)
        val binding =
            DataBindingUtil.inflate<DialogFeedbackBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_feedback,
                null,
                false
            )

        val builder = MaterialAlertDialogBuilder(this,R.style.SmartTheme_Dialog_Rating)
        builder.setView(view)
        ratingDialog = builder.show()
        ratingDialog!!.setContentView(binding.root)
        binding.rootLayout.post(DailyHelperActivityShowReviewDialogClosure(binding))

        if (mode == "update"){
            isAlreadyRated=true
            easypassId = rating.easypass_id
            binding.skillRatingBar.rating = rating.skill.toFloat()
            binding.regularRatingBar.rating = rating.regular.toFloat()
            binding.loyalityRatingBar.rating = rating.loyal.toFloat()
            binding.easyRatingBar.rating = rating.easygoing.toFloat()
            // FLOOR to one decimal with US symbols: skill 4, regular 3, loyal 5 and easygoing 3
            // give 15/4 = 3.75, shown as "3.7"; the US dot keeps the string parseable by toFloat.
            val df = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
            df.roundingMode = RoundingMode.FLOOR
            binding.overallRatingTextView.text = "" + df.format((rating.skill.toFloat() + rating.regular + rating.loyal + rating.easygoing) / 4).toFloat()
            binding.overallRatingBar.rating = 1f
            binding.overallRatingBar.visibility = View.VISIBLE
            binding.ratingInputLayout.editText?.setText(rating.review)
            binding.submitBtn.isEnabled=true
        }

        // These listeners are attached after the update-mode prefill, so setting the bars above
        // does not call calcOverallRating.
        binding.skillRatingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            calcOverallRating(binding)
        }

        binding.regularRatingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            calcOverallRating(binding)
        }

        binding.loyalityRatingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            calcOverallRating(binding)
        }

        binding.easyRatingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            calcOverallRating(binding)
        }

        binding.cancelBtn.setOnClickListener {
            if(ratingDialog!=null){
                ratingDialog!!.cancel()
            }
        }

        // Bar values are truncated to Int, so a half star such as 3.5 is sent as 3, while
        // overall_rating copies the text shown, which was computed from the untruncated values.
        binding.submitBtn.setOnClickListener {
            val newRating = Rating()
            newRating.user_id = com.belmevel.smartility.util.getUserId()
            newRating.easypass_id = easypassId
            newRating.rated_on = getTodayDate()
            newRating.skill = binding.skillRatingBar.rating.toInt()
            newRating.regular = binding.regularRatingBar.rating.toInt()
            newRating.loyal = binding.loyalityRatingBar.rating.toInt()
            newRating.easygoing = binding.easyRatingBar.rating.toInt()
            newRating.overall_rating = binding.overallRatingTextView.text.toString()
            newRating.review = binding.ratingInputLayout.editText?.text.toString()
            // marks the submission as an edit of the user's existing rating
            if (isAlreadyRated){
                newRating.user_already_rated="5"
            }
            // The result comes back through onSuccess, which closes this dialog and reloads the
            // ratings.
            profileViewModel.rate(newRating)
        }
    }

    /**
     * Averages only the bars above zero and floors the result to one decimal. For example, skill 4
     * and loyal 5 with the others at 0 give 9/2, shown as "4.5", with submit disabled. With all
     * four at 0 it shows "NA" and hides the star. The sum > 0 branch implies at least one bar was
     * counted, so the division never divides by zero. Submit is enabled only when all four bars
     * are above zero.
     */
    fun calcOverallRating(binding: DialogFeedbackBinding){
        var sumOfRatings = 0f
        var numberOfRated=0
        if(binding.skillRatingBar.rating > 0f){
            sumOfRatings += binding.skillRatingBar.rating
            numberOfRated += 1
        }
        if(binding.regularRatingBar.rating > 0f){
            sumOfRatings += binding.regularRatingBar.rating
            numberOfRated += 1
        }
        if(binding.loyalityRatingBar.rating > 0f){
            sumOfRatings += binding.loyalityRatingBar.rating
            numberOfRated += 1
        }
        if(binding.easyRatingBar.rating > 0f){
            sumOfRatings += binding.easyRatingBar.rating
            numberOfRated += 1
        }
        if(sumOfRatings > 0){
            binding.overallRatingBar.rating = 1f
            binding.overallRatingBar.visibility = View.VISIBLE
            val df = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
            df.roundingMode = RoundingMode.FLOOR
            binding.overallRatingTextView.text = "" + df.format(sumOfRatings/numberOfRated).toFloat()
        }else{
            binding.overallRatingBar.rating = 0f
            binding.overallRatingBar.visibility = View.GONE
            binding.overallRatingTextView.text = "NA"
        }
        binding.submitBtn.isEnabled = numberOfRated == 4
    }

    /**
     * Built the same way as the review dialog, with the content swapped for the bound layout after
     * showing. Its submit button only opens a second confirmation, so deleting takes two
     * confirmations.
     */
    private fun showDeleteDailyHelperDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_delete_daily_helper, null)
        val binding =
            DataBindingUtil.inflate<DialogDeleteDailyHelperBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_delete_daily_helper,
                null,
                false
            )

        val builder = MaterialAlertDialogBuilder(this)
        builder.setView(view)
        dialog = builder.show()
        dialog!!.setContentView(binding.root)

        binding.cancelBtn.setOnClickListener {
            if(dialog!=null){
                dialog!!.cancel()
            }
        }

        binding.submitBtn.setOnClickListener {
            showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog(){
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("you want to delete $visitorName")
            .setConfirmText("Yes")
            .setCancelText("No")
            .setCancelClickListener(DailyHelperActivityShowConfirmationDialogClosure)
            .setConfirmClickListener {
                // The activity does not finish here; it leaves only when onSuccess receives the
                // message "delete".
                profileViewModel.deleteDailyHelper("delete",easypassId!!, getSelectedUnitId())
            }
            .show()
    }

    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    /**
     * Only hides the progress dialog; the error message is not displayed and any open dialog stays
     * open.
     */
    override fun onError(message: String) {
        progressBar.dialog.dismiss()
    }

    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss();
        // Any other success message is treated as a rating result. The review dialog is closed and
        // the ratings are requested again, so the observer refreshes the list and the edit button.
        if(message == "delete"){
            startActivity(Intent(this,ProfileActivity::class.java))
            finish()
        }else{
            Log.e("sss", "call: ", )
            if(ratingDialog != null){
                ratingDialog!!.dismiss()
            }
            profileViewModel.getDailyHelperRatings(easypassId!!)
        }
    }


}
