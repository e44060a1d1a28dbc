/*
 * Lets the user edit their own profile. It binds the layout to a ProfileEditViewModel from the
 * Kodein factory, loads the current avatar with Glide, asks the ViewModel for the customer details
 * and checks the form before saving. Requests go out through the ViewModel's getCustomer,
 * checkUserExistsAndSendOtp, verifyOtp and updateCustomer. Results come back through the
 * ProfileEditListener callbacks, which dismiss the progress dialog and show the outcome. If the
 * entered phone differs from contactPhone, the OTP layout appears, save calls verifyOtp, and only
 * onOtpVerify sends the update. Photos pass through a camera and storage permission request, and
 * onActivityResult stores the encoded image in avatarUrl, which both update paths send.
 */
package com.belmevel.smartility.ui.activity.profile.edit

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.Customer
import com.belmevel.smartility.databinding.ActivityProfileEditBinding
import com.belmevel.smartility.databinding.DialogInfoBinding
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.Log
import com.belmevel.smartility.util.commCountryCode
import com.belmevel.smartility.util.commId
import com.belmevel.smartility.util.custId
import com.belmevel.smartility.util.isMcMember
import com.belmevel.smartility.util.isOtherUser
import com.belmevel.smartility.util.showSnackBar
import com.belmevel.smartility.util.userId
import com.belmevel.smartility.util.userProfile

import java.io.IOException

import khangtran.preferenceshelper.PrefHelper

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

import unnamed.Base64Image

/**
 * Screen for editing the profile. It acts as the ViewModel's listener and takes its dependencies
 * from Kodein.
 */
class ProfileEditActivity : AppCompatActivity(), ProfileEditListener, KodeinAware {

    override val kodein by kodein()
    /**
     * Resolved lazily from the activity's Kodein container on first access, which happens in
     * bindViews during onCreate.
     */
    private val factory: ProfileEditViewModelFactory by instance()

    /**
     * Assigned in bindViews; touching it or viewModel before bindViews runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activityProfileEditBinding: ActivityProfileEditBinding
    internal lateinit var viewModel: ProfileEditViewModel
    /**
     * Shown by onStarted and dismissed through its dialog by each result callback.
     */
    private val progressBar = CustomProgressBar()
    private val TAG = "ProfileEditActivity"
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the gallery and
     * camera results apart by them, so the two values must differ.
     */
    private val GALLERY = 1
    private val CAMERA = 2
    /**
     * Set to "" in onCreate and replaced by the encoded image once one is picked. Both
     * updateCustomer calls read it with !!, so that "" is what lets a save go through without a
     * new photo.
     */
    var avatarUrl: String? =null
    /**
     * Written by the phone validity listener; the send-OTP click reads it with !!, so it starts as
     * false rather than null.
     */
    var isContactPhoneValid : Boolean? =false
    /**
     * Compared with the entered full number by the validity listener; while it is null or empty
     * the listener leaves the OTP layout as it is.
     */
    var contactPhone: String? = null
    var isOtpVerify: Boolean? = null
    var isRunning :Boolean = false
    var isHideContact: String? = null
    companion object {
        private val IMAGE_DIRECTORY = "/smartility"
    }

    /**
     * Sends the library's rationale, permanent-denial and plain-denial events to the three dialog
     * methods below.
     */
    private val quickPermissionsOption = QuickPermissionsOptions(
        rationaleMessage = "Custom rational message",
        permanentlyDeniedMessage = "Custom permanently denied message",
        rationaleMethod = { req -> rationaleCallback(req) },
        permanentDeniedMethod = { req -> permissionsPermanentlyDenied(req) },
        permissionsDeniedMethod = { req -> this.whenPermAreDenied(req) }
    )


    /**
     * bindViews must run first, because setToolBar and every listener below read the binding and
     * viewModel it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()

        // For commCountryCode "MY" the GST field and tax text are hidden. Save still sends
        // whatever the GST field holds.
        if (commCountryCode == "MY"){
            activityProfileEditBinding.gstNoEditText.visibility = View.GONE
            activityProfileEditBinding.taxInfoText.visibility = View.GONE
        }

        // Ties the picker to the mobile field, so fullNumberWithPlus, isValidFullNumber and the
        // validity listener reflect the digits typed there.
        activityProfileEditBinding.countryCodePicker?.registerCarrierNumberEditText(
            activityProfileEditBinding.mobileNoEditText
        )
        avatarUrl = ""
        // Loads SERVER_URL plus userProfile with both memory and disk caches skipped, so a newly
        // saved avatar is fetched again rather than shown stale. userProfile!! throws if no
        // profile path is stored.
        Glide.with(this)
            .load(getProfileUrl(userProfile!!))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_person_avatar)
            .into(activityProfileEditBinding.userProfileImageView)
            .onLoadFailed(getDrawable(R.drawable.ic_person_avatar))

    // Runs when the picker's validity changes. On a valid number it clears isOtpVerify, then shows
    // or hides the OTP layout by comparing against contactPhone. Example: with contactPhone
    // "+60123456789", typing any other valid number shows the layout, so save then needs an OTP.
    // An invalid number leaves the layout as it was.
    activityProfileEditBinding.countryCodePicker?.setPhoneNumberValidityChangeListener {
        isValid: Boolean ->
        isContactPhoneValid = isValid
        if (isContactPhoneValid == true){
            isOtpVerify = null
            if (!contactPhone.isNullOrEmpty()){
                if (contactPhone == activityProfileEditBinding.countryCodePicker.fullNumberWithPlus){
                    isOtpVerify = false
                    activityProfileEditBinding.changePhoneLayout.visibility = View.GONE
                }else{
                    activityProfileEditBinding.changePhoneLayout.visibility = View.VISIBLE
                }
            }
        }

    }

        // Only a number the picker deems valid is sent, together with the selected country name
        // code; otherwise a snackbar asks for the number.
        activityProfileEditBinding.sendOtpBtn.setOnClickListener {
            if (isContactPhoneValid!! == true){
                viewModel?.checkUserExistsAndSendOtp(activityProfileEditBinding.countryCodePicker.fullNumberWithPlus,activityProfileEditBinding.countryCodePicker.selectedCountryNameCode)
            }
            else{
                showSnackBar(this, activityProfileEditBinding.rootLayout, "Enter your mobile number",Constants.ERROR)
            }

        }

        //-- Get Customer Details From Api
        viewModel?.getCustomer(com.belmevel.smartility.util.userId)

        // Options for the relationship dropdown; the chosen label's text is sent unchanged in
        // updateCustomer.
        val str_Language = listOf<String>("Spouse", "Father", "Mother", "Son", "Daughter", "Other")
        val adapter =
            ArrayAdapter(this, R.layout.list_item, str_Language)
        (activityProfileEditBinding.relationshipTextInput.editText as? AutoCompleteTextView)?.setAdapter(adapter)

        // Both image views start the same permission-guarded flow that ends in the
        // gallery-or-camera dialog.
        activityProfileEditBinding.userProfileImageView.setOnClickListener {
            methodRequiresPermissions(
                quickPermissionsOption
            )
        }

        activityProfileEditBinding.captureProfileImageView.setOnClickListener {
            methodRequiresPermissions(
                quickPermissionsOption
            )
        }

        // Leaves without saving; unsaved edits are dropped.
        activityProfileEditBinding.backBtn.setOnClickListener {
           finish()
        }

        // Explains the hide-contact option in a dialog.
        activityProfileEditBinding.infoImageView.setOnClickListener {
            popupInfo()
        }

        // Starts the transition before changing visibility so the card animates the resize. The
        // arrow points up while the section is open and down while it is closed.
        activityProfileEditBinding.expandOthersLayout.setOnClickListener {
            if (activityProfileEditBinding.otherInfoLayout.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(
                    activityProfileEditBinding.profileCardView,
                    AutoTransition()
                )
                activityProfileEditBinding.otherInfoLayout.visibility = View.GONE
                activityProfileEditBinding.expandOthersImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)

            } else {
                TransitionManager.beginDelayedTransition(
                    activityProfileEditBinding.profileCardView,
                    AutoTransition()
                )
                activityProfileEditBinding.otherInfoLayout.visibility = View.VISIBLE
                activityProfileEditBinding.expandOthersImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            }
        }



        // Same expand and collapse toggle as above, for the address section.
        activityProfileEditBinding.expandAddressLayout.setOnClickListener {
            if (activityProfileEditBinding.addressLayout.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(
                    activityProfileEditBinding.profileCardView,
                    AutoTransition()
                )
                activityProfileEditBinding.addressLayout.visibility = View.GONE
                activityProfileEditBinding.expandAddressImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)

            } else {
                TransitionManager.beginDelayedTransition(
                    activityProfileEditBinding.profileCardView,
                    AutoTransition()
                )
                activityProfileEditBinding.addressLayout.visibility = View.VISIBLE
                activityProfileEditBinding.expandAddressImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            }
        }

        // Checks run in this order and stop at the first failure, showing one snackbar: name,
        // gender, mobile, full-number validity, OTP present and at least 4 characters while the
        // OTP layout is visible, then email present and well formed. Example: OTP "123" with the
        // layout visible gives "Please enter Valid OTP".
        activityProfileEditBinding.saveBtn.setOnClickListener {

            if (activityProfileEditBinding.nameEditText.text.isNullOrEmpty()){
                showSnackBar(this, activityProfileEditBinding.rootLayout, "Please enter name",Constants.ERROR)
            }
            else if (activityProfileEditBinding.genderRadioGroup.checkedRadioButtonId == -1){
                showSnackBar(this, activityProfileEditBinding.rootLayout, "Please select gender",Constants.ERROR)
            }
            else if (activityProfileEditBinding.mobileNoEditText.text.isNullOrEmpty()){
                showSnackBar(this, activityProfileEditBinding.rootLayout, "Please enter mobile",Constants.ERROR)
            }
            else if (!activityProfileEditBinding.countryCodePicker.isValidFullNumber){
                showSnackBar(this, activityProfileEditBinding.rootLayout, "Please enter valid mobile number",Constants.ERROR)
            }
            else if (activityProfileEditBinding.changePhoneLayout.visibility == View.VISIBLE && activityProfileEditBinding.otpEditText.text.isNullOrEmpty()){
                showSnackBar(this, activityProfileEditBinding.rootLayout, "Please enter OTP",Constants.ERROR)
            }
            else if (activityProfileEditBinding.changePhoneLayout.visibility == View.VISIBLE && activityProfileEditBinding.otpEditText.text!!.length < 4){
                showSnackBar(this, activityProfileEditBinding.rootLayout, "Please enter Valid OTP",Constants.ERROR)
            }
            else if (activityProfileEditBinding.emailEditText.text.isNullOrEmpty()){
                showSnackBar(this, activityProfileEditBinding.rootLayout, "Please enter email",Constants.ERROR)
            }
            else if (!checkEmail(activityProfileEditBinding.emailEditText.text.toString())){
                showSnackBar(this, activityProfileEditBinding.rootLayout, "Please enter valid email",Constants.ERROR)
            }
            else{


              // validMobile is the picker's combined number with a leading plus, such as
              // "+60123456789".
              val hidePhone = activityProfileEditBinding.hideContactCheckBox.isChecked
              val validMobile = activityProfileEditBinding.countryCodePicker.fullNumberWithPlus

                // A changed number must be verified first. The update is then sent from
                // onOtpVerify with the same argument list; an unchanged number updates directly.
                if (activityProfileEditBinding.changePhoneLayout.visibility == View.VISIBLE){
                    viewModel?.verifyOtp(validMobile, activityProfileEditBinding.otpEditText.text.toString())
                }
                else{
                    // Argument order must match the call in onOtpVerify; custId, userId, commId,
                    // isOtherUser and isMcMember come from the util package values.
                    viewModel?.updateCustomer(
                        custId,
                        com.belmevel.smartility.util.userId,
                        commId,
                        isOtherUser,
                        isMcMember,
                        findViewById<RadioButton>(activityProfileEditBinding.genderRadioGroup.checkedRadioButtonId).text.toString(),
                        validMobile, hidePhone, avatarUrl!!, activityProfileEditBinding.relationshipTextInput.editText?.text.toString(), activityProfileEditBinding.gstNoEditText.text.toString())
                }

            }

        }


    }



    /**
     * ViewModelProvider scoped to this activity returns the same ViewModel across configuration
     * changes. Setting profileEditListener is what routes every callback back here.
     */
    private fun bindViews() {

        activityProfileEditBinding = DataBindingUtil.setContentView(this,R.layout.activity_profile_edit)
        viewModel = ViewModelProvider(this,factory).get(ProfileEditViewModel::class.java)
        activityProfileEditBinding.profileEditViewModel = viewModel
        viewModel.profileEditListener = this
    }

    /**
     * The toolbar comes from the included layout. Its back arrow finishes the activity, just as
     * backBtn does.
     */
    private fun setToolBar() {

        setSupportActionBar(activityProfileEditBinding.toolbarInclude.findViewById(R.id.toolbar_new))
        activityProfileEditBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text = "My Profile"
        activityProfileEditBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view).setOnClickListener(View.OnClickListener { finish() })
    }

    /**
     * dialog_info is inflated twice. The dialog is shown with the first copy, then its content is
     * replaced by dialogBinding's root, so the texts and the done button set here belong to
     * dialogBinding.
     */
    private fun popupInfo() {

        val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_info, null)
        val dialogBinding:DialogInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_info, null,false)
        val mBuilder = MaterialAlertDialogBuilder(this)
        mBuilder.setView(mDialogView)
        val mAlertDialog = mBuilder.show()
        mAlertDialog.setContentView(dialogBinding.root)

        dialogBinding.titleTextView.text = resources.getString(R.string.hide_contact_info_title)
        dialogBinding.informationTextView.text = resources.getString(R.string.hide_contact_info)

        // The done listener is given the dialog instance it acts on.
        dialogBinding.doneBtn.setOnClickListener(ProfileEditActivityPopupInfoClosure(mAlertDialog))
    }

    /**
     * Joins the two strings without adding a separator, so the slash must come from one of them.
     */
    fun getProfileUrl(url: String) = Constants.SERVER_URL +url

    override fun onStarted() {
        progressBar?.show(this, "Loading...")
    }

    override fun onError(message: String) {
        progressBar?.dialog?.dismiss()
            showSnackBar(this, activityProfileEditBinding.rootLayout, message,Constants.ERROR)

    }

    override fun onOtpSuccess(message: String) {
        progressBar?.dialog?.dismiss()
        showSnackBar(this, activityProfileEditBinding.rootLayout, message,Constants.INFO)
    }

    /**
     * Reads the form again when verification succeeds, so the update uses the fields as they are
     * now. The progress dialog stays up until a later callback dismisses it.
     */
    override fun onOtpVerify(message: String) {

        var hidePhone = activityProfileEditBinding.hideContactCheckBox.isChecked()
        var validMobile = activityProfileEditBinding.countryCodePicker.fullNumberWithPlus
        var genderBtn = findViewById<RadioButton>(activityProfileEditBinding.genderRadioGroup.checkedRadioButtonId)

        viewModel?.updateCustomer(
            custId, com.belmevel.smartility.util.userId, commId,
            isOtherUser,
            isMcMember, genderBtn.text.toString(),
            validMobile, hidePhone, avatarUrl!!, activityProfileEditBinding.relationshipTextInput.editText?.text.toString()
        ,activityProfileEditBinding.gstNoEditText.text.toString())
    }


    /**
     * The observer is tied to this activity's lifecycle, so it receives the customer list only
     * while the activity is active and stops after it is destroyed.
     */
    override fun onSuccess(response: MutableLiveData<ArrayList<Customer>>) {
        progressBar?.dialog?.dismiss()
        response.observe(this,
            ProfileEditActivityOnSuccessClosure(this@ProfileEditActivity))

    }

    fun imageView2Bitmap(view: ImageView): Bitmap {
        return (view.drawable as BitmapDrawable).bitmap
    }

    /**
     * When the OTP layout is visible, the verified number is saved under KEY_CONTACT_PHONE in
     * preferences; otherwise that preference is left alone. The success snackbar ignores the
     * message argument.
     */
    override fun onUpdate(message: String) {
        progressBar?.dialog?.dismiss()
        var validMobile = activityProfileEditBinding.countryCodePicker.fullNumberWithPlus
        if (activityProfileEditBinding.changePhoneLayout.visibility == View.VISIBLE){
            PrefHelper.setVal(Config.KEY_CONTACT_PHONE, validMobile)
        }



        showSnackBar(this, activityProfileEditBinding.rootLayout, "Saved successfully",Constants.SUCCESS)
    }


    private fun checkEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Asks for camera and storage together. The block runs only after both are granted; otherwise
     * one of the three callbacks in quickPermissionsOption handles it.
     */
    private fun methodRequiresPermissions(quickPermissionsOptions: QuickPermissionsOptions) =
        runWithPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            options = quickPermissionsOptions
        ){
            // this block of code will run after all the permissions are granted
            Log.d(TAG, "methodRequiresPermissions: camera and storage permission granted")
            showPictureDialog()
        }

    /**
     * This function will run if some permissions were denied
     * and lets the user proceed with asking for them again
     */
    private fun rationaleCallback(req: QuickPermissionsRequest) {
        // The confirm listener receives the pending request; cancel gets a listener with no
        // request.
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please allow us to proceed asking for permissions again")
            .setConfirmText("allow")
            .setCancelText("cancel")
            .setCancelClickListener(ProfileEditActivityRationaleCallbackClosure)
            .setConfirmClickListener(ProfileEditActivityRationaleCallbackClosure2(req))
            .show()
    }

    /**
     * This function will run if some permissions are permanently denied
     * so we should help the user to go to the app settings from here
     */
    private fun permissionsPermanentlyDenied(req: QuickPermissionsRequest) {
        // Shown when a permission can no longer be requested in-app. The confirm listener receives
        // the request.
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please open app settings for allowing permissions")
            .setConfirmText("Settings")
            .setCancelText("Cancel")
            .setCancelClickListener(ProfileEditActivityPermissionsPermanentlyDeniedClosure)
            .setConfirmClickListener(ProfileEditActivityPermissionsPermanentlyDeniedClosure2(req))
            .show()
    }

    private fun whenPermAreDenied(req: QuickPermissionsRequest) {
        // Reports counts such as "1/2 permissions denied". Because it is not cancelable, back or
        // an outside tap does not close it; only OKAY does.
        AlertDialog.Builder(this)
            .setTitle("Permissions Denied")
            .setMessage(
                "This is the custom permissions denied dialog. \n${req.deniedPermissions.size}" +
                        "/${req.permissions.size} permissions denied"
            )
            .setPositiveButton(
                "OKAY",
                ProfileEditActivityWhenPermAreDeniedClosure
            )
            .setCancelable(false)
            .show()
    }


    /**
     * Item indexes follow the array order: 0 opens the gallery and 1 opens the camera.
     */
    private fun showPictureDialog() {
        val pictureDialog = android.app.AlertDialog.Builder(this)
        pictureDialog.setTitle("Select Action")
        val pictureDialogItems = arrayOf("Select photo from gallery", "Capture photo from camera")
        pictureDialog.setItems(
            pictureDialogItems
        ) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> takePhotoFromCamera()
            }
        }
        pictureDialog.show()
    }

     /**
      * Picks from external image storage; the chosen URI comes back to onActivityResult under
      * GALLERY.
      */
     fun choosePhotoFromGallary() {
        val galleryIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takePhotoFromCamera() {
        // With no EXTRA_OUTPUT the camera app returns only a small bitmap in the "data" extra,
        // which onActivityResult reads.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA)
    }

    /**
     * resultCode is not checked. A result is handled only when the gallery returns data or the
     * camera returns a bitmap extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY && data != null) {
            val contentURI = data.data
                try {
                    // Loads the full-size image. An IOException shows "Failed!" and leaves both
                    // avatarUrl and the preview unchanged.
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)
                    // avatarUrl changes only when the encoder hands back a non-null value;
                    // otherwise it keeps "" or the earlier image.
                    Base64Image.instance.encode(bitmap,{encodeImage -> if (encodeImage != null) {
                        avatarUrl = encodeImage
                    } })
                    // The same view as binding.userProfileImageView, looked up by id.
                    val thumbnail = findViewById<View>(R.id.user_profile_image_view) as ShapeableImageView
                    thumbnail.setImageBitmap(bitmap)

                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this@ProfileEditActivity, "Failed!", Toast.LENGTH_SHORT).show()
                }


        } else if (requestCode == CAMERA) {
            // No picture comes back when the capture was cancelled
            val thumbnail = data?.extras?.get("data") as? Bitmap ?: return
            // The captured bitmap is shown first, then encoded into avatarUrl under the same
            // non-null rule as the gallery path.
            val thumbnails = findViewById<View>(R.id.user_profile_image_view) as ShapeableImageView
            thumbnails.setImageBitmap(thumbnail)
            Base64Image.instance.encode(thumbnail,{encodeImage -> if (encodeImage != null) {
                avatarUrl = encodeImage
            } })

        }
    }




}
