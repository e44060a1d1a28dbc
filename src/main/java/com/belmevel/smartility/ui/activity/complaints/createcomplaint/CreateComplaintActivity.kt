/*
 * Builds and submits a complaint from a form. On creation it binds the layout, makes this activity
 * the ComplaintViewModel's ApiCallBack and ComplaintListner, registers observers and then asks the
 * view model to load addressees, units and categories, whose results later fill the drop-down
 * adapters. The shared Calendar cal takes a date from a date dialog and then a time from a time
 * dialog, and its formatted text becomes the preferred attend time. Files are picked after a
 * storage permission check, read from disk and kept base64-encoded in attachFile, which the submit
 * button turns into JSON inside a PostComplaint. The progress dialog opened in onStarted is
 * dismissed by the error, update and load callbacks, while onSuccess(String) opens
 * ComplaintSuccessActivity and closes this screen.
 */
package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.AttachmentAdapter
import com.belmevel.smartility.adapter.AttachmentPreview
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.post.Files
import com.belmevel.smartility.data.network.post.PostComplaint
import com.belmevel.smartility.data.network.responses.ComplaintCategories
import com.belmevel.smartility.data.network.responses.Customer
import com.belmevel.smartility.databinding.ActivityCreateComplaintBinding
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModel
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModelFactory
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.FileUtils
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustId
import com.belmevel.smartility.util.getCustName
import com.belmevel.smartility.util.getFormattedDate
import com.belmevel.smartility.util.getRoleName
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.showSnackBar
import com.belmevel.smartility.util.toast

import fr.ganfra.materialspinner.MaterialSpinner

import java.io.File
import java.util.Calendar

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The view model reports back through the callback overrides at the end of the class; which of the
 * two interfaces declares each of them is not visible here.
 */
class CreateComplaintActivity : AppCompatActivity(), KodeinAware, ApiCallBack, ComplaintListner {
    override val kodein by kodein()
    private val factory: ComplaintViewModelFactory by instance()
    private val progressBar = CustomProgressBar()
    private val TAG ="CreateComplaintActivity"
    internal lateinit var activityCreateComplaintBinding: ActivityCreateComplaintBinding
    /**
     * Shared by both picker listeners, so the date and time choices add up to one moment;
     * Calendar.MONTH is zero-based.
     */
    var cal: Calendar = Calendar.getInstance()
    /**
     * Null until the first pick; later picks add to it rather than replace it, because
     * getFilesMetaData copies the current entries first.
     */
    var attachFile: ArrayList<Files>? = null
    val attachments: List<AttachmentPreview> = arrayListOf()
    var addresses = arrayOf<String>()
    /**
     * Kept the same length as addresses, because the multi-choice dialog reads one flag for each
     * entry, by position.
     */
    var checkedItems = BooleanArray(0)
    internal var attachAdapter: AttachmentAdapter? = null
    var files : java.util.ArrayList<Files>? = null
    var path : String? = null
    internal lateinit var complaintViewModel: ComplaintViewModel
    var categoryList : ArrayList<String>? = null
    var categories : ArrayList<ComplaintCategories>? = null
    /**
     * Routes the rationale, permanently-denied and denied outcomes of the storage request to the
     * three handler methods below.
     */
    private val quickPermissionsOption =
        QuickPermissionsOptions(
            rationaleMessage = "Custom rational message",
            permanentlyDeniedMessage = "Custom permanently denied message",
            rationaleMethod = { rationaleCallback(it) },
            permanentDeniedMethod = { permissionsPermanentlyDenied(it) },
            permissionsDeniedMethod = { whenPermAreDenied(it) }
        )
    /**
     * Only seed the date dialog (day, month, year) and the time dialog (hour, minute); the chosen
     * values live in cal.
     */
    var day = 0
    var month = 0
    var year = 0
    var hour = 0
    var minute = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        initDataObserver()
        loadData()

        // Writes the picked hour and minute into cal and rewrites the label, so it ends up with
        // both the date and the time.
        val timePickerDialog = TimePickerDialog.OnTimeSetListener { timePicker, i, i2 ->
            cal.set(Calendar.HOUR_OF_DAY, i)
            cal.set(Calendar.MINUTE, i2)
            activityCreateComplaintBinding.dateTime.text =
                getFormattedDate(cal.time)
        }
        // The label is set right after the time dialog opens, so it first shows the new date with
        // the old time; e.g. picking a new day while cal holds 09:30 shows that day at 09:30 until
        // the time dialog is confirmed.
        val listener = DatePickerDialog.OnDateSetListener { datePicker, i1, i2, i3 ->
            cal[Calendar.YEAR] = i1
            cal[Calendar.MONTH] = i2
            cal[Calendar.DAY_OF_MONTH] = i3
            // The time dialog opens at cal's current time; with is24HourView false, 14:05 is shown
            // as 2:05 PM.
            hour = cal.get(Calendar.HOUR_OF_DAY)
            minute = cal.get(Calendar.MINUTE)
            TimePickerDialog(
                this, timePickerDialog, hour, minute,
                false
            ).show()
            activityCreateComplaintBinding.dateTime.text =
                getFormattedDate(cal.time)
        }

        activityCreateComplaintBinding.dateAndTimeCheckBox.setOnClickListener {
            day = cal.get(Calendar.DAY_OF_MONTH)
            month = cal.get(Calendar.MONTH)
            year = cal.get(Calendar.YEAR)
            val datePickerDialog = DatePickerDialog(
                this, listener,
                year,
                month,
                day
            )
            // Sets the lower bound one second before now, so today can still be picked and earlier
            // days are disabled.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }

        activityCreateComplaintBinding.isCriticalCheckBox.setOnClickListener {
            showSelectionCheckbox()
        }
        activityCreateComplaintBinding.attachLayout.setOnClickListener {
            // The file picker opens only after the storage permissions are granted; otherwise one
            // of the option callbacks runs.
            methodRequiresPermissions(quickPermissionsOption)
        }
        activityCreateComplaintBinding.logBtn.setOnClickListener {
            // Only the title and the description are required; category, date, type and addressee
            // are sent as they stand.
            if(activityCreateComplaintBinding.complaintTitleTextInput.editText?.text.isNullOrEmpty()){
                toast("Please enter title")
                return@setOnClickListener
            }
            if(activityCreateComplaintBinding.complaintDescEditText.text.isNullOrEmpty()){
                toast("Please enter complaint description")
                return@setOnClickListener
            }
            // The category is matched by its shown name; text that matches none gives null, so
            // comp_cat_id and comp_cat are sent as null.
            val category = categories?.find { it.comp_cat == activityCreateComplaintBinding.categorySpinner.editText?.text.toString() }
            var complaint = PostComplaint().apply {
                comm_id = getCommId()
                user_id = com.belmevel.smartility.util.getUserId()
                // Takes the first entry of getAllUnitsID() as the complaint's unit.
                unit_id = getAllUnitsID()[0]
                cust_id = getCustId()
                // Requires one radio button in the group to be checked, since its text is read
                // from the view with the checked id.
                comp_type = findViewById<RadioButton>(activityCreateComplaintBinding.complaintTypeRadioGroup.checkedRadioButtonId).text.toString()
                is_comm_comp = false
                comp_severity = "Normal"
                is_critical = false
                comp_title = activityCreateComplaintBinding.complaintTitleTextInput.editText?.text.toString()
                comp_text = activityCreateComplaintBinding.complaintDescEditText.text.toString()
                is_other_user = false
                is_behalf = false
                comp_cat_id = category?.comp_cat_id
                comp_cat = category?.comp_cat
                // Sends whatever the label shows, which is getFormattedDate output once a date was
                // picked.
                pref_attend_dt_time = activityCreateComplaintBinding.dateTime.text.toString()
                comp_to = activityCreateComplaintBinding.addressedToTextInput.editText?.text.toString()
                // Null when nothing was attached; otherwise a JSON array of every Files entry,
                // including ones tapped off, which carry is_selected false.
                files = attachFile?.let { Gson().toJson(it) }
            }
            // The outcome comes back asynchronously through onStarted, onError and onSuccess.
            complaintViewModel.createComplaint(complaint)
        }
    }


    /**
     * Must run first, because the binding and complaintViewModel are lateinit and every later step
     * uses them.
     */
    private fun bindViews() {
        activityCreateComplaintBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_create_complaint
            )
        // The factory comes from Kodein; the provider hands back the same view model for this
        // activity while it lives.
        complaintViewModel = ViewModelProvider(
            this,
            factory
        ).get(ComplaintViewModel::class.java)
        activityCreateComplaintBinding.complaintViewModel = complaintViewModel
        // Without these two assignments the view model has no way to report progress, errors or
        // loaded data to this screen.
        complaintViewModel.apiCallBack = this
        complaintViewModel.complaintListener = this
    }

    private fun setToolBar() {
        activityCreateComplaintBinding
            .toolbarInclude
            .findViewById<TextView>(R.id.title_text_view)
            .text = "New Complaint"

        activityCreateComplaintBinding
            .toolbarInclude
            .findViewById<ImageView>(R.id.back_nav_image_view)
            .setOnClickListener { finish() }

        setSupportActionBar(
            activityCreateComplaintBinding
                .toolbarInclude
                .findViewById(R.id.toolbar_new)
        )
    }
    /**
     * Both observers watch the same LiveData: the first refreshes addresses and resets every
     * checked flag to false, the second fills the addressee field with the user's name and role in
     * the form name(role) and offers the list as auto-complete suggestions.
     */
    private fun initDataObserver() {
        complaintViewModel.getAddressee().observe(this, Observer {
            addresses = it.toTypedArray()
            checkedItems = addresses.map { false }.toBooleanArray()
        })
        complaintViewModel.getAddressee().observe(this, Observer {
            activityCreateComplaintBinding.addressedToTextInput.editText?.setText(
                "${getCustName()}" + "(${getRoleName()})"
            )
            val adapter: ArrayAdapter<String> = ArrayAdapter(
                this,
                R.layout.list_item, it.toList()
            )
            (activityCreateComplaintBinding.addressedToTextInput.editText as? AutoCompleteTextView)?.setAdapter(
                adapter
            )
        })
    }

    /**
     * Shows the addressees loaded by initDataObserver with checkedItems as their starting state;
     * before the first load both arrays are empty, so the dialog lists nothing.
     */
    fun showSelectionCheckbox() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Addressee")
        builder.setMultiChoiceItems(
            addresses as Array<out CharSequence>,
            checkedItems,
            CreateComplaintActivityShowSelectionCheckboxClosure
        )
        builder.setPositiveButton("OK", CreateComplaintActivityShowSelectionCheckboxClosure2)
        builder.setNegativeButton("Cancel", null)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Starts the three loads only after initDataObserver has registered its observers; results
     * arrive through those observers and through onLoad.
     */
    private fun loadData() {
        complaintViewModel.getCompAddressee()
        complaintViewModel.getUnitsByCommId()
        complaintViewModel.getComplaintCategories()
    }

    /**
     * runWithPermissions runs the block right away if both permissions are granted, and otherwise
     * asks for them and follows the options' callbacks.
     */
    private fun methodRequiresPermissions(quickPermissionsOptions: QuickPermissionsOptions) =
        runWithPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            options = quickPermissionsOptions
        ) {
            Log.d(TAG, "methodRequiresPermissions: contact access permission granted")
            pickImage()
        }

    private fun pickImage() {
        // Uses the storage access framework, accepting any MIME type and allowing several files in
        // one pick; results return under request code 111.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, 111)
    }
    /**
     * Handles every result by its data alone: null data shows an info snackbar and leaves
     * attachments unchanged.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val chosenFiles = mutableListOf<Uri>()
        if (data == null) {
            showSnackBar(
                this,
                activityCreateComplaintBinding.rootLayout,
                "Attachment not picked",
                Constants.INFO
            )
            return
        } else if (data.getData() != null) {
            chosenFiles.add(data.data!!)
        } else {
            val clipData = data.clipData
            if (clipData != null) {
                val items = (0 until clipData.itemCount).map { clipData.getItemAt(it) }
                chosenFiles.addAll(items.map { item -> item.uri })
            }
        }
        attachFile = getFilesMetaData(chosenFiles)
        Log.e(TAG, "onActivityResult: ${attachAdapter}" )
        // Each result builds a fresh three-column grid and a new adapter over the whole attachFile
        // list, so earlier attachments show again too.
        activityCreateComplaintBinding
            .attachmentRecyclerView
            .layoutManager = GridLayoutManager(
                this,
                3
            )
        attachAdapter = AttachmentAdapter(
            this,
            attachFile!!
        )
        activityCreateComplaintBinding
            .attachmentRecyclerView
            .adapter = attachAdapter

            // Tapping a preview marks it unselected and changed instead of removing it, so it
            // stays in attachFile and in the submitted JSON.
            attachAdapter!!.setOnAttachmentPreviewClickListener(object :
            AttachmentAdapter.OnAttachmentPreviewClickListener {
            override fun onClick(position: Int) {
                attachFile!![position].is_selected = false
                attachFile!![position].is_changed = true
                attachAdapter!!.notifyItemChanged(position)
            }
        })
    }

    // Keeps the already picked attachments and appends each chosen file as base64 content
    private fun getFilesMetaData(uris: List<Uri>): ArrayList<Files> {
        // A file whose name row or path cannot be read is skipped, leaving the earlier entries
        // untouched.
        val files = ArrayList<Files>()
        if (!attachFile.isNullOrEmpty()) {
            files.addAll(attachFile!!)
        }
        this.files = java.util.ArrayList()

            for (uri in uris) {
            // The cursor supplies the display name; use closes it even when the block returns
            // early.
            var cursor = contentResolver.query(uri, null, null, null, null, null)
            cursor.use { c ->
                if (c != null && c!!.moveToFirst()) {
                    val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val fileName = c.getString(nameIndex)
                    val size = c.getColumnIndex(OpenableColumns.SIZE)
                    // FileUtils.getPath must turn the content Uri into a file path; a null path
                    // ends this file's block and skips it.
                    this.path = FileUtils.getPath(this, uri) ?: return@use
                    // The whole file is read into memory and encoded at once, so memory use grows
                    // with file size.
                    val base64 = convertToBase64(File(path))
                    files.add(
                        Files(fileName, base64, true, true)
                    )
                }
            }
        }
        return files
    }


    /**
     * Shows how many were refused, e.g. "1/2 permissions denied" when one of the two storage
     * permissions is denied.
     */
    private fun whenPermAreDenied(req: QuickPermissionsRequest) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("Permissions Denied")
            .setMessage(
                "This is the custom permissions denied dialog. \n" +
                        "${req.deniedPermissions.size}/${req.permissions.size} permissions denied"
            )
            .setPositiveButton("OKAY", CreateComplaintActivityWhenPermAreDeniedClosure)
            .setCancelable(false)
            .show()
    }

    /**
     * The confirm handler is built with req, so it can act on the same pending request.
     */
    private fun rationaleCallback(req: QuickPermissionsRequest) {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please allow us to proceed asking for permissions again")
            .setConfirmText("allow")
            .setCancelText("cancel")
            .setCancelClickListener(CreateComplaintActivityRationaleCallbackClosure)
            .setConfirmClickListener(CreateComplaintActivityRationaleCallbackClosure2(req))
            .show()
    }

    /**
     * Like rationaleCallback, but shown when the user has chosen not to be asked again, with a
     * Settings button.
     */
    private fun permissionsPermanentlyDenied(req: QuickPermissionsRequest) {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please open app settings for allowing permissions")
            .setConfirmText("Settings")
            .setCancelText("Cancel")
            .setCancelClickListener(CreateComplaintActivityPermissionsPermanentlyDeniedClosure)
            .setConfirmClickListener(CreateComplaintActivityPermissionsPermanentlyDeniedClosure2(req))
            .show()
    }

    /**
     * Accepts only a string that fully matches the platform's EMAIL_ADDRESS pattern.
     */
    private fun checkEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Takes the fourth "/"-separated segment as the name: "a/b/c/d.png" gives "d.png"; a URL with
     * fewer than four segments throws on str[3], and the whole URL becomes the name. file_url must
     * not be null.
     */
    private fun getFiles(files: ArrayList<Files>): ArrayList<Files> {
        val fileList = ArrayList<Files>()
        for (file in files) {
            val str = file.file_url!!.split("/").toTypedArray()
            var path: String? = ""
            try {
                path = str[3]
            } catch (e: Exception) {
                path = file.file_url
            }
            fileList.add(Files(path, file.file_url, false, true))
        }
        return fileList
    }

    /**
     * NO_WRAP leaves out line breaks, so the result is one unbroken line that can go inside the
     * JSON.
     */
    fun convertToBase64(attachment: File): String {
        return Base64.encodeToString(attachment.readBytes(), Base64.NO_WRAP)
    }

    /**
     * Opens the progress dialog that the error, update and load callbacks later dismiss.
     */
    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    override fun onError(message: String) {
       progressBar.dialog.dismiss()
        toast(message)
    }

    /**
     * Replaces this screen with the success screen, so back navigation does not return to the
     * filled form.
     */
    override fun onSuccess(message: String) {
        startActivity(
            Intent(
                this,
                ComplaintSuccessActivity::class.java
            )
        )
        finish()
    }

    /**
     * Uses only the first customer; spinner position 1 is for "Male" and 2 for "Female", and any
     * other gender leaves the selection unchanged.
     */
    override fun onSuccess(response: MutableLiveData<ArrayList<Customer>>) {
        progressBar.dialog.dismiss()
        response.observe(this, Observer {customers->
            customers[0].apply {
                findViewById<TextInputEditText>(R.id.name_edit_text).setText(this.cust_name)
                if (this.gender.equals("Male")){
                    findViewById<MaterialSpinner>(R.id.gender_spinner).setSelection(1)
                } else if (this.gender.equals("Female")) {
                    findViewById<MaterialSpinner>(R.id.gender_spinner).setSelection(2)
                }
                findViewById<EditText>(R.id.mobile_edit_text).setText(this.contact_phone)
                findViewById<TextInputEditText>(R.id.email_edit_text).setText(this.contact_email)
                findViewById<TextInputEditText>(R.id.emergency_phone_edit_text).setText(this.emergency_phone)
                findViewById<TextInputEditText>(R.id.blood_group_edit_text).setText(this.blood_group)
                findViewById<TextInputEditText>(R.id.occupation_edit_text).setText(this.occupation)
                findViewById<TextInputEditText>(R.id.hobbies_edit_text).setText(this.hobbies)
            }
        })
    }

    override fun onUpdate(message: String) {
        progressBar.dialog.dismiss()
        toast(message)
    }

    /**
     * categoryList is created once before observing, so every emission adds its names to the same
     * list.
     */
    override fun onLoad(response: MutableLiveData<ArrayList<ComplaintCategories>>) {
        progressBar.dialog.dismiss()
        categoryList = ArrayList<String>()
        response.observe(this,Observer{categories->
            for(category in categories){
                categoryList!!.add(category.comp_cat)
            }
            // Kept so the submit button can map the chosen name back to its category id.
            this.categories = categories
            (activityCreateComplaintBinding.categorySpinner.editText as? AutoCompleteTextView)?.setAdapter(
                ArrayAdapter(this, R.layout.list_item, categoryList!!)
            )
        })
    }
}
