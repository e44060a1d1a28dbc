/*
 * Builds a visitor invite form, checks what the user entered, posts it as a PostInvite through
 * VisitorViewModel, and then opens QrCodeActivity with the returned OTP. onCreate calls bindViews
 * first, because every later step uses the binding and view model it creates. It then calls
 * setToolBar and initValues, and calls restoreInvite only when an "invite_id" extra is present,
 * which fills the form from intent extras. The chip groups, radio group, date and time pickers and
 * invite text listeners keep shared fields (selectedCategory, purpose, isOfficial, isExpShortly,
 * cal) and the preview in expectTextView in step. The send button reads those fields into the
 * request, and the view model reports progress and results back through the ApiCallBack methods.
 */
package com.belmevel.smartility.ui.activity.visitor.createinvite

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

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
import com.belmevel.smartility.data.network.post.PostInvite
import com.belmevel.smartility.databinding.ActivityCreateInviteBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCodeActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.get24HrsTime
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getAllUnitsNo
import com.belmevel.smartility.util.getBlockNameList
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustName
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedDate
import com.belmevel.smartility.util.getFormattedTime
import com.belmevel.smartility.util.getPrivateBlockAndUnit
import com.belmevel.smartility.util.getPrivateUnitsHash
import com.belmevel.smartility.util.getPrivateUnitsID
import com.belmevel.smartility.util.getSelectedCommName
import com.belmevel.smartility.util.getSmsForInvite
import com.belmevel.smartility.util.getStringTimeStampWithDate
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.isAdmin
import com.belmevel.smartility.util.isOtherUser
import com.belmevel.smartility.util.showSnackBar
import com.belmevel.smartility.util.toast
import com.belmevel.smartility.util.dateToDate
import com.belmevel.smartility.util.dateToStandardTime

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import khangtran.preferenceshelper.PrefHelper

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class CreateInviteActivity : AppCompatActivity(), KodeinAware, ApiCallBack {
    /**
     * The Kodein container comes from the application, and the factory below is resolved from it
     * lazily the first time bindViews uses it.
     */
    override val kodein by kodein()
    private val factory: CreateInviteViewModelFactory by instance()
    /**
     * A non-empty value puts the screen in edit mode: restoreInvite runs and the id is copied into
     * the request as invite_id.
     */
    var inviteId: String? = null
    private val progressBar = CustomProgressBar()
    private val TAG = "CreateInvite"
    /**
     * Assigned in bindViews, so nothing may touch it before bindViews has run.
     */
    private lateinit var viewModel: VisitorViewModel
    var selectedCategory: String? = null
    var organization: String? = null
    var unitId: String? = null
    var allUnitIdList: ArrayList<String>? = null
    var unitNoList: ArrayList<String>? = null
    var orgList: ArrayList<String>? = null
    var visitorCatList: ArrayList<String>? = null
    var blockNameList: ArrayList<String>? = null
    private var userCountryCode: String? = null
    var visitorPhone: String? = null
    var day = 0
    var month: Int = 0
    var year: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    /**
     * Declared nullable but only ever assigned true or false here, which is why the send handler
     * can unwrap it with !!.
     */
    var isOfficial: Boolean? = false
    var blockUnit: String? = null
    var privateUnitsId: ArrayList<String>? = null
    var privateBlockAndUnits: ArrayList<String>? = null
    var privateUnitsMap: HashMap<String, String>? = null
    /**
     * "P" while the personal radio button is checked, "O" for official; onCreate also forces "O"
     * for other users or admins who have no private units.
     */
    var purpose: String = "P"
    /**
     * "1" when the visitor is expected shortly, "0" for later; the send handler turns it into a
     * Boolean by comparing with "0".
     */
    var isExpShortly: String = "0"
    var expecting: String? = null
    /**
     * The two handle flags on this object are switched off in the mobile field's touch listener
     * before each permission request.
     */
    private val quickPermissionsOption = QuickPermissionsOptions(
        rationaleMessage = "Custom rational message",
        permanentlyDeniedMessage = "Custom permanently denied message",
        rationaleMethod = ::rationaleCallback,
        permanentDeniedMethod = ::permissionsPermanentlyDenied
    )

    /**
     * Remembers the last real category chip, so that a deselect (NO_ID) can be undone and one
     * category always stays checked.
     */
    var lastCheckedCategoryId = R.id.guest_chip
    /**
     * One Calendar holds both the chosen date and the chosen time. The two pickers write into it,
     * and the send handler reads it for the 24-hour time and for invited_dt_time, even in Shortly
     * mode, when it still holds creation time or the restored time.
     */
    var cal: Calendar = Calendar.getInstance()

    var selectedOrgList: ArrayList<String>? = null
    var selectedDate: String? = null
    var selectedTime: String? = null

    private lateinit var activityCreateInviteBinding: ActivityCreateInviteBinding
    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        initValues()

        // Linking the picker to the mobile field lets isValidFullNumber and fullNumberWithPlus
        // combine the selected country code with the digits typed there.
        activityCreateInviteBinding.countryCodePicker.setAutoDetectedCountry(true)
        activityCreateInviteBinding.countryCodePicker.registerCarrierNumberEditText(activityCreateInviteBinding.mobileEditText)

        inviteId = intent.getStringExtra("invite_id")
        // Runs after initValues, so restored extras replace the defaults set there (Guest, Later).
        if (!inviteId.isNullOrEmpty()) restoreInvite()

        // Relies on selectedCategory having been set by initValues or restoreInvite; the observer
        // below handles the result.
        viewModel.getVisitorOrgListByCommLocale(selectedCategory!!)
        // Only non-Guest categories react. A non-empty list swaps the free-text organization field
        // for a spinner, and an empty list brings back the text field.
        viewModel.orgsList.observe(this, Observer { orgnizationList ->
            if (selectedCategory != "Guest") {
                if (orgnizationList.size > 0) {
                    activityCreateInviteBinding.orgEditText.visibility = View.GONE
                    activityCreateInviteBinding.orgSpinner.visibility = View.VISIBLE
                    val spinnerArrayAdapter = ArrayAdapter<String>(
                        this,
                        android.R.layout.simple_spinner_item,
                        orgnizationList
                    )
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    activityCreateInviteBinding.orgSpinner.setAdapter(spinnerArrayAdapter)
                    // indexOf returns -1 for an organization not in the list, giving position 0;
                    // for example, a match at index 2 selects position 3.
                    activityCreateInviteBinding.orgSpinner.setSelection(orgnizationList.indexOf(organization) + 1) // +1 because first one is plain text
                } else {
                    activityCreateInviteBinding.orgEditText.visibility = View.VISIBLE
                    activityCreateInviteBinding.orgSpinner.visibility = View.GONE
                }
            }
        })


        // Other users and admins with no private units are fixed to the official purpose and never
        // see the radio group; if they have units, they may choose.
        if (isOtherUser() || isAdmin()) {
            if (privateUnitsId.isNullOrEmpty()) purpose = "O"
            else activityCreateInviteBinding.purposeRadioGroup.visibility = View.VISIBLE
        }

        // The button label depends on the stored SMS setting being "1".
        if (getSmsForInvite() == "1") {
            activityCreateInviteBinding.sendInviteBtn.text = "Send Invite"
        } else {
            activityCreateInviteBinding.sendInviteBtn.text = "Save"
        }

        // Chip listeners are attached here, after initValues and restoreInvite, so the chip checks
        // made in those methods did not call this code.
        activityCreateInviteBinding.categoryChipGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == View.NO_ID) {
                // NO_ID arrives when the user unchecks the only checked chip; checking the
                // previous chip again keeps a category selected.
                activityCreateInviteBinding.categoryChipGroup.check(lastCheckedCategoryId)
                return@setOnCheckedChangeListener
            }

            lastCheckedCategoryId = checkedId
            val nhDmChip = activityCreateInviteBinding.categoryChipGroup.findViewById<Chip>(checkedId)
            selectedCategory = nhDmChip.text.toString()
            // Each category change fetches its organization list again, and the orgsList observer
            // may then replace the text field shown below with a spinner.
            viewModel.getVisitorOrgListByCommLocale(selectedCategory!!)

            // Guest hides both organization inputs and shows the invite text section; other
            // categories start with the free-text organization field.
            if (selectedCategory != "Guest") {
                activityCreateInviteBinding.inviteTextLayout.visibility = View.GONE
                activityCreateInviteBinding.orgEditText.visibility = View.VISIBLE
            } else {
                activityCreateInviteBinding.inviteTextLayout.visibility = View.VISIBLE
                activityCreateInviteBinding.orgEditText.visibility = View.GONE
                activityCreateInviteBinding.orgEditText.visibility = View.GONE
                activityCreateInviteBinding.orgSpinner.visibility = View.GONE
            }
        }

        // Each button sets purpose and isOfficial together; other ids leave both unchanged.
        activityCreateInviteBinding.purposeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (R.id.personal_radio_btn == checkedId) {
                purpose = "P"
                isOfficial = false
            } else if (R.id.official_radio_btn == checkedId) {
                purpose = "O"
                isOfficial = true
            }
        }

        // rawX is a screen coordinate and right is relative to the parent, so with right = 1000
        // and a 60 px end drawable (compoundDrawables index 2), taps at x ≥ 940 count.
        activityCreateInviteBinding.mobileEditText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // a tap on the right compound drawable opens the contact picker
                if (event.rawX >= activityCreateInviteBinding.mobileEditText.right - activityCreateInviteBinding.mobileEditText.compoundDrawables[2].bounds.width()) {
                    quickPermissionsOption.handlePermanentlyDenied = false
                    quickPermissionsOption.handleRationale = false
                    methodRequiresPermissions(quickPermissionsOption)
                }
            }
            // Returning false lets the EditText still handle the touch normally, for focus and
            // cursor placement.
            false
        }


        // A local that the lambda captures; it plays the same role for the expect chips as
        // lastCheckedCategoryId does for categories.
        var lastCheckedExpectId = R.id.later_chip
        activityCreateInviteBinding.expectChipGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == View.NO_ID) {
                activityCreateInviteBinding.expectChipGroup.check(lastCheckedExpectId)
                return@setOnCheckedChangeListener
            }
            lastCheckedExpectId = checkedId
            val nhDmChip = activityCreateInviteBinding.expectChipGroup.findViewById<Chip>(checkedId)
            expecting = nhDmChip.text.toString()
            // The enabled state is what the send handler later checks to decide whether date and
            // time are required and read, so it doubles as the Later flag.
            activityCreateInviteBinding.dateEditText.isEnabled = expecting == "Later"
            activityCreateInviteBinding.timeEditText.isEnabled = expecting == "Later"

            // The preview must end with show_otp_text, because the send handler and goToQr cut the
            // invite text where that string starts.
            if (expecting == "Shortly") {
                activityCreateInviteBinding.expectTextView.text =
                    resources.getText(R.string.shortly_visit_text)
                isExpShortly = "1"
            } else {
                activityCreateInviteBinding.expectTextView.text =
                    "We are glad to invite you to visit us on ${activityCreateInviteBinding.dateEditText.text} around ${activityCreateInviteBinding.timeEditText.text}! ${resources.getText(
                        R.string.show_otp_text
                    )}"
                isExpShortly = "0"
            }
        }

        // The lambda's hour and minute parameters shadow the fields of the same names; only cal is
        // updated here, then the time field and preview are rebuilt.
        val timeListener =
            TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minute)
                activityCreateInviteBinding.timeEditText.setText(getFormattedTime(cal.time))
                activityCreateInviteBinding.expectTextView.text =
                    "We are glad to invite you to visit us on ${activityCreateInviteBinding.dateEditText.text} around ${activityCreateInviteBinding.timeEditText.text}! ${resources.getText(
                        R.string.show_otp_text
                    )}"
            }

        // The dialog opens on cal's current time in 12-hour mode (the false argument).
        activityCreateInviteBinding.timeEditText.setOnClickListener {
            hour = cal.get(Calendar.HOUR_OF_DAY)
            minute = cal.get(Calendar.MINUTE)
            val timePickerDialog: TimePickerDialog = TimePickerDialog(
                this,
                timeListener, hour, minute, false
            )
            timePickerDialog.show()
        }

        // i is the year, i1 the zero-based month (the same base Calendar.MONTH uses) and i2 the
        // day of the month.
        val dateListener = DatePickerDialog.OnDateSetListener { datePicker, i, i1, i2 ->
            cal.set(Calendar.YEAR, i)
            cal.set(Calendar.MONTH, i1)
            cal.set(Calendar.DAY_OF_MONTH, i2)
            activityCreateInviteBinding.dateEditText.setText(getFormattedDate(cal.time))
            activityCreateInviteBinding.expectTextView.text =
                "We are glad to invite you to visit us on ${activityCreateInviteBinding.dateEditText.text} around ${activityCreateInviteBinding.timeEditText.text}! ${resources.getText(
                    R.string.show_otp_text
                )}"
        }

        activityCreateInviteBinding.dateEditText.setOnClickListener {
            day = cal.get(Calendar.DAY_OF_MONTH)
            month = cal.get(Calendar.MONTH)
            year = cal.get(Calendar.YEAR)
            val datePickerDialog: DatePickerDialog = DatePickerDialog(
                this,
                dateListener, year, month, day
            )
            // Subtracting one second keeps today selectable while blocking earlier days.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000;
            datePickerDialog.show()
        }

        // Showing the field resets it to the base sentence, which fires the TextWatcher below and
        // rewrites the preview.
        activityCreateInviteBinding.inviteEditImageView.setOnClickListener {
            if (activityCreateInviteBinding.inviteEditText.visibility == View.VISIBLE) activityCreateInviteBinding.inviteEditText.visibility =
                View.GONE
            else {
                activityCreateInviteBinding.inviteEditText.visibility = View.VISIBLE
                activityCreateInviteBinding.inviteEditText.setText("We are glad to invite you to visit us")
            }
        }

        // Only onTextChanged acts: the preview becomes the typed text followed by show_otp_text,
        // so it keeps the ending that the cut at send time looks for.
        activityCreateInviteBinding.inviteEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                activityCreateInviteBinding.expectTextView.text =
                    "${activityCreateInviteBinding.inviteEditText.text} ${resources.getText(R.string.show_otp_text)}"
            }
        })

        // The checks run in this order, and the first one that fails shows a snackbar and stops
        // the send; spinner position 0 counts as no unit chosen.
        activityCreateInviteBinding.sendInviteBtn.setOnClickListener {
            if (activityCreateInviteBinding.blockAndUnitSpinner.visibility == View.VISIBLE && activityCreateInviteBinding.blockAndUnitSpinner.selectedItemPosition == 0) {
                showSnackBar(
                    this,
                    activityCreateInviteBinding.rootLayout,
                    "Please select unit",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            if (activityCreateInviteBinding.mobileEditText.text.isNullOrEmpty()) {
                showSnackBar(
                    this,
                    activityCreateInviteBinding.rootLayout,
                    "Please enter mobile number",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            if (!activityCreateInviteBinding.countryCodePicker.isValidFullNumber) {
                showSnackBar(
                    this,
                    activityCreateInviteBinding.rootLayout,
                    "Mobile number is not valid",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            if (activityCreateInviteBinding.nameEditText.text.isNullOrEmpty()) {
                showSnackBar(
                    this,
                    activityCreateInviteBinding.rootLayout,
                    "Please enter name",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            // Date and time are required only while enabled, that is, only in Later mode.
            if (activityCreateInviteBinding.dateEditText.isEnabled && activityCreateInviteBinding.dateEditText.text.isNullOrEmpty()) {
                showSnackBar(
                    this,
                    activityCreateInviteBinding.rootLayout,
                    "Please select date",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            if (activityCreateInviteBinding.timeEditText.isEnabled && activityCreateInviteBinding.timeEditText.text.isNullOrEmpty()) {
                showSnackBar(
                    this,
                    activityCreateInviteBinding.rootLayout,
                    "Please select time",
                    Constants.ERROR
                )
                return@setOnClickListener
            }
            // Custom text is required only while the edit field is open.
            if (activityCreateInviteBinding.inviteEditText.visibility == View.VISIBLE && activityCreateInviteBinding.inviteEditText.text.isNullOrEmpty()) {
                showSnackBar(
                    this,
                    activityCreateInviteBinding.rootLayout,
                    "Please enter invite",
                    Constants.ERROR
                )
                return@setOnClickListener
            }

            // Both are cleared on each send before being filled from the enabled fields.
            selectedDate = ""
            selectedTime = ""
            // Position p maps to privateUnitsId[p - 1], for example position 2 to index 1, the
            // same offset restoreInvite uses when it selects a unit.
            if (activityCreateInviteBinding.blockAndUnitSpinner.visibility == View.VISIBLE &&
                activityCreateInviteBinding.blockAndUnitSpinner.selectedItemPosition > 0
            ) {
                blockUnit = activityCreateInviteBinding.blockAndUnitSpinner.selectedItem.toString()
                unitId = privateUnitsId?.get(activityCreateInviteBinding.blockAndUnitSpinner.selectedItemPosition - 1)
            }

            if (activityCreateInviteBinding.dateEditText.isEnabled) selectedDate =
                activityCreateInviteBinding.dateEditText.text.toString()
            if (activityCreateInviteBinding.timeEditText.isEnabled) selectedTime =
                get24HrsTime(cal.time)
            // The text field is read first and a spinner choice after position 0 overrides it; if
            // neither is visible, the restored or previous organization is kept.
            if (activityCreateInviteBinding.orgEditText.visibility == View.VISIBLE) organization =
                activityCreateInviteBinding.orgEditText.text.toString()
            if (activityCreateInviteBinding.orgSpinner.visibility == View.VISIBLE && activityCreateInviteBinding.orgSpinner.selectedItemPosition > 0)
                organization = activityCreateInviteBinding.orgSpinner.selectedItem.toString()

            val fullPhoneNumber = activityCreateInviteBinding.countryCodePicker.fullNumberWithPlus
            val invite = PostInvite()
            if (!inviteId.isNullOrEmpty()) invite.invite_id = inviteId
            invite.user_id = com.belmevel.smartility.util.getUserId()
            // A unit id is attached only when the user has units and the invite is not official.
            if (!allUnitIdList.isNullOrEmpty() && !isOfficial!!)
                invite.unit_id = unitId
            invite.comm_id = getCommId()
            invite.comm_name = getSelectedCommName()
            invite.block_and_unit = blockUnit
            invite.user_name = getCustName()
            invite.invite_purpose = purpose
            invite.is_official = isOfficial
            // Other users are always sent as official, whatever the radio group shows.
            if (isOtherUser()) invite.is_official = true
            invite.visitor_cat = selectedCategory
            invite.visitor_name = activityCreateInviteBinding.nameEditText.text.toString()
            invite.visitor_phone = fullPhoneNumber
            invite.visitor_org = organization
            invite.is_exp_shortly = isExpShortly != "0"
            // Sent in both modes; in Shortly mode cal has not been changed by the pickers.
            invite.invited_dt_time = getStringTimeStampWithDate(cal.time)
            val str: String = activityCreateInviteBinding.expectTextView.text.toString()
            // Keeps the preview up to where show_otp_text begins; a preview of "Hello friend "
            // followed by that text gives "Hello friend ".
            val substr: String = str.substring(0, str.indexOf("${resources.getText(R.string.show_otp_text)}"))
            invite.invite_text = substr
            // The result comes back asynchronously through onStarted, onError or onSuccess.
            viewModel.createInvite(invite)
        }
    }



    /**
     * Must be the first call in onCreate: it inflates the layout, creates the binding, gets the
     * activity-scoped view model from the injected factory, and registers this activity as its
     * callback.
     */
    private fun bindViews() {
        activityCreateInviteBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_create_invite)
        viewModel = ViewModelProvider(this, factory).get(VisitorViewModel::class.java)
        viewModel.apiCallBack = this
    }

    private fun setToolBar() {
        activityCreateInviteBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text =
            "New Invite"
        activityCreateInviteBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
            .setOnClickListener {
                finish()
            }
        // The action bar uses the toolbar inside the included layout, whose back image closes the
        // screen.
        setSupportActionBar(activityCreateInviteBinding.toolbarInclude.findViewById(R.id.toolbar_new))
    }

    /**
     * Loads the user's unit, block and private-unit data from the util getters and sets the
     * defaults Guest and Later; the chip checks at the end only set the visual state, because the
     * listeners are attached later.
     */
    private fun initValues() {
        unitNoList = getAllUnitsNo()
        visitorCatList = arrayListOf()
        orgList = arrayListOf()
        blockNameList = getBlockNameList()
        allUnitIdList = getAllUnitsID()
        privateUnitsId = getPrivateUnitsID()
        privateUnitsMap = getPrivateUnitsHash()
        privateBlockAndUnits = getPrivateBlockAndUnit()

        userCountryCode = PrefHelper.getStringVal(Config.KEY_USER_COUNTRY_CODE)
        selectedCategory = "Guest"
        expecting = "Later"
        // With several private units, a unit spinner is shown with position 1 preselected. With
        // exactly one, block and unit are taken directly and the spinner stays hidden, so the send
        // handler skips it.
        if (!privateUnitsId.isNullOrEmpty()) {
            if (privateUnitsId!!.size > 1) {
                activityCreateInviteBinding.blockAndUnitSpinner.visibility = View.VISIBLE
                val spinnerArrayAdapter = ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_spinner_item,
                    privateBlockAndUnits!!
                )
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                activityCreateInviteBinding.blockAndUnitSpinner.setAdapter(spinnerArrayAdapter)
                activityCreateInviteBinding.blockAndUnitSpinner.setSelection(1)
            } else {
                blockUnit = privateBlockAndUnits?.get(0)
                unitId = privateUnitsId?.get(0)
            }
        }
        activityCreateInviteBinding.categoryChipGroup.check(R.id.guest_chip)
        activityCreateInviteBinding.expectChipGroup.check(R.id.later_chip)
    }

    /**
     * Fills the form from intent extras for editing. Because it runs before the listeners are
     * attached, every field the listeners would normally set is assigned directly here.
     */
    private fun restoreInvite() {
        activityCreateInviteBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text =
            "Update Invite"

        // Only "1" or "0" change the purpose; any other value keeps the default personal setting.
        if (!intent.getStringExtra("is_official").isNullOrEmpty()) {
            if (intent.getStringExtra("is_official") == "1") {
                purpose = "O"
                isOfficial = true
                activityCreateInviteBinding.purposeRadioGroup.check(R.id.official_radio_btn)
            } else if (intent.getStringExtra("is_official") == "0") {
                purpose = "P"
                isOfficial = false
                activityCreateInviteBinding.purposeRadioGroup.check(R.id.personal_radio_btn)
            }
        }

        // Selects the spinner entry for the saved unit_id, one past its index; for example, an id
        // at index 2 selects position 3.
        if (!privateUnitsId.isNullOrEmpty()) {
            if (privateUnitsId!!.size > 1) {
                var i = 0
                for (id in privateUnitsId!!) {
                    if (intent.getStringExtra("unit_id") == id) {
                        activityCreateInviteBinding.blockAndUnitSpinner.setSelection(i + 1)
                    }
                    i++
                }
            }
        }

        // selecting the correct chip from chip group
        for (i in 0 until activityCreateInviteBinding.categoryChipGroup.childCount) {
            val chip = activityCreateInviteBinding.categoryChipGroup.getChildAt(i) as Chip
            if (chip.text != intent.getStringExtra("visitor_cat")) continue
            activityCreateInviteBinding.categoryChipGroup.check(chip.id)
            lastCheckedCategoryId = chip.id
            break
        }

        // A number containing "+" sets the country and the digits through the picker; otherwise
        // the country is auto-detected and the raw digits go into the field.
        val phoneNumber = intent.getStringExtra("visitor_phone")!!
        if (phoneNumber.contains("+")) activityCreateInviteBinding.countryCodePicker.setFullNumber(
            phoneNumber
        )
        else {
            activityCreateInviteBinding.countryCodePicker.setAutoDetectedCountry(true)
            activityCreateInviteBinding.mobileEditText.setText(phoneNumber)
        }

        activityCreateInviteBinding.nameEditText.setText(intent.getStringExtra("visitor_name"))

        selectedCategory = intent.getStringExtra("visitor_cat")
        organization = intent.getStringExtra("visitor_org")
        // Only Guest shows the invite text section, and the stored invite_text seeds both the
        // preview and the edit field.
        if (intent.getStringExtra("visitor_cat") == "Guest") {
            activityCreateInviteBinding.inviteTextLayout.visibility = View.VISIBLE
            activityCreateInviteBinding.inviteEditText.visibility = View.VISIBLE
            activityCreateInviteBinding.expectTextView.text =
                intent.getStringExtra("invite_text")
            activityCreateInviteBinding.inviteEditText.setText(intent.getStringExtra("invite_text"))
        } else {
            activityCreateInviteBinding.inviteTextLayout.visibility = View.GONE
            activityCreateInviteBinding.inviteEditText.visibility = View.GONE
        }

        // "0" restores Later: the server timestamp is parsed into cal so that a send without
        // picking again reuses it, and the preview is rebuilt from the date and time. Any other
        // value restores Shortly.
        if (intent.getStringExtra("is_exp_shortly") == "0") {
            activityCreateInviteBinding.dateEditText.isEnabled = true
            activityCreateInviteBinding.timeEditText.isEnabled = true
            activityCreateInviteBinding.expectChipGroup.check(R.id.later_chip)
            val time = getDateWithServerTimeStamp(intent.getStringExtra("invited_dt_time")!!)
            cal.time = time!!
            activityCreateInviteBinding.dateEditText.setText(dateToDate(time))
            activityCreateInviteBinding.timeEditText.setText(dateToStandardTime(time))
            val inviteText =
                "We are glad to invite you to visit us on ${dateToDate(time)} around ${dateToStandardTime(
                    time
                )} ${resources.getText(R.string.show_otp_text)}"
            activityCreateInviteBinding.expectTextView.text = inviteText
            activityCreateInviteBinding.inviteEditText.setText(inviteText)
            isExpShortly = "0"
            expecting = "Later"
        } else {
            activityCreateInviteBinding.dateEditText.isEnabled = false
            activityCreateInviteBinding.timeEditText.isEnabled = false
            activityCreateInviteBinding.expectChipGroup.check(R.id.shortly_chip)
            val inviteText =
                "We are glad to invite you to visit us shortly! ${resources.getText(R.string.show_otp_text)}"
            activityCreateInviteBinding.expectTextView.text = inviteText
            activityCreateInviteBinding.inviteEditText.setText(inviteText)
            isExpShortly = "1"
            expecting = "Shortly"
        }
        // The edit field is hidden at the end in every case, so it reappears only through the edit
        // icon, and until then the send handler skips the invite text check.
        activityCreateInviteBinding.inviteEditText.visibility = View.GONE
    }

    /**
     * Limits the picker to one contact; the choice comes back in onActivityResult under
     * PICKER_REQUEST.
     */
    private fun openContactPicker() {
        val config = PickerConfig.Builder(this)
            .setToolbarTitle("Contact Picker")
            .setLoaderColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            .setSelectLimit(1)
            .build()
        ContactPicker.openPicker(this, config)
    }

    /**
     * The block runs only after READ_CONTACTS is granted, so the picker never opens without
     * contact access.
     */
    private fun methodRequiresPermissions(quickPermissionsOptions: QuickPermissionsOptions) =
        runWithPermissions(
            Manifest.permission.READ_CONTACTS
            , options = quickPermissionsOptions
        ) {
            Log.d(TAG, "methodRequiresPermissions: contact access permission granted")
            openContactPicker()
        }


    /**
     * Confirming calls proceed, which asks for the permission again; cancel just closes the
     * dialog.
     */
    private fun rationaleCallback(req: QuickPermissionsRequest) {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please allow us to proceed asking for permissions again")
            .setConfirmText("allow")
            .setCancelText("cancel")
            .setCancelClickListener { it.dismissWithAnimation() }
            .setConfirmClickListener {
                it.dismissWithAnimation()
                req.proceed()
            }
            .show()
    }

    /**
     * Confirming sends the user to the app's system settings, since the permission can no longer
     * be requested from here.
     */
    private fun permissionsPermanentlyDenied(req: QuickPermissionsRequest) {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please open app settings for allowing permissions")
            .setConfirmText("Settings")
            .setCancelText("Cancel")
            .setCancelClickListener { it.dismissWithAnimation() }
            .setConfirmClickListener {
                it.dismissWithAnimation()
                req.openAppSettings()
            }
            .show()
    }

    /**
     * Only PICKER_REQUEST is handled. A successful pick fills phone and name from the first
     * contact, using the same "+" rule as restoreInvite; any other result code shows an info
     * snackbar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ContactPicker.PICKER_REQUEST -> if (resultCode == Activity.RESULT_OK) {
                data!!.let {
                    val contactList =
                        it.getParcelableArrayListExtra<Contact>(ContactPicker.CONTACTS_LIST)
                    val phoneNumber = contactList!![0].phone!!
                    if (phoneNumber.contains("+")) activityCreateInviteBinding.countryCodePicker.setFullNumber(
                        phoneNumber
                    )
                    else {
                        activityCreateInviteBinding.countryCodePicker.setAutoDetectedCountry(true)
                        activityCreateInviteBinding.mobileEditText.setText(phoneNumber)
                    }
                    activityCreateInviteBinding.nameEditText.setText(contactList[0].name)
                }
            } else {
                showSnackBar(
                    this,
                    activityCreateInviteBinding.rootLayout,
                    "Contact not chosen",
                    Constants.INFO
                )
            }
        }
    }

    /**
     * Adds one removable chip per contact to tag_group, labelled with its phone number; each
     * chip's close icon removes only that chip.
     */
    private fun setTag(tagList: List<Contact>) {
        val group = findViewById<ChipGroup>(R.id.tag_group)
        for (contact in tagList) {
            val chip = Chip(this)
            chip.text = contact.phone
            chip.setCloseIconResource(R.drawable.ic_baseline_highlight_off_24)
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener { group.removeView(chip) }
            group.addView(chip)
        }
    }

    /**
     * Shown when the view model starts a call and dismissed in onError or onSuccess.
     */
    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        toast(this, message)
    }

    /**
     * The message "create" selects the create action and any other message the update action. The
     * response is observed only if it already holds a value; toString on a Gson JsonPrimitive
     * returns its JSON text, so string values keep their quotes.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        if (message == "create") {
            if (viewModel.createResponse.value != null) {
                viewModel.createResponse.observe(this, Observer { response ->
                    val invitedOtp: String = response.getAsJsonPrimitive("invited_otp").toString()
                    val wasSendSms: String = response.getAsJsonPrimitive("was_sms_sent").toString()
                    goToQr(invitedOtp, wasSendSms, "create")
                })
            }
        } else {
            if (viewModel.createResponse.value != null) {
                viewModel.createResponse.observe(this, Observer { response ->
                    val invitedOtp: String = response.getAsJsonPrimitive("invited_otp").toString()
                    val wasSendSms: String = response.getAsJsonPrimitive("was_sms_sent").toString()
                    goToQr(invitedOtp, wasSendSms, "update")
                })
            }
        }
    }

    /**
     * Passes the OTP, the SMS flag, the unit and the action to the QR screen; invite_text is the
     * preview cut before show_otp_text plus a fixed closing sentence. finish() then removes the
     * form from the back stack.
     */
    fun goToQr(invitedOtp: String, wasSentSms: String, type : String) {
        val qrIntent = Intent(applicationContext, QrCodeActivity::class.java)
        qrIntent.putExtra("invited_otp", invitedOtp)
        qrIntent.putExtra("was_sms_sent", wasSentSms)
        qrIntent.putExtra("block_and_unit", blockUnit)
        qrIntent.putExtra("qr_code_for", "Invite")
        qrIntent.putExtra("action", type)

        val str: String = activityCreateInviteBinding.expectTextView.text.toString()
        val substr: String =
            str.substring(0, str.indexOf("${resources.getText(R.string.show_otp_text)}"))
        qrIntent.putExtra("invite_text", "$substr. Show/tell below OTP at gate for smooth entry.")
        if (type == "create") qrIntent.putExtra("title", "New Invite")
        else qrIntent.putExtra("title", "Update Invite")
        startActivity(qrIntent)
        finish()
    }
}
