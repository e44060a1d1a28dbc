/*
 * Shows the current user's profile for one of their units and lets them change it. The header
 * (avatar, name, role, email, unit size and occupancy) is filled from shared per-unit lists at
 * selectedUnitPosition, while unit members and daily helpers are fetched through ProfileViewModel
 * and reach the screen through LiveData observers. Dialogs for delinking a member, rating a daily
 * helper, setting occupancy, switching unit or changing the avatar call the view model, which
 * reports back through onStarted, onError and onSuccess. onSuccess closes the open dialog and
 * reruns initValues, so the header and both lists are rebuilt after every successful action.
 */
package com.belmevel.smartility.ui.activity.profile

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.DailyHelperAdapter
import com.belmevel.smartility.adapter.ProfileDailyClickListener
import com.belmevel.smartility.adapter.SwitchUnitAdapter
import com.belmevel.smartility.adapter.UnitMemberAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.customer.UnitsByCustId
import com.belmevel.smartility.data.network.customer.UserByUnitId
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds
import com.belmevel.smartility.data.network.responses.profile.Rating
import com.belmevel.smartility.databinding.ActivityProfileBinding
import com.belmevel.smartility.databinding.DialogDelinkUserBinding
import com.belmevel.smartility.databinding.DialogFeedbackBinding
import com.belmevel.smartility.databinding.DialogInfoBinding
import com.belmevel.smartility.databinding.DialogSwitchUnitProfileBinding
import com.belmevel.smartility.databinding.DialogUnitOccupancyBinding
import com.belmevel.smartility.ui.activity.entry.dashboard.CommunityRecyclerViewClickListener
import com.belmevel.smartility.ui.activity.profile.dailyhelper.AddDailyHelperActivity
import com.belmevel.smartility.ui.activity.profile.dailyhelper.DailyHelperActivity
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.Log
import com.belmevel.smartility.util.SimpleDividerItemDecoration
import com.belmevel.smartility.util.*
import khangtran.preferenceshelper.PrefHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import unnamed.Base64Image
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Acts as the click listener for the member list, the daily-helper list and the unit-switch list,
 * and as the view model's ApiCallBack, so adapters and the view model call back into this one
 * object.
 */
class ProfileActivity : AppCompatActivity(), KodeinAware, ClickListener, ApiCallBack, ProfileDailyClickListener,
    CommunityRecyclerViewClickListener {

    override val kodein by kodein()
    private val TAG = "ProfileActivity"
    /**
     * Injected through Kodein; it is used only in bindViews to build profileViewModel, so nothing
     * may touch profileViewModel before bindViews runs.
     */
    private val profileViewModelFactory : ProfileViewModelFactory by instance()
    private lateinit var profileViewModel : ProfileViewModel
    /**
     * Shared by onStarted, onError and onSuccess; onError and onSuccess dismiss its dialog and
     * expect onStarted to have shown it first.
     */
    val progressBar = CustomProgressBar()
    lateinit var activityProfileBinding: ActivityProfileBinding
    /**
     * Reassigned each time the occupancy dialog opens; the show/hide helpers always act on the
     * most recently opened dialog.
     */
    lateinit var unitOccupancyBinding: DialogUnitOccupancyBinding
    private var unitMemberAdapter: UnitMemberAdapter? = null
    private var dailyHelperAdapter: DailyHelperAdapter? = null

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * gallery pick from a camera capture.
     */
    private val GALLERY = 1
    private val CAMERA = 2
    /**
     * Routes the three permission outcomes other than success to this activity's own dialogs;
     * success is handled by the block given to runWithPermissions.
     */
    private val quickPermissionsOption = QuickPermissionsOptions(
        rationaleMessage = "Custom rational message",
        permanentlyDeniedMessage = "Custom permanently denied message",
        rationaleMethod = { rationaleCallback(it) },
        permanentDeniedMethod = { permissionsPermanentlyDenied(it) },
        permissionsDeniedMethod = { whenPermAreDenied(it) }
    )
    /**
     * Snapshot of the selected unit, refreshed by initValues and onCommunityRecyclerViewItemClick;
     * isRented and isVacant keep the state from before the occupancy dialog opened, which the
     * dialog compares new choices against.
     */
    var unitNo : String? = null
    var isRented: Int? = null
    var isVacant: Int? = null
    /**
     * Held so that onSuccess can close whichever dialog started the request: dialog is the delink
     * dialog, ratingDialog the review dialog, unitDialog the occupancy dialog.
     */
    var dialog: AlertDialog? = null
    var ratingDialog: AlertDialog? = null
    var unitDialog: AlertDialog? = null
    var switchAlertDialog: AlertDialog? = null
    var avatarUrl: String? = null
    var blockAndUnit: String? = null
    /**
     * Index into allUnitsID, blockAndUnitList, BHKList, sqftList, rentedList, vacantList and
     * allUnitsNo, which must all have the same order and length; it starts at the first unit.
     */
    var selectedUnitPosition = 0

    /**
     * Order matters: bindViews creates the binding and view model, initValues fills the header and
     * starts both fetches, and initDataObserver then subscribes. The first results are still
     * shown, because LiveData delivers its latest value to a new observer once the activity is
     * started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        changeStatusBarColor()
        bindViews()
        initValues()
        initDataObserver()

        activityProfileBinding.profileEditImageView.setOnClickListener {
            startActivity(Intent(this@ProfileActivity, ProfileEditActivity::class.java))
        }

        activityProfileBinding.backNavImageView.setOnClickListener {
            finish()
        }

        activityProfileBinding.isRentedOutTextView.setOnClickListener {
            showUnitOccupancyDialog()
        }

        activityProfileBinding.addDailyHelperTextView.setOnClickListener {
            val intent = Intent(this, AddDailyHelperActivity::class.java)
            startActivity(intent)
        }

            // The switch icon only appears when the user has more than one unit (see initValues),
            // so this popup is only reachable in that case.
            activityProfileBinding.unitSwitchImageView.setOnClickListener {
                popupSwitchUnit()
            }

        // Both the avatar and the camera badge run the same permission check; the picture dialog
        // only opens once camera and storage permission are granted.
        activityProfileBinding.profileImageView.setOnClickListener {
            methodRequiresPermissions(quickPermissionsOption)
        }

        activityProfileBinding.captureProfileImageView.setOnClickListener {
            methodRequiresPermissions(quickPermissionsOption)
        }

        activityProfileBinding.rentedOutInfoImageView.setOnClickListener {
            popupInfo("rented")
        }

        activityProfileBinding.dailyHelperInfoImageView.setOnClickListener {
            popupInfo("daily_helper")
        }
    }

    /**
     * Refetches members and daily helpers for the selected unit each time the screen returns to
     * the foreground, for example after adding a daily helper or editing the profile in another
     * activity.
     */
    override fun onResume(){
        super.onResume()
        profileViewModel.getUsersOfUnits(allUnitsID[selectedUnitPosition])
        profileViewModel.getLinkedDailyHelpers(allUnitsID[selectedUnitPosition])
    }

    /**
     * Fills the header from the per-unit lists at selectedUnitPosition, stores the matching unit
     * fields, starts both fetches and saves the selected unit id. It also runs after every
     * successful API call, so it must stay safe to repeat.
     */
    private fun initValues() {
        activityProfileBinding.let {
            // Memory and disk caching are both skipped, so each call downloads the avatar from the
            // server again.
            Glide.with(it.profileImageView)
                .load(Constants.SERVER_URL + userProfile)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_person_avatar)
                .into(it.profileImageView)
                .onLoadFailed(getDrawable( R.drawable.ic_person_avatar))

            it.userNameTextView.text = custName
            it.ownershipTextView.text = roleName
            it.userEmailTextView.text = getuserEmail()

            it.blockUnitTextView.text = blockAndUnitList[selectedUnitPosition]

            // Example: BHK "3" with empty sqft gives "3 BHK"; both filled gives "3 BHK - 1200
            // sqft". When both are empty the first branch sets " sqft", but the check below hides
            // the view.
            if(BHKList[selectedUnitPosition].isEmpty()){
                it.bhkSqftTextView.text = "${sqftList[selectedUnitPosition]} sqft"
            } else if(sqftList[selectedUnitPosition].isEmpty()){
                it.bhkSqftTextView.text = "${BHKList[selectedUnitPosition]} BHK"
            } else {
                it.bhkSqftTextView.text = "${BHKList[selectedUnitPosition]} BHK - ${sqftList[selectedUnitPosition]} sqft"
            }

            if(BHKList[selectedUnitPosition].isEmpty() &&
                sqftList[selectedUnitPosition].isEmpty()){
                it.bhkSqftTextView.visibility = View.GONE
            } else {
                it.bhkSqftTextView.visibility = View.VISIBLE
            }

            // Vacant is checked first, so a unit flagged both vacant and rented is shown as
            // vacant; the info icon appears only for rented units.
            if(vacantList[selectedUnitPosition]==1){
                it.isRentedOutTextView.text = "It is vacant"
                it.rentedOutInfoImageView.visibility = View.GONE
            }else if(rentedList[selectedUnitPosition]==1){
                it.isRentedOutTextView.text = "It has been rented out"
                it.rentedOutInfoImageView.visibility = View.VISIBLE
            } else {
                it.isRentedOutTextView.text = "I am residing here"
                it.rentedOutInfoImageView.visibility = View.GONE
            }

            blockAndUnit = blockAndUnitList[selectedUnitPosition]
            unitNo = allUnitsNo[selectedUnitPosition]
            isRented = rentedList[selectedUnitPosition]
            isVacant = vacantList[selectedUnitPosition]

            profileViewModel.getUsersOfUnits(allUnitsID[selectedUnitPosition])
            profileViewModel.getLinkedDailyHelpers(allUnitsID[selectedUnitPosition])

            // The switch icon is shown only when there is more than one unit id to choose from.
            if(allUnitsID.size>1) {
                activityProfileBinding.unitSwitchImageView.visibility = View.VISIBLE
            } else {
                activityProfileBinding.unitSwitchImageView.visibility = View.GONE
            }

            // Persists the selected unit id so that the selection outlasts this screen.
            PrefHelper.setVal(Config.KEY_SELECTED_UNIT_ID, allUnitsID[selectedUnitPosition])
        }
    }

    /**
     * The translucent flag is cleared and the system-bar flag is set because Android only applies
     * statusBarColor when the window draws its own system bar backgrounds.
     */
    private fun changeStatusBarColor() {
        val window = getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.red)
    }

    /**
     * Must run first: every other method uses activityProfileBinding or profileViewModel.
     * Registering this activity as apiCallback is what makes onStarted, onError and onSuccess
     * fire.
     */
    fun bindViews() {
        activityProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        profileViewModel = ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel::class.java)
        activityProfileBinding.profile = profileViewModel
        activityProfileBinding.lifecycleOwner = this
        profileViewModel.apiCallback = this
    }

    private fun initDataObserver(){
        // Keeps only "Linked" members as rows and collapses all "Delinked" ones into one extra row
        // at the end; members with any other status are dropped. Example: 3 linked and 2 delinked
        // give 4 rows, the last with cust_name "2".
        profileViewModel.unitMembers.observe(this, androidx.lifecycle.Observer {
            val activeMembers : ArrayList<UserByUnitId> = it.filter { it.rel_status == "Linked" } as ArrayList<UserByUnitId>
            val delinkedMembers : ArrayList<UserByUnitId> = it.filter { it.rel_status == "Delinked" } as ArrayList<UserByUnitId>

            // Delinked members are collapsed into a single summary entry holding their count
            if(delinkedMembers.size>0) {
                val userByUnitId = UserByUnitId()
                userByUnitId.cust_name = "${delinkedMembers.size}"
                userByUnitId.rel_status = "Delinked"
                userByUnitId.ownership = "Delinked"

                activeMembers.add(userByUnitId)
            }

            // The adapter is rebuilt on each emission and gets this activity as its click target,
            // so taps arrive in onClick(View, UserByUnitId).
            unitMemberAdapter = UnitMemberAdapter(roleName, activeMembers, this)
            activityProfileBinding.unitMemberRecyclerView.adapter = unitMemberAdapter

        })


        // Each emission sets a fresh layout manager and adapter; taps arrive in onClick(View,
        // DailyHelperByUnitIds).
        profileViewModel.dailyHelpers.observe(this, androidx.lifecycle.Observer {
            with(activityProfileBinding.dailyHelperRecyclerView) {
                layoutManager = LinearLayoutManager(this@ProfileActivity)
                setHasFixedSize(true)
                addItemDecoration(
                    SimpleDividerItemDecoration(
                        this@ProfileActivity
                    )
                )
                adapter = DailyHelperAdapter(it, this@ProfileActivity)
            }
        })
    }

    //android quick permission ***********************************************
    private fun methodRequiresPermissions(quickPermissionsOptions: QuickPermissionsOptions) =
        runWithPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            options = quickPermissionsOptions
        ) {
            Log.d(TAG, "methodRequiresPermissions: camera and storage permission granted")
            showPictureDialog()
        }

    /**
     * Offers to ask again after a denial; the confirm and cancel actions are the listener objects
     * passed in, and the confirm listener receives req.
     */
    private fun rationaleCallback(req: QuickPermissionsRequest) {

        SweetAlertDialog(this@ProfileActivity,SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please allow us to proceed asking for permissions again")
            .setConfirmText("allow")
            .setCancelText("cancel")
            .setCancelClickListener(ProfileActivityRationaleCallbackClosure)
            .setConfirmClickListener(ProfileActivityRationaleCallbackClosure2(req))
            .show()

    }

     /**
      * Shown when the permissions can no longer be requested from the app; the confirm button is
      * labelled for opening app settings and is handled by the listener object given req.
      */
     private fun permissionsPermanentlyDenied(req: QuickPermissionsRequest) {
         SweetAlertDialog(this@ProfileActivity,SweetAlertDialog.WARNING_TYPE)
             .setTitleText("Permissions Denied")
             .setContentText("Please open app settings for allowing permissions")
             .setConfirmText("Settings")
             .setCancelText("Cancel")
             .setCancelClickListener(ProfileActivityPermissionsPermanentlyDeniedClosure)
             .setConfirmClickListener(ProfileActivityPermissionsPermanentlyDeniedClosure2(req))
             .show()

    }

    /**
     * The message counts denied permissions against requested ones, for example "1/2 permissions
     * denied" when only storage was refused. The dialog can only be closed with its button.
     */
    private fun whenPermAreDenied(req: QuickPermissionsRequest) {

        AlertDialog.Builder(this)
            .setTitle("Permissions Denied")
            .setMessage("This is the custom permissions denied dialog. \n${req.deniedPermissions.size}/${req.permissions.size} permissions denied")
            .setPositiveButton("OKAY",ProfileActivityWhenPermAreDeniedClosure)
            .setCancelable(false)
            .show()
    }

    /**
     * The item index decides the source: 0 opens the gallery and 1 opens the camera, and both
     * results come back in onActivityResult.
     */
    private fun showPictureDialog() {
        val pictureDialog = android.app.AlertDialog.Builder(this)
        pictureDialog.setTitle("Select Action")
        val pictureDialogItems = arrayOf("Select photo from gallery", "Capture photo from camera")
        pictureDialog.setItems(pictureDialogItems
        ) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> takePhotoFromCamera()
            }
        }
        pictureDialog.show()
    }

    fun choosePhotoFromGallary() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takePhotoFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA)
    }

    /**
     * Gallery results are loaded as a full bitmap from the returned URI. Camera results use the
     * small bitmap in the "data" extra. Each is shown as a preview and Base64-encoded, and a
     * non-null encoding is stored in avatarUrl and uploaded; a null encoding leaves the upload
     * undone.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY) {
            if (data != null) {
                val contentURI = data!!.data
                try {
                    // Can throw IOException when the URI cannot be read; the catch shows a
                    // "Failed!" toast and nothing is uploaded.
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)
                    Base64Image.getInstance().encode(bitmap) { encodedImage ->
                        when (encodedImage) {
                            null -> {

                            }
                            else -> {
                                avatarUrl = encodedImage
                                uploadPhoto()
                            }
                        }
                    }

                    activityProfileBinding.profileImageView.setImageBitmap(bitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(
                        this@ProfileActivity,
                        "Failed!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

        } else if (requestCode == CAMERA && data != null) {
            // The cast throws if the camera app returned no "data" bitmap extra.
            val thumbnail = data!!.extras!!.get("data") as Bitmap
            activityProfileBinding.profileImageView.setImageBitmap(thumbnail)

            Base64Image.getInstance().encode(thumbnail) { encodedImage ->
                when (encodedImage) {
                    null -> {

                    }
                    else -> {
                        avatarUrl = encodedImage
                        uploadPhoto()
                    }
                }
            }
        }
    }

    /**
     * Only called from the encode callbacks after avatarUrl has just been set to a non-null value,
     * which the non-null assertion depends on.
     */
    fun uploadPhoto(){
        profileViewModel.updateAvatar(com.belmevel.smartility.util.userId,avatarUrl!!)
    }

    /**
     * The summary row built in initDataObserver is the one row with rel_status "Delinked", so
     * tapping it opens the delinked-users screen; tapping any linked member opens the delink
     * dialog.
     */
    override fun onClick(view: View, userByUnitId: UserByUnitId) {
        if(userByUnitId.rel_status == "Delinked"){
            startActivity(Intent(this, DelinkedUserActivity::class.java))
        } else{
            showDelinkDialog(userByUnitId)
        }
    }

    /**
     * Dispatches on the tapped view id: the review prompt opens the rating dialog, which needs
     * non-null user_id and easypass_id or the assertions throw, and the card opens the helper's
     * detail screen with its fields as extras.
     */
    override fun onClick(view: View, dailyHelperByUnitIds: DailyHelperByUnitIds) {
        when (view.id) {
            R.id.be_first_review_text_view -> {
                val userId = dailyHelperByUnitIds.user_id!!
                val easyPassId = dailyHelperByUnitIds.easypass_id!!
                showReviewDialog(userId,easyPassId)
            }

            R.id.daily_helper_card -> {
                    val intent = Intent(this, DailyHelperActivity::class.java)
                    intent.putExtra("easypass_id", dailyHelperByUnitIds.easypass_id)
                    intent.putExtra("visitor_name", dailyHelperByUnitIds.visitor_name)
                    intent.putExtra("visitor_sub_cat", dailyHelperByUnitIds.visitor_sub_cat)
                    intent.putExtra("tot_linked_units", dailyHelperByUnitIds.tot_linked_units)
                    intent.putExtra("visitor_phone", dailyHelperByUnitIds.visitor_phone)
                    intent.putExtra("visitor_img_url", dailyHelperByUnitIds.visitor_img_url)
                    intent.putExtra("avg_overall_rating", dailyHelperByUnitIds.avg_overall_rating)
                    startActivity(intent)
            }
        }
    }

    /**
     * Any type other than "rented" shows the daily-helper text. The dialog is shown with one
     * inflated view and then has its content replaced by the binding's root, so the text is set on
     * the views that are actually displayed.
     */
    private fun popupInfo(type: String){
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_info, null)
        val dialogBinding = DataBindingUtil.inflate<DialogInfoBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_info, null, false
        )

        val builder = MaterialAlertDialogBuilder(this, R.style.SmartTheme_Dialog_Large)
        builder.setView(dialogView)
        val alertDialog = builder.show()
        alertDialog!!.setContentView(dialogBinding.root)

        if (type == "rented") {
            dialogBinding.titleTextView.text = resources.getString(R.string.rented_info_title)
            dialogBinding.informationTextView.text = resources.getString(R.string.rented_info)
        } else {
            dialogBinding.titleTextView.text = resources.getString(R.string.daily_helper_info_title)
            dialogBinding.informationTextView.text = resources.getString(R.string.daily_helper_info)

        }

        // Lets long information text scroll inside the text view.
        dialogBinding.informationTextView.movementMethod = ScrollingMovementMethod()
        dialogBinding.doneBtn.setOnClickListener(ProfileActivityPopupInfoClosure(alertDialog))
    }

    /**
     * Lists every entry of blockAndUnitList; a tap comes back to onCommunityRecyclerViewItemClick
     * with the chosen position. The dialog is kept in switchAlertDialog so that handler can close
     * it.
     */
    private fun popupSwitchUnit(){
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_switch_unit_profile, null)
        val dialogBinding = DataBindingUtil.inflate<DialogSwitchUnitProfileBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_switch_unit_profile, null, false
        )

        val builder = MaterialAlertDialogBuilder(this)
        builder.setView(dialogView)
        switchAlertDialog = builder.show()
        switchAlertDialog!!.setContentView(dialogBinding.root)

        with(dialogBinding.unitRecyclerView) {
            layoutManager = LinearLayoutManager(this@ProfileActivity)
            setHasFixedSize(true)
            addItemDecoration(
                SimpleDividerItemDecoration(
                    this@ProfileActivity
                )
            )
            adapter =
                SwitchUnitAdapter(
                    blockAndUnitList,
                    selectedCommName,
                    this@ProfileActivity
                )
        }

    }

    /**
     * Shows a member's contact details. Users whose role name contains "tenant", in any case,
     * cannot delink. The non-null assertion throws if roleName is null.
     */
    fun showDelinkDialog(userByUnitId: UserByUnitId){
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delink_user, null)
        val dialogBinding = DataBindingUtil.inflate<DialogDelinkUserBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_delink_user, null, false
        )

        val builder = MaterialAlertDialogBuilder(this)
        builder.setView(dialogView)
        dialog = builder.show()
        dialog!!.setContentView(dialogBinding.root)

        dialogBinding.memberNameTextView.text = userByUnitId.cust_name
        dialogBinding.userPhoneTextView.text = userByUnitId.contact_phone
        dialogBinding.userEmailTextView.text = userByUnitId.contact_email

        if(roleName!!.toLowerCase().contains("tenant")){
            dialogBinding.delinkUserLayout.visibility = View.GONE
        } else {
            dialogBinding.delinkUserLayout.visibility = View.VISIBLE
        }

        Glide.with(dialogBinding.userProfileImageView)
            .load(Constants.SERVER_URL + userByUnitId.avatar_url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_person_avatar)
            .into(dialogBinding.userProfileImageView)

        dialogBinding.delinkUserLayout.setOnClickListener {
            showConfirmationDialog(userByUnitId)
        }
    }

    /**
     * Asks before occupancy changes from rented to something else; only OK sends the update, with
     * the same "rent" action used for other occupancy changes.
     */
    private fun showRentedWarning(unit: UnitsByCustId){
        SweetAlertDialog(this@ProfileActivity, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText(" This action will delink all your tenants and revoke their access from this house automatically")
            .setConfirmText("OK")
            .setCancelText("Cancel")
            .setCancelClickListener(ProfileActivityShowRentedWarningClosure)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                    profileViewModel.unitAction("rent",unit)
            }
            .show()
    }

    /**
     * The message changes when the member is the current user, so delinking oneself is spelled
     * out. OK sends "delink" for that member, and onSuccess then closes the member dialog.
     */
    private fun showConfirmationDialog(userByUnitId: UserByUnitId){
        val confirmAction : String?

        if(userByUnitId.user_id == com.belmevel.smartility.util.userId){
            confirmAction = "you want to disassociate yourself from unit \"$unitNo\""
        } else {
            confirmAction = "you want to disassociate the user from unit \"$unitNo\""
        }

        SweetAlertDialog(this@ProfileActivity, SweetAlertDialog.WARNING_TYPE)
        .setTitleText("Are you sure?")
        .setContentText("$confirmAction \n\n WARNING: If you do so, user might not be able log into app at all")
        .setConfirmText("OK")
        .setCancelText("Cancel")
        .setCancelClickListener(ProfileActivityShowConfirmationDialogClosure)
        .setConfirmClickListener { sDialog ->
            sDialog.dismiss()
            profileViewModel.linkAction("delink",userByUnitId)
        }
        .show()
    }

    /**
     * Opens with the unit's current state selected and lets the user pick residing, vacant or
     * rented. Each pick writes is_rented and is_vacant straight into the unit object, and Confirm
     * sends that object.
     */
    private fun showUnitOccupancyDialog() {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_unit_occupancy, null)
        unitOccupancyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_unit_occupancy, null, false
        )
        val builder = MaterialAlertDialogBuilder(this, R.style.SmartTheme_Dialog_Unit)
        builder.setView(dialogView)
        unitDialog = builder.show()
        unitDialog!!.setContentView(unitOccupancyBinding.root)

        // Assumes the linked entries of unitDetList are in the same order as the per-unit lists,
        // since the same index picks both. An index beyond the filtered list throws.
        val unit = unitDetList.filter { it.rel_status == "Linked" }[selectedUnitPosition]

        val blockUnit = blockAndUnitList[selectedUnitPosition]
        unitOccupancyBinding.titleTextView.text = "unit occupancy - $blockUnit"

        // True only when the unit was rented when the dialog opened; Confirm then asks for
        // confirmation before leaving the rented state.
        var isRequiredToWarning = false
        hideAll()

        // A rented unit opens with the info panel and bill-to-tenant checkbox visible, and the
        // checkbox pre-ticked if billing already goes to the tenant.
        if(isRented==1){
            isRequiredToWarning = true
            unitOccupancyBinding.rentedOutBtn.isSelected = true
            unitOccupancyBinding.residingBtn.isSelected = false
            unitOccupancyBinding.vacantBtn.isSelected = false

            showInfo()

            if(unit.is_billed_to_tenant == 1){
                unitOccupancyBinding.billToTenantCheckBox.isChecked = true
            }
        } else if(isVacant==1){
            unitOccupancyBinding.vacantBtn.isSelected = true
            unitOccupancyBinding.residingBtn.isSelected = false
            unitOccupancyBinding.rentedOutBtn.isSelected = false
        } else {
            unitOccupancyBinding.residingBtn.isSelected = true
            unitOccupancyBinding.rentedOutBtn.isSelected = false
            unitOccupancyBinding.vacantBtn.isSelected = false
        }

        unitOccupancyBinding.residingBtn.setOnClickListener {
            unitOccupancyBinding.residingBtn.isSelected = true
            unitOccupancyBinding.rentedOutBtn.isSelected = false
            unitOccupancyBinding.vacantBtn.isSelected = false

            unit.apply {
                is_rented = 0
                is_vacant = 0
            }

            hideAll()

            // The buttons appear only when residing is a change. Example: isRented 0 and isVacant
            // 0 means already residing, so no buttons.
            if(isRented!= 0 || isVacant == 1){
                showButton()
            }
        }

        unitOccupancyBinding.vacantBtn.setOnClickListener {
            unitOccupancyBinding.vacantBtn.isSelected = true
            unitOccupancyBinding.rentedOutBtn.isSelected = false
            unitOccupancyBinding.residingBtn.isSelected = false

            unit.apply {
                is_vacant = 1
                is_rented = 0
            }

            hideAll()

            // Confirm and Cancel appear only when vacant differs from the state at opening.
            if(isVacant !=1){
                showButton()
            }
        }

        unitOccupancyBinding.rentedOutBtn.setOnClickListener {
            unitOccupancyBinding.rentedOutBtn.isSelected = true
            unitOccupancyBinding.residingBtn.isSelected = false
            unitOccupancyBinding.vacantBtn.isSelected = false

            unit.apply {
                is_rented = 1
                is_vacant = 0
            }

            hideAll()

            // Switching into rented shows the buttons plus the warning and checkbox. Re-picking
            // rented on an already rented unit only shows the info panel, with no buttons.
            if(isRented!= 1){
                showButton()
                showWarning()
            } else{
                showInfo()
            }
        }

        unitOccupancyBinding.cancelBtn.setOnClickListener {
            unitDialog?.dismiss()
        }

        unitOccupancyBinding.confirmBtn.setOnClickListener {
            // The checkbox is read only while visible, that is only in the rented state; otherwise
            // is_billed_to_tenant keeps its current value.
            if(unitOccupancyBinding.billToTenantCheckBox.visibility == View.VISIBLE) {
                if(unitOccupancyBinding.billToTenantCheckBox.isChecked){
                    unit.is_billed_to_tenant = 1
                } else {
                    unit.is_billed_to_tenant = 0
                }
            }
            unit.user_id = com.belmevel.smartility.util.userId

            // Example: the unit was rented at opening and the user picks vacant, so is_rented is 0
            // and the warning dialog sends the update only after OK. Every other combination is
            // sent at once.
            if(unit.is_rented == 0 && isRequiredToWarning){
                showRentedWarning(unit)
            } else {
                profileViewModel.unitAction("rent", unit)
            }
        }
    }

    private fun showButton(){
        unitOccupancyBinding.cancelBtn.visibility = View.VISIBLE
        unitOccupancyBinding.confirmBtn.visibility = View.VISIBLE
    }

    /**
     * The warning and the info panel share the checkbox: showing either reveals it, and hiding
     * either hides it.
     */
    private fun showWarning(){
        unitOccupancyBinding.warningLayout.visibility = View.VISIBLE
        unitOccupancyBinding.billToTenantCheckBox.visibility = View.VISIBLE
    }

    private fun showInfo(){
        unitOccupancyBinding.infoLayout.visibility = View.VISIBLE
        unitOccupancyBinding.billToTenantCheckBox.visibility = View.VISIBLE
    }

    private fun hideButton(){
        unitOccupancyBinding.cancelBtn.visibility = View.GONE
        unitOccupancyBinding.confirmBtn.visibility = View.GONE
    }

    private fun hideWarning(){
        unitOccupancyBinding.warningLayout.visibility = View.GONE
        unitOccupancyBinding.billToTenantCheckBox.visibility = View.GONE
    }

    private fun hideInfo(){
        unitOccupancyBinding.infoLayout.visibility = View.GONE
        unitOccupancyBinding.billToTenantCheckBox.visibility = View.GONE
    }

    /**
     * Called before each new selection is drawn, so only the panels for the current choice stay
     * visible.
     */
    private fun hideAll(){
        hideButton()
        hideInfo()
        hideWarning()
    }

    /**
     * Each of the four rating bars recomputes the overall score on change. Submit sends the bars
     * as whole numbers, the displayed overall score, the review text and today's date for this
     * helper's easypass_id.
     */
    private fun showReviewDialog(userId: String, easyPassId: String) {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_feedback, null)
        val dialogBinding = DataBindingUtil.inflate<DialogFeedbackBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_feedback, null, false
        )

        val builder = MaterialAlertDialogBuilder(this)
        builder.setView(dialogView)
        ratingDialog = builder.show()
        ratingDialog!!.setContentView(dialogBinding.root)

        dialogBinding.skillRatingBar.setOnRatingBarChangeListener { _, _, _ ->
            calcOverallRating(dialogBinding)
        }

        dialogBinding.regularRatingBar.setOnRatingBarChangeListener { _, _, _ ->
            calcOverallRating(dialogBinding)
        }

        dialogBinding.loyalityRatingBar.setOnRatingBarChangeListener { _, _, _ ->
            calcOverallRating(dialogBinding)
        }

        dialogBinding.easyRatingBar.setOnRatingBarChangeListener { _, _, _ ->
            calcOverallRating(dialogBinding)
        }

        dialogBinding.cancelBtn.setOnClickListener {
            ratingDialog?.cancel()
        }

        dialogBinding.submitBtn.setOnClickListener {
            val rating = Rating()
            rating.user_id = com.belmevel.smartility.util.userId
            rating.easypass_id = easyPassId
            rating.rated_on = todayDate

            // toInt truncates, so a half-star value of 3.5 is sent as 3.
            rating.skill = dialogBinding.skillRatingBar.rating.toInt()
            rating.regular = dialogBinding.regularRatingBar.rating.toInt()
            rating.loyal = dialogBinding.loyalityRatingBar.rating.toInt()
            rating.easygoing = dialogBinding.easyRatingBar.rating.toInt()
            rating.overall_rating = dialogBinding.overallRatingTextView.text.toString()
            rating.review = dialogBinding.ratingInputLayout.editText?.text.toString()

            profileViewModel.rate(rating)
        }
    }

    /**
     * Averages only the bars rated above zero, rounds down to one decimal with US digits, and
     * shows the result. Example: 4, 3, 3 and 5 give 15/4 = 3.75, shown as "3.7". If every bar is
     * zero it shows "NA" and hides the overall bar.
     */
    fun calcOverallRating(dialogBinding: DialogFeedbackBinding) {
        var sum = 0f
        var rating_count = 0

        if (dialogBinding.skillRatingBar.rating > 0) {
            sum += dialogBinding.skillRatingBar.rating
            rating_count++
        }

        if (dialogBinding.regularRatingBar.rating > 0) {
            sum += dialogBinding.regularRatingBar.rating
            rating_count++
        }
        if (dialogBinding.loyalityRatingBar.rating > 0) {
            sum += dialogBinding.loyalityRatingBar.rating
            rating_count++
        }
        if (dialogBinding.easyRatingBar.rating > 0) {
            sum += dialogBinding.easyRatingBar.rating
            rating_count++
        }

        if (sum > 0) {
            // The overall bar is set to exactly 1 whenever any category is rated; the average
            // itself appears only in the text view.
            dialogBinding.overallRatingBar.rating = 1f
            dialogBinding.overallRatingBar.visibility = View.VISIBLE
            val df = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
            df.roundingMode = RoundingMode.FLOOR
            val calc = sum / (rating_count)
            val formatDec = df.format(calc)
            dialogBinding.overallRatingTextView.text = "" + formatDec.toFloat()
        } else {
            dialogBinding.overallRatingBar.rating = 0f
            dialogBinding.overallRatingBar.visibility = View.GONE
            dialogBinding.overallRatingTextView.text = "NA"
        }

        // Submitting requires all four categories to be rated
        dialogBinding.submitBtn.isEnabled = rating_count == 4
    }

    /**
     * Called by the view model when a request starts; shows the progress dialog that onError and
     * onSuccess later dismiss.
     */
    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    /**
     * Keeps any open dialog on screen and shows the error in a snackbar on the root layout.
     */
    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        showSnackBar(this, activityProfileBinding.rootLayout, message,
            Constants.ERROR)
    }

    /**
     * A "rent" message closes the occupancy dialog; any other message closes the delink and rating
     * dialogs. initValues then refreshes the header and refetches both lists.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()

        if(message == "rent"){
            unitDialog?.dismiss()
        } else {
            dialog?.dismiss()
            ratingDialog?.dismiss()
        }

        initValues()
    }

    /**
     * Repeats initValues' header logic for the chosen position without reloading the avatar, so
     * changes to one should be copied to the other. selectedUnitPosition is set last, after the
     * fields and fetches already used the new position.
     */
    override fun onCommunityRecyclerViewItemClick(view: View, position: kotlin.Int) {
        switchAlertDialog?.dismiss()
        // Saved before the header updates, so the stored unit id matches the new choice even while
        // the fetches are still running.
        PrefHelper.setVal(Config.KEY_SELECTED_UNIT_ID, allUnitsID[position])

        activityProfileBinding.let {
            it.blockUnitTextView.text = blockAndUnitList[position]

            if(BHKList[position].isEmpty()){
                it.bhkSqftTextView.text = "${sqftList[position]} sqft"
            } else if(sqftList[position].isEmpty()){
                it.bhkSqftTextView.text = "${BHKList[position]} BHK"
            } else {
                it.bhkSqftTextView.text = "${BHKList[position]} BHK - ${sqftList[position]} sqft"
            }

            if(BHKList[position].isEmpty() &&
                sqftList[position].isEmpty()){
                activityProfileBinding.bhkSqftTextView.visibility = View.GONE
            } else {
                activityProfileBinding.bhkSqftTextView.visibility = View.VISIBLE
            }

            if(vacantList[position]==1){
                it.isRentedOutTextView.text = "It is vacant"
                it.rentedOutInfoImageView.visibility = View.GONE
            }else if(rentedList[position]==1){
                it.isRentedOutTextView.text = "It has been rented out"
                it.rentedOutInfoImageView.visibility = View.VISIBLE
            } else {
                it.isRentedOutTextView.text = "I am residing here"
                it.rentedOutInfoImageView.visibility = View.GONE
            }

            blockAndUnit = blockAndUnitList[position]
            unitNo = allUnitsNo[position]
            isRented = rentedList[position]
            isVacant = vacantList[position]

            profileViewModel.getUsersOfUnits(allUnitsID[position])
            profileViewModel.getLinkedDailyHelpers(allUnitsID[position])

            selectedUnitPosition = position
        }
    }


}
