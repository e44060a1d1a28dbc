/*
 * Collects a visitor's pass details in a form, validates them, and sends them as a PostEasyPass
 * through VisitorViewModel. With no easypass_id in the launching intent this creates a new
 * EasyPass; with one, it updates an existing pass whose values are first copied from the intent
 * extras into the form. Spinners, chips, a date picker, a contact picker and two camera captures
 * fill mutable fields on the activity, and the send button reads those fields and the views to
 * build the request. The view model reports back through the ApiCallBack methods: a message
 * containing "exist" sets or clears the duplicate-phone flag that blocks sending, while "create"
 * or any other success reads the stored response and opens QrCodeActivity. onCreate must run
 * bindViews, then initValues, then restoreEasyPass, because each later step reads adapters and
 * lists set up by the one before.
 */
package com.belmevel.smartility.ui.activity.visitor.createpass

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cn.pedant.SweetAlert.SweetAlertDialog
import com.example.contactpicker.Contact
import com.example.contactpicker.ContactPicker
import com.example.contactpicker.PickerConfig
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.post.PostEasyPass
import com.belmevel.smartility.databinding.ActivityCreatePassBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.ui.activity.visitor.imagepreview.ImagePreviewActivity
import com.belmevel.smartility.ui.activity.visitor.passholders.PassHoldersActivity
import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCodeActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.allUnitsID
import com.belmevel.smartility.util.commCountryCode
import com.belmevel.smartility.util.commId
import com.belmevel.smartility.util.custName
import com.belmevel.smartility.util.dateToDate
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedDate
import com.belmevel.smartility.util.getStringTimeStampWithDate
import com.belmevel.smartility.util.isAdmin
import com.belmevel.smartility.util.isOtherUser
import com.belmevel.smartility.util.privateBlockAndUnit
import com.belmevel.smartility.util.privateUnitsHash
import com.belmevel.smartility.util.privateUnitsID
import com.belmevel.smartility.util.selectedCommName
import com.belmevel.smartility.util.showSnackBar
import com.belmevel.smartility.util.smsForEasyPass
import com.belmevel.smartility.util.userId
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import khangtran.preferenceshelper.PrefHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import unnamed.Base64Image

/**
 * Registers itself as the view model's ApiCallBack in bindViews, so progress, errors and results
 * of both the phone lookup and the create or update call arrive at onStarted, onError and
 * onSuccess below.
 */
class CreateEasyPassActivity : AppCompatActivity(),KodeinAware,ApiCallBack {

    override val kodein by kodein()
    /**
     * Supplied by Kodein from the activity's kodein container and used only in bindViews to build
     * the VisitorViewModel.
     */
    private val factory: CreateEasyPassViewModelFactory by instance()
    private lateinit var viewModel: VisitorViewModel
    private lateinit var activityCreatePassBinding: ActivityCreatePassBinding
    private val TAG = "EasyPassActivity"
    var toolbar: Toolbar? = null
    private val progressBar =
        CustomProgressBar()
    /**
     * Request codes for the two camera intents; onActivityResult uses them to decide whether a
     * returned thumbnail belongs to the visitor photo or to the ID card photo.
     */
    private val VISITOR_CAMERA = 2
    private val ID_PROOF_CAMERA = 3
    /**
     * Sent as unit_id. It is filled either in initValues when there is exactly one private unit,
     * or at submit time from the block-and-unit spinner position.
     */
    var unitId: String? = null
    /**
     * Only tested for emptiness at submit: when it is null or empty, no unit_id is set on the
     * request.
     */
    var unitIdList: ArrayList<String>? = null
    var blockUnit: String? = null
    /**
     * Holds whatever is sent as visitor_img_url: the server-relative path when restoring a pass,
     * or the Base64 text of a newly captured photo. Its emptiness is what both the photo check at
     * submit and the preview tap test.
     */
    var visitorUrl: String? = null
    /**
     * Server path of the visitor photo, passed only to the preview; set to null after a new
     * capture so the preview no longer receives the old path.
     */
    var visitorImgIUrl: String? = null
    /**
     * Same pairing as visitorUrl and visitorImgIUrl, but for the ID card photo: idProofImg is sent
     * as id_img_url, while idProofImgUrl only goes to the preview.
     */
    var idProofImg: String? = null
    var idProofImgUrl: String? = null
    /**
     * Starts false and is only ever assigned true or false, which the non-null assertion at submit
     * relies on.
     */
    var isOfficial: Boolean? = false
    /**
     * Sent as pass_purpose. "P" pairs with the personal radio button and isOfficial false; "O"
     * pairs with the official one and isOfficial true.
     */
    var purpose: String = "P"
    /**
     * String flag sent as is_no_expiry. It is "0" when the Expires chip is chosen and an expiry
     * timestamp is sent, and "1" for any other chip, in which case easypass_exp is sent as null.
     */
    var isNoExpiry = "0"
    var expiry: String? = null
    var expiryDate: String? = null
    private var arrayAdapter: ArrayAdapter<String>? = null
    var vehicleType: String? = null
    var vehicleNumber: String? = null
    var easyPassId: String? = null
    var easyPassNo: String? = null
    /**
     * Phone of the pass being edited; a contact pick that yields this same number skips the
     * duplicate lookup.
     */
    var easyPassVisitorPhone: String? = null
    /**
     * Blocks sending when true or null. onCreate sets it false, onSuccess sets it true on an
     * "exist" message, and onError clears it on an "exist" message.
     */
    var isEasyPassExists: Boolean? = null
    /**
     * Chip to re-select if the user unchecks the current one, so the expiry group never stays
     * empty.
     */
    var lastCheckedExpiryId: Int = R.id.expire_chip

    /**
     * Its size decides the unit UI: empty means no unit choice, one unit is taken automatically,
     * and more than one shows the spinner.
     */
    var privateUnitsId: ArrayList<String>? = null
    var privateBlockAndUnits: ArrayList<String>? = null
    var privateUnitsMap: HashMap<String, String>? = null
    var categoryList: ArrayList<String>? = null
    private var userCountryCode: String? = null
    /**
     * Shared calendar: it seeds the date dialog, receives the chosen day set to 23:59:59, is
     * overwritten with the stored expiry when restoring, and is what gets converted to
     * easypass_exp at submit.
     */
    var cal: Calendar = Calendar.getInstance()
    /**
     * These three only carry the calendar's current day, month and year into the dialog as its
     * initial date.
     */
    var day: Int = 0
    var month: Int =  0
    var year: Int = 0
    /**
     * Order matters here. bindViews creates the binding and view model that everything else uses,
     * initValues installs the adapters and category list that restoreEasyPass selects in, and the
     * user-type check runs after the restore so it can still force an official pass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        initValues()
        // Cleared before a possible restore, so a typed number can be sent without a phone lookup;
        // the restore and the contact picker may change it later.
        isEasyPassExists = false
        // Presets the country picker from the stored user country and links it to the mobile
        // field, which the isValidFullNumber and fullNumberWithPlus calls at submit depend on.
        activityCreatePassBinding.countryCodePicker.setCountryForNameCode(userCountryCode)
        activityCreatePassBinding.countryCodePicker.registerCarrierNumberEditText(activityCreatePassBinding.mobileEditText)
        easyPassId = intent.getStringExtra("easypass_id")
        easyPassNo = intent.getStringExtra("easypass_no")
        // Edit mode: an id in the intent means the form is filled from the other extras.
        if (!easyPassId.isNullOrEmpty()) {
                restoreEasyPass()
        }
        // Other and admin users with no private units can only issue official passes; with private
        // units they get the purpose radio group to choose from.
        if (isOtherUser() || isAdmin()) {
            if (privateUnitsId.isNullOrEmpty()) {
                purpose = "O"
                isOfficial = true
            } else {
                activityCreatePassBinding.purposeRadioGroup.visibility = View.VISIBLE
            }
        }
        // The button label follows the smsForEasyPass setting; the same click handler runs either
        // way.
        if (smsForEasyPass == "1") {
            activityCreatePassBinding.sendPassBtn.text = "Send EasyPass"
        } else {
            activityCreatePassBinding.sendPassBtn.text = "Save"
        }
        // Keeps purpose and isOfficial in step whenever the user switches the radio buttons.
        activityCreatePassBinding.purposeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (R.id.personal_radio_btn == checkedId) {
                purpose = "P"
                isOfficial = false
            } else if (R.id.official_radio_btn == checkedId) {
                purpose = "O"
                isOfficial = true
            }
        }
        // Tapping the right-hand drawable of the mobile field opens the contact picker
        activityCreatePassBinding.mobileEditText.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Fires only on finger-up within the width of the end drawable (index 2 of
                // compoundDrawables) at the field's right edge. The listener returns false, so the
                // field still gets its normal focus and cursor handling.
                if (event.rawX >= (activityCreatePassBinding
                        .mobileEditText.right - activityCreatePassBinding
                        .mobileEditText.compoundDrawables[2].bounds.width())
                ) {
                    // The shared options object is reconfigured on every use: the contact path
                    // turns off the rationale and permanently-denied dialogs, while the camera
                    // paths turn them back on.
                    quickPermissionsOption.handlePermanentlyDenied = false
                    quickPermissionsOption.handleRationale = false
                    methodRequiresPermissions(quickPermissionsOption)
                }
            }
            false
        })

       // Stores the picked day at 23:59:59, so a pass with that date stays valid to the end of the
       // day instead of expiring at the time of day the form was filled.
       val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
           cal.set(Calendar.HOUR_OF_DAY,23)
           cal.set(Calendar.MINUTE,59)
           cal.set(Calendar.SECOND,59)
            activityCreatePassBinding.dateEditText.setText(getFormattedDate(cal.time))
        }
        activityCreatePassBinding.dateEditText.setOnClickListener {
            day = cal.get(Calendar.DAY_OF_MONTH)
            month = cal.get(Calendar.MONTH)
            year = cal.get(Calendar.YEAR)
            val dialog = DatePickerDialog(this,dateSetListener,year,month,day)
            // Set one second before now, so today remains selectable while earlier days are
            // blocked.
            dialog.datePicker.minDate = System.currentTimeMillis()-1000
            dialog.show()
        }
        // With single selection, tapping the checked chip reports -1; re-checking the last chip
        // keeps one expiry choice selected at all times.
        activityCreatePassBinding.expiryChipGroup.setOnCheckedChangeListener(ChipGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == -1) {
                group.check(lastCheckedExpiryId)
                return@OnCheckedChangeListener
            }
            lastCheckedExpiryId = checkedId
            val chip = group.findViewById<View>(checkedId) as Chip
            expiry = chip.text.toString()
            // The date field is enabled only for the chip whose text is "Expires". Its enabled
            // state later decides whether submit requires and reads a date.
            activityCreatePassBinding.dateEditText.isEnabled = expiry.equals("Expires")
            if (expiry.equals("Expires")) {
                isNoExpiry = "0"
            } else {
                isNoExpiry = "1"
            }

        })
        // The visitor and ID photo buttons share one permission path and differ only in the
        // request code, which decides where the returned photo goes.
        activityCreatePassBinding.captureVisitorImageView.setOnClickListener {
            quickPermissionsOption.handlePermanentlyDenied = true
            quickPermissionsOption.handleRationale=true
            methodRequiresCameraPermissions(quickPermissionsOption, VISITOR_CAMERA)
        }
        activityCreatePassBinding.captureIdImageView.setOnClickListener {
            quickPermissionsOption.handlePermanentlyDenied = true
            quickPermissionsOption.handleRationale=true
            quickPermissionsOption.handleRationale = true
            methodRequiresCameraPermissions(quickPermissionsOption, ID_PROOF_CAMERA)
        }
        // A preview opens only once a photo exists. Both extras are passed, and the server path is
        // null after a fresh capture.
        activityCreatePassBinding.userProfileImageView.setOnClickListener {
            if(!visitorUrl.isNullOrEmpty()) {
                val intent = Intent(this, ImagePreviewActivity::class.java)
                intent.putExtra("visitor_img_url", visitorImgIUrl)
                intent.putExtra("img_bitmap", visitorUrl)
                startActivity(intent)
            }
        }
        activityCreatePassBinding.idTypeImageView.setOnClickListener {
            if(!idProofImg.isNullOrEmpty()) {
                val intent = Intent(this, ImagePreviewActivity::class.java)
                intent.putExtra("visitor_img_url",idProofImgUrl)
                intent.putExtra("img_bitmap", idProofImg)
                startActivity(intent)
            }
        }

        // Checks run in a fixed order, and the first failure shows a snackbar and stops; spinners
        // at position 0 count as not chosen.
        activityCreatePassBinding.sendPassBtn.setOnClickListener {
            // Unit choice is validated only when the spinner is shown, which initValues does when
            // there are several private units.
            if (activityCreatePassBinding.blockAndUnitSpinner.visibility == View.VISIBLE) {
                if (activityCreatePassBinding.blockAndUnitSpinner.selectedItemPosition == 0) {
                    showSnackBar(
                        this,
                        activityCreatePassBinding.rootLayout,
                        "Please select unit",
                        Constants.ERROR
                    )
                    return@setOnClickListener
                }
            }
            if (activityCreatePassBinding.categorySpinner.selectedItemPosition == 0) {
                showSnackBar(
                    this,
                    activityCreatePassBinding.rootLayout,
                    "Please select issued for",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            if (activityCreatePassBinding.mobileEditText.text.isNullOrEmpty()) {
                showSnackBar(
                    this,
                    activityCreatePassBinding.rootLayout,
                    "Please enter mobile",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            // Null is treated like a known duplicate, so only an explicit false lets the pass
            // through.
            if (isEasyPassExists == null || isEasyPassExists!!) {
                showSnackBar(
                    this,
                    activityCreatePassBinding.rootLayout,
                    "EasyPass already exist for given mobile number",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            // Relies on the mobile field having been registered with the picker in onCreate.
            if (!activityCreatePassBinding.countryCodePicker.isValidFullNumber) {
                showSnackBar(
                    this,
                    activityCreatePassBinding.rootLayout,
                    "Mobile number is not valid",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            if (activityCreatePassBinding.visitorNameEditText.text.isNullOrEmpty()) {
                showSnackBar(
                    this,
                    activityCreatePassBinding.rootLayout,
                    "Please enter visitor name",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            if (activityCreatePassBinding.genderSpinner.selectedItemPosition == 0) {
                showSnackBar(
                    this,
                    activityCreatePassBinding.rootLayout,
                    "Please select gender",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            // A disabled date field means a chip other than Expires is chosen, so no date is
            // required.
            if (activityCreatePassBinding.dateEditText.isEnabled) {
                if (activityCreatePassBinding.dateEditText.text.isNullOrEmpty()) {
                    showSnackBar(
                        this,
                        activityCreatePassBinding.rootLayout,
                        "Please select date",
                        Constants.ERROR
                    )
                    return@setOnClickListener
                }
            }
            if (activityCreatePassBinding.idProofSpinner.selectedItemPosition == 0) {
                showSnackBar(
                    this,
                    activityCreatePassBinding.rootLayout,
                    "Please select verified ID type",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            if (visitorUrl.isNullOrEmpty()) {
                showSnackBar(
                    this,
                    activityCreatePassBinding.rootLayout,
                    "Capture photo of EasyPass holder",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            if (idProofImg.isNullOrEmpty()) {
                showSnackBar(
                    this,
                    activityCreatePassBinding.rootLayout,
                    "Capture photo of ID card",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            // Request assembly starts here; nothing below runs unless every check above has
            // passed.
            expiryDate = ""
            if (activityCreatePassBinding.blockAndUnitSpinner.visibility == View.VISIBLE) {
                // Spinner positions are one ahead of privateUnitsId, so position 2 maps to
                // privateUnitsId[1]. With only one unit, unitId and blockUnit were already set in
                // initValues.
                if (activityCreatePassBinding.blockAndUnitSpinner.selectedItemPosition > 0) {
                    blockUnit =
                        activityCreatePassBinding.blockAndUnitSpinner.selectedItem.toString()
                    unitId =
                        privateUnitsId?.get(activityCreatePassBinding.blockAndUnitSpinner.selectedItemPosition - 1)

                }
            }

            if (activityCreatePassBinding.dateEditText.isEnabled) {
                expiryDate = activityCreatePassBinding.dateEditText.text.toString()
            }
            // Full number including the + and country code, as built by the picker from the linked
            // field.
            val phoneNumber: String =
                activityCreatePassBinding.countryCodePicker.fullNumberWithPlus
            if (activityCreatePassBinding.vehicleTypeSpinner.selectedItemPosition == 0) {
                vehicleType = ""
            } else vehicleType = activityCreatePassBinding.vehicleTypeSpinner.selectedItem.toString()
            val easyPass = PostEasyPass()
            // Only edits carry the existing id and number; a new pass leaves them unset.
            if (!easyPassId.isNullOrEmpty()) {
                easyPass.easypass_id = easyPassId
                easyPass.easypass_no = easyPassNo
            }
            easyPass.user_id = com.belmevel.smartility.util.userId
            // unit_id is sent only for personal passes of users who have units; official passes
            // leave it unset.
            if(!unitIdList.isNullOrEmpty())
            {
                if(!isOfficial!!)
                    easyPass.unit_id = unitId
            }
            easyPass.comm_id =  commId
            easyPass.comm_name = selectedCommName
            easyPass.block_and_unit = blockUnit
            easyPass.user_name = custName
            easyPass.pass_purpose = purpose
            easyPass.is_official = isOfficial
            // Other users always send is_official true, even when the purpose fields say personal.
            if (isOtherUser()) {
                easyPass.is_official = true
            }
            easyPass.visitor_cat = activityCreatePassBinding.categorySpinner.selectedItem.toString()
            easyPass.visitor_phone = phoneNumber
            easyPass.visitor_name = activityCreatePassBinding.visitorNameEditText.text.toString()
            easyPass.gender = activityCreatePassBinding.genderSpinner.selectedItem.toString()
            easyPass.vehicle_type = vehicleType
            easyPass.vehicle_no = activityCreatePassBinding.numberEditText.text.toString()
            easyPass.is_no_expiry = isNoExpiry
            // The timestamp comes from the shared calendar, not from the date field's text. It is
            // therefore either the picked day at 23:59:59 or the restored expiry.
            if (isNoExpiry == "0") easyPass.easypass_exp =
                getStringTimeStampWithDate(
                    cal.time
                ) else easyPass.easypass_exp = null
            easyPass.id_type = activityCreatePassBinding.idProofSpinner.selectedItem.toString()
            easyPass.is_id_verified = true
            // Either the Base64 of a new capture or, when editing without recapturing, the server
            // path received in the intent.
            easyPass.visitor_img_url=visitorUrl
            easyPass.id_img_url = idProofImg

            // The result arrives through the ApiCallBack methods registered in bindViews.
            viewModel.createEasyPass(easyPass)
        }
    }


    /**
     * Must run first: it sets the content view through data binding, creates the VisitorViewModel
     * with the injected factory and registers this activity for its callbacks.
     */
    private fun bindViews() {
        activityCreatePassBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_pass)
        viewModel = ViewModelProvider(this,factory).get(VisitorViewModel::class.java)
        viewModel.apiCallBack = this
    }
    /**
     * The title starts as New EasyPass and restoreEasyPass replaces it for edits; the back icon
     * simply finishes the activity.
     */
    private fun setToolBar() {
        val toolbarInclude = activityCreatePassBinding.toolbarInclude
        setSupportActionBar(toolbarInclude.findViewById(R.id.toolbar_new))
        val titleText = toolbarInclude.findViewById<TextView>(R.id.title_text_view)
        titleText.text = "New EasyPass"
        val backBtn = toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
        backBtn.setOnClickListener { v -> finish() }
    }



    private fun initValues() {
        unitIdList = allUnitsID
        privateUnitsId = privateUnitsID
        privateBlockAndUnits = privateBlockAndUnit
        privateUnitsMap = privateUnitsHash
        userCountryCode = PrefHelper.getStringVal(Config.KEY_USER_COUNTRY_CODE)
        // Malaysian communities get the Malaysian ID list in the spinner; all others keep the
        // spinner's existing adapter.
        if (commCountryCode == "MY") {
            val id_array = resources.getStringArray(R.array.malaysia_id_type_array_values)
            // Application of the Array to the Spinner
            val spinnerArrayAdapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_item,id_array)
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            activityCreatePassBinding.idProofSpinner.adapter = spinnerArrayAdapter
        }

        // With more than one unit, the spinner is shown with position 1 preselected, since submit
        // rejects position 0. With exactly one unit, that unit is taken directly without showing
        // the spinner.
        if (!privateUnitsId.isNullOrEmpty()) {
            if (privateUnitsId!!.size > 1) {
                activityCreatePassBinding.blockAndUnitSpinner.visibility = View.VISIBLE
                val arrayAdapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item, privateBlockAndUnits!!
                )
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                activityCreatePassBinding.blockAndUnitSpinner.adapter = arrayAdapter
                activityCreatePassBinding.blockAndUnitSpinner.setSelection(1)
            } else {
                blockUnit = privateBlockAndUnits?.get(0)
                unitId = privateUnitsId?.get(0)

            }
        }
        // Fixed list of categories; the selected entry's text is what is sent as visitor_cat.
        categoryList = ArrayList()
        categoryList!!.add("Guest")
        categoryList!!.add("Tutor")
        categoryList!!.add("Cab")
        categoryList!!.add("Delivery")
        categoryList!!.add("Vendor")
        categoryList!!.add("Daily Helper")
        categoryList!!.add("Driver")

        arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            categoryList!!
        )
        arrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        activityCreatePassBinding.categorySpinner.adapter = arrayAdapter

        // The default is a dated pass, matching isNoExpiry "0" and the enabled date field.
        activityCreatePassBinding.expiryChipGroup.check(R.id.expire_chip)
        expiry = "Expires"

    }
    /**
     * Copies each intent extra of an existing pass into the views and fields. Most spinner
     * positions are set to the matching array index plus one: an id_type equal to id_array[2]
     * selects position 3, and no match leaves position 0.
     */
    @SuppressLint("SetTextI18n")
    private fun restoreEasyPass() {
        // Initializing an String Array
        val vehicle_type = resources.getStringArray(R.array.visitor_vehicle_type_array_values)
        // The India list is used only for IN; every other country, not just MY, is matched against
        // the Malaysian list.
        val id_array = if (commCountryCode == "IN") {
            resources.getStringArray(R.array.india_id_type_array_values)
        } else {
            resources.getStringArray(R.array.malaysia_id_type_array_values)
        }

        val titleText = activityCreatePassBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view)
        titleText.text = "Update EasyPass"
        // An extra of "1" or "0" sets purpose, isOfficial and the radio button together; any other
        // or missing value keeps the defaults.
        if (!intent.getStringExtra("is_official").isNullOrEmpty()) {
            if (intent.getStringExtra("is_official")=="1") {
                purpose = "O"
                isOfficial = true
                activityCreatePassBinding.purposeRadioGroup.check(R.id.official_radio_btn)
            } else if (intent.getStringExtra("is_official")=="0") {
                purpose = "P"
                isOfficial = false
                activityCreatePassBinding.purposeRadioGroup.check(R.id.personal_radio_btn)
            }
        }
        // Selects the unit by id, using the same one-ahead offset as submit.
        if (!privateUnitsId.isNullOrEmpty() && privateUnitsId!!.size > 1) {
            var pos = 0
            for (item in privateUnitsId!!) {
                if (intent.getStringExtra("unit_id") == item)
                    activityCreatePassBinding.blockAndUnitSpinner.setSelection(pos + 1)
                pos++
            }

        }
        var categoryPos = 0
        var pos = 0
        for (item in categoryList!!) {
            if (item == intent.getStringExtra("visitor_cat"))
                categoryPos = pos + 1
            pos++
        }
        var vehicleTypePos = 0
        for (i in vehicle_type.indices) {
            if (vehicle_type[i] == intent.getStringExtra("vehicle_type"))
                vehicleTypePos = i + 1
        }
        var idTypePos = 0
        for (i in id_array.indices) {
            if (id_array[i] == intent.getStringExtra("id_type"))
                idTypePos = i + 1
        }
        // Any gender other than exactly "Male", including a missing one, selects position 2.
        if (intent.getStringExtra("gender") == "Male") {
            activityCreatePassBinding.genderSpinner.setSelection(1)
        } else {
            activityCreatePassBinding.genderSpinner.setSelection(2)
        }
        activityCreatePassBinding.categorySpinner.setSelection(categoryPos)
        activityCreatePassBinding.vehicleTypeSpinner.setSelection(vehicleTypePos)
        activityCreatePassBinding.idProofSpinner.setSelection(idTypePos)
        easyPassVisitorPhone = intent.getStringExtra("visitor_phone")
        activityCreatePassBinding.mobileEditText.setText(intent.getStringExtra("visitor_phone"))
        // The stored phone belongs to this pass, so it is not treated as a duplicate. A number
        // containing + is split by the picker into country and local part; otherwise the country
        // is auto-detected and the raw text kept.
        if (!easyPassVisitorPhone.isNullOrEmpty()) {
            isEasyPassExists = false
            if (easyPassVisitorPhone!!.contains("+")) {
                activityCreatePassBinding.countryCodePicker.fullNumber = easyPassVisitorPhone
            } else {
                activityCreatePassBinding.countryCodePicker.setAutoDetectedCountry(true)
                activityCreatePassBinding.mobileEditText.setText(easyPassVisitorPhone)
            }
        }
        activityCreatePassBinding.visitorNameEditText.setText(
            intent.getStringExtra("visitor_name")
        )
        activityCreatePassBinding.numberEditText.setText(intent.getStringExtra("vehicle_no"))
        // A dated pass requires easypass_exp in the intent and a parsable server timestamp, since
        // both are asserted non-null. The parsed date also goes into cal, so resending without
        // picking a date sends the same expiry.
        if (intent.getStringExtra("is_no_expiry")=="0") {
            activityCreatePassBinding.dateEditText.isEnabled = true
            activityCreatePassBinding.expiryChipGroup.check(R.id.expire_chip)
            val timeStamp = intent.getStringExtra("easypass_exp")!!
            val selectedDate = getDateWithServerTimeStamp(timeStamp)
            activityCreatePassBinding.dateEditText.setText(
                dateToDate(selectedDate!!)
            )
            cal.time = selectedDate
            isNoExpiry = "0"
            lastCheckedExpiryId = R.id.expire_chip
        } else {
            activityCreatePassBinding.dateEditText.isEnabled = false
            activityCreatePassBinding.expiryChipGroup.check(R.id.no_expire_chip)
            isNoExpiry = "1"
            lastCheckedExpiryId = R.id.no_expire_chip

        }
        // Both fields of each pair start as the server path. Sending unchanged keeps the path,
        // while a new capture replaces the sent value with Base64.
        visitorUrl = intent.getStringExtra("visitor_img_url")
        visitorImgIUrl = intent.getStringExtra("visitor_img_url")
        idProofImg = intent.getStringExtra("id_img_url")
        idProofImgUrl = intent.getStringExtra("id_img_url")
        // Memory and disk caches are skipped, so the current server image is fetched each time
        // instead of a cached copy.
        val builder =
            Glide.with(activityCreatePassBinding.userProfileImageView)
                .load(Constants.SERVER_URL + intent.getStringExtra("visitor_img_url"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
        builder.into(activityCreatePassBinding.userProfileImageView)
        val builder2 =
            Glide.with(activityCreatePassBinding.idTypeImageView)
                .load(Constants.SERVER_URL + intent.getStringExtra("id_img_url"))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        builder2.into(activityCreatePassBinding.idTypeImageView)

    }


    /**
     * onError and onSuccess both dismiss this progress dialog.
     */
    override fun onStarted() {
                progressBar.show(this@CreateEasyPassActivity, "Loading...")
    }

    /**
     * An error mentioning "exist" clears the duplicate flag without any message, which allows
     * submit; any other error is shown.
     */
    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        if (message.contains("exist")) isEasyPassExists = false else
            showSnackBar(this, activityCreatePassBinding.rootLayout, message, Constants.ERROR)
    }

    /**
     * There are three outcomes by message. Text containing "exist" marks the phone as taken and
     * shows it as an error; exactly "create" and anything else both read createResponse and open
     * the QR screen, labelled create or update.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        if (message.contains("exist")) {
            isEasyPassExists = true
            showSnackBar(
                this,
                activityCreatePassBinding.rootLayout,
                message,
                Constants.ERROR
            )
        } else {
            if (message == "create") {
                // Observes only when a response is already stored; LiveData delivers that stored
                // value to the new observer once the activity is started, which triggers goToQr.
                if (viewModel.createResponse.value != null) {
                    viewModel.createResponse.observe(this, Observer { jsonResponse ->
                        val invitedOtp = jsonResponse.getAsJsonPrimitive("easypass_no").toString()
                        val wasSentSms = jsonResponse.getAsJsonPrimitive("was_sms_sent").toString()
                        goToQr(invitedOtp, wasSentSms, "create")

                    }
                    )
                }
            } else {
                if (viewModel.createResponse.value != null) {
                    viewModel.createResponse.observe(this, Observer { jsonResponse ->
                        val invitedOtp = jsonResponse.getAsJsonPrimitive("easypass_no").asString
                        val wasSentSms = jsonResponse.getAsJsonPrimitive("was_sms_sent").asString
                        Log.e(TAG, "onSuccess: $invitedOtp")
                        Log.e(TAG, "onSuccess: $wasSentSms")
                        goToQr(invitedOtp, wasSentSms, "update")

                    }
                    )
                }
            }
        }
    }
    /**
     * Hands the pass number, SMS flag and unit to QrCodeActivity and finishes this form, so back
     * navigation does not return to it.
     */
    fun goToQr(invitedOtp: String, wasSentSms: String, type : String) {
        val intent = Intent(applicationContext, QrCodeActivity::class.java)
        intent.putExtra("invited_otp",invitedOtp)
        intent.putExtra("was_sms_sent",wasSentSms)
        intent.putExtra("block_and_unit",blockUnit)
        intent.putExtra("qr_code_for", "EasyPass")
        intent.putExtra("action", type)
        intent.putExtra("invite_text", "Show/tell this number everytime at gate for smooth entry.")
        if (type == "create"){
            intent.putExtra("title", "New EasyPass")
        } else{
            intent.putExtra("title", "Update EasyPass")
        }
        startActivity(intent)
        finish()
    }
    /**
     * Success alert whose Ok button dismisses it, opens PassHoldersActivity and closes this form.
     */
    private fun successDialog(title: String) {
        val pDialog = SweetAlertDialog(this@CreateEasyPassActivity, SweetAlertDialog.SUCCESS_TYPE)
        pDialog.titleText = title
        pDialog.setConfirmText("Ok")
            .setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
                val intent = Intent(this,PassHoldersActivity::class.java)
                startActivity(intent)
                finish()

            }
        pDialog.show()
    }
    /**
     * One options object is shared by the contact and camera requests. Each caller sets its handle
     * flags right before use, and its rationale and permanently-denied hooks route to the dialog
     * methods below.
     */
    private val quickPermissionsOption = QuickPermissionsOptions(
        rationaleMessage = "Custom rational message",
        permanentlyDeniedMessage = "Custom permanently denied message",
        rationaleMethod = { req -> rationaleCallback(req) },
        permanentDeniedMethod = { req -> permissionsPermanentlyDenied(req) }
    )

    /**
     * The block runs only after READ_CONTACTS is granted, and then opens the picker.
     */
    private fun methodRequiresPermissions(quickPermissionsOptions: QuickPermissionsOptions) =
        runWithPermissions(Manifest.permission.READ_CONTACTS, options = quickPermissionsOptions) {
            Log.d(TAG, "methodRequiresPermissions: contact access permission granted")
            openContactPicker()
        }
    /**
     * Requests camera and storage together; once both are granted, the request code is passed
     * through so the capture result comes back under it.
     */
    private fun methodRequiresCameraPermissions(
        quickPermissionsOptions: QuickPermissionsOptions,
        Code: Int
    ) =
        runWithPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, options = quickPermissionsOptions) {
            com.belmevel.smartility.util.Log.d(TAG,"methodRequiresPermissions: camera and storage permission granted",)
            takePhotoFromCamera(Code)
        }
    /**
     * Limited to one contact. The result arrives in onActivityResult under
     * ContactPicker.PICKER_REQUEST, where only the first contact is read.
     */
    private fun openContactPicker() {
        val config = PickerConfig.Builder(this)
            .setToolbarTitle("Contact Picker")
            .setLoaderColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimaryDark
                )
            ) //Color of the loader
            .setSelectLimit(1)
            .build()
        ContactPicker.openPicker(this, config)
    }
    /**
     * Shown when the library asks for a rationale; the request is handed to the confirm listener,
     * while the cancel listener takes none.
     */
    private fun rationaleCallback(req: QuickPermissionsRequest) {
        SweetAlertDialog(this@CreateEasyPassActivity, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please allow us to proceed asking for permissions again")
            .setConfirmText("allow")
            .setCancelText("cancel")
            .setCancelClickListener(CreateEasyPassActivityRationaleCallbackClosure)
            .setConfirmClickListener(CreateEasyPassActivityRationaleCallbackClosure2(req))
            .show()
    }
    /**
     * Shown once permissions are permanently denied; the confirm listener receives the request and
     * the cancel one does not.
     */
    private fun permissionsPermanentlyDenied(req: QuickPermissionsRequest) {
        SweetAlertDialog(this@CreateEasyPassActivity, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please open app settings for allowing permissions")
            .setConfirmText("Settings")
            .setCancelText("Cancel")
            .setCancelClickListener(CreateEasyPassActivityPermissionsPermanentlyDeniedClosure)
            .setConfirmClickListener(CreateEasyPassActivityPermissionsPermanentlyDeniedClosure2(req))
            .show()

    }
    /**
     * Without EXTRA_OUTPUT the camera app returns only a small thumbnail bitmap in the result's
     * "data" extra, which is what onActivityResult reads.
     */
    private fun takePhotoFromCamera(Code: Int) {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), Code)

    }
    /**
     * Routes by request code: a contact pick fills phone and name and may trigger a duplicate
     * lookup, while each camera code shows its thumbnail and stores its Base64 form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ContactPicker.PICKER_REQUEST -> if (resultCode == Activity.RESULT_OK) {
                // A successful pick must carry the contact list and a phone on the first contact,
                // since both are asserted non-null.
                val contacts = data!!.getParcelableArrayListExtra<Contact>(ContactPicker.CONTACTS_LIST)!!
                val phoneNumber = contacts[0].phone!!
                if (phoneNumber.contains("+")) {
                    activityCreatePassBinding.countryCodePicker.fullNumber = phoneNumber
                } else {
                    activityCreatePassBinding.countryCodePicker.setAutoDetectedCountry(true)
                    activityCreatePassBinding.mobileEditText.setText(phoneNumber)
                }
                activityCreatePassBinding.visitorNameEditText.setText(contacts[0].name)
                // The lookup is skipped only when editing and the refilled field matches the
                // pass's own phone. Any other number is checked with the community id, and the
                // answer comes back through the ApiCallBack methods.
                var phone: String? = null
                if (!easyPassVisitorPhone.isNullOrEmpty()) {
                    phone = activityCreatePassBinding.mobileEditText.text.toString()
                    if (easyPassVisitorPhone == phone)

                        isEasyPassExists = false
                    else
                        viewModel.getEasyPassByPhone(
                            commId,
                            activityCreatePassBinding.mobileEditText.text.toString()
                        )
                } else
                    viewModel.getEasyPassByPhone(commId, activityCreatePassBinding.mobileEditText.text.toString())
            } else {
                showSnackBar(
                    this@CreateEasyPassActivity,
                    activityCreatePassBinding.rootLayout,
                    "Contact not chosen",
                    Constants.INFO
                )
            }
            VISITOR_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                val extras = data?.extras
                val bitmap = extras!!["data"] as Bitmap
                activityCreatePassBinding.userProfileImageView.setImageBitmap(bitmap)
                // visitorUrl changes only if the encoder hands back non-null text; otherwise the
                // old value, possibly a server path, remains.
                Base64Image.getInstance()
                    .encode(bitmap){ base64: String? ->
                        if (base64 != null) {
                            visitorUrl = base64
                        }
                    }
                // The server path is dropped so the preview no longer receives the old photo's
                // path.
                visitorImgIUrl = null

            }
            ID_PROOF_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                val extras = data!!.extras
                val bitmap = extras!!["data"] as Bitmap
                activityCreatePassBinding.idTypeImageView.setImageBitmap(bitmap)
                // Hides the not-available label once an ID photo is shown.
                activityCreatePassBinding.notAvailableTextView.visibility = View.GONE
                Base64Image.getInstance()
                    .encode(bitmap){ base64: String? ->
                        if (base64 != null) {
                            idProofImg = base64
                        }
                    }
                idProofImgUrl = null
            }
        }
    }
    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, then writes it to a
     * millisecond-timestamp .jpg under the external storage directory plus IMAGE_DIRECTORY,
     * creating the folder if needed, and asks the media scanner to index it. Returns the absolute
     * path, or an empty string when an IOException occurs.
     */
    fun saveImage(myBitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val wallpaperDirectory =
            File("${Environment.getExternalStorageDirectory()}$IMAGE_DIRECTORY")
        Log.d("fee", wallpaperDirectory.toString())
        if (!wallpaperDirectory.exists()) {

            wallpaperDirectory.mkdirs()
        }
        try {
            Log.d("heel", wallpaperDirectory.toString())
            val f = File(
                wallpaperDirectory, (Calendar.getInstance()
                    .getTimeInMillis()).toString() + ".jpg"
            )
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            MediaScannerConnection.scanFile(
                this,
                arrayOf(f.getPath()),
                arrayOf("image/jpeg"), null
            )
            fo.close()
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath())
            return f.getAbsolutePath()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        return ""

    }
    companion object {
        /**
         * Starts with a slash because it is appended directly to the storage path string.
         */
        private val IMAGE_DIRECTORY = "/smartility"
    }


}
