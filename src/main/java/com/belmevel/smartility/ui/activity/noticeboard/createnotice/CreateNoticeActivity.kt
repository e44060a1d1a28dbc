/*
 * Lets the user write a notice, give it an expiry date and attachments, and send it to the server
 * as a new notice or as an update to an existing one. Opening with a "notice_id" extra switches to
 * update mode: the form is filled from the extras and the notice's attachments are requested.
 * Picking attachments asks for storage permissions, opens the document picker and turns each
 * chosen file into a Base64 entry. These entries are added to attachFile and shown in a
 * three-column grid. On save the fields are checked, a PostNotice is built and handed to
 * NoticeViewModel with "create" or "update". Results come back through the ApiCallBack methods,
 * which close the progress dialog and show a success dialog that returns to NoticeBoardActivity.
 */
package com.belmevel.smartility.ui.activity.noticeboard.createnotice

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.AttachmentAdapter
import com.belmevel.smartility.adapter.AttachmentPreview
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.post.Files
import com.belmevel.smartility.data.network.post.PostNotice
import com.belmevel.smartility.databinding.ActivityCreateNoticeBinding
import com.belmevel.smartility.ui.activity.noticeboard.NoticeViewModel
import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardActivity
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.FileUtils
import com.belmevel.smartility.util.dateToDate
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedDate
import com.belmevel.smartility.util.getFormattedDateUtc
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.showSnackBar
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Registers itself as the view model's ApiCallBack, so the view model's onStarted, onSuccess and
 * onError calls drive the progress dialog and the result dialogs below.
 */
class CreateNoticeActivity : AppCompatActivity(), KodeinAware, ApiCallBack {
    override val kodein by kodein()
    /**
     * Kodein injects the factory lazily, so it is first read in bindViews, after the activity
     * exists.
     */
    private val factory: CreateNoticeViewModelFactory by instance()
    internal lateinit var activityCreateNoticeBinding: ActivityCreateNoticeBinding
    internal lateinit var noticeViewModel: NoticeViewModel
    private val progressBar = CustomProgressBar()
    /**
     * Seed values for the date picker, read back from expiryDateCalendar each time the picker
     * opens.
     */
    var day: Int = 0
    var month: Int = 0
    var year: Int = 0
    var commId: String? = null
    private val TAG = "CreateInvite"
    public val attachments: MutableList<AttachmentPreview> = mutableListOf()
    /**
     * Holds every attachment picked so far and is sent as the notice's files; it stays null until
     * the first successful pick.
     */
    var attachFile: ArrayList<Files>? = null
    var minute: Int = 0
    var hour: Int = 0
    /**
     * Shared by the picker, restoreNotice and the save handler. It starts at the current moment,
     * and its time of day is kept when only the date is changed.
     */
    var expiryDateCalendar: Calendar = Calendar.getInstance()
    internal var attachAdapter: AttachmentAdapter? = null
    var toolbar: Toolbar? = null
    var files: ArrayList<Files>? = null
    var unitId: String? = null
    var blockUnit: String? = null
    var noticeId: String? = null
    var noticeStatus: String? = null
    var noticeTitle: String? = null
    var noticeText: String? = null
    var path: String? = null

    /**
     * Sends the library's rationale, permanently-denied and denied outcomes to the three private
     * handlers below.
     */
    private val quickPermissionsOption = QuickPermissionsOptions(
        rationaleMessage = "Custom rational message",
        permanentlyDeniedMessage = "Custom permanently denied message",
        rationaleMethod = { rationaleCallback(it) },
        permanentDeniedMethod = { permissionsPermanentlyDenied(it) },
        permissionsDeniedMethod = { whenPermAreDenied(it) }
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: setToolBar, restoreNotice and every listener below read the binding or
        // the view model it creates.
        bindViews()
        setToolBar()
        noticeId = intent.getStringExtra("notice_id")
        // A non-empty notice id means an existing notice is being edited.
        if (!noticeId.isNullOrEmpty()) {
            restoreNotice()
        }

        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            expiryDateCalendar[Calendar.YEAR] = year
            expiryDateCalendar[Calendar.MONTH] = monthOfYear
            expiryDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            activityCreateNoticeBinding.expiryEditText.setText(getFormattedDate(expiryDateCalendar.time))
        }

        activityCreateNoticeBinding.attachLayout.setOnClickListener {
            methodRequiresPermissions(quickPermissionsOption)
        }


        activityCreateNoticeBinding.expiryEditText.setOnClickListener {
            // Seeds the dialog from the stored calendar, so reopening it shows the last chosen or
            // restored date.
            day = expiryDateCalendar[Calendar.DAY_OF_MONTH]
            month = expiryDateCalendar[Calendar.MONTH]
            year = expiryDateCalendar[Calendar.YEAR]
            val dialog = DatePickerDialog(this, dateSetListener, year, month, day)
            val datePicker = dialog.datePicker

            // Setting the minimum one second before now keeps today selectable while blocking past
            // days.
            datePicker.minDate = System.currentTimeMillis() - 1000
            dialog.show()

        }

        activityCreateNoticeBinding.adCheckBox.setOnCheckedChangeListener({ _, isChecked ->

            if (isChecked) {
                activityCreateNoticeBinding.adByEditText.visibility = View.VISIBLE
            } else {
                activityCreateNoticeBinding.adByEditText.visibility = View.GONE
            }
        })

        activityCreateNoticeBinding.saveNoticeBtn.setOnClickListener {

            // Checks run in the order title, text, expiry. Only the first failing check shows a
            // snackbar, and nothing is sent.
            if (activityCreateNoticeBinding.noticeTitleText.text.isNullOrEmpty()) {
                showSnackBar(this, activityCreateNoticeBinding.rootLayout, "Please enter notice title", Constants.ERROR)
                return@setOnClickListener
            }


            if (activityCreateNoticeBinding.noticeText.text.isNullOrEmpty()) {
                showSnackBar(this, activityCreateNoticeBinding.rootLayout, "Please enter notice text", Constants.ERROR)
                return@setOnClickListener

            }

            if (activityCreateNoticeBinding.expiryEditText.text.isNullOrEmpty()) {
                showSnackBar(this, activityCreateNoticeBinding.rootLayout, "Please select expiry date", Constants.ERROR)
                return@setOnClickListener
            }



            val postNotice = PostNotice()
            // Sending the id makes the server treat the post as an edit of that notice.
            if (!noticeId.isNullOrEmpty()) {
                postNotice.notice_id = noticeId
            }
            postNotice.user_id = com.belmevel.smartility.util.getUserId()
            postNotice.comm_id = getCommId()
            postNotice.notice_title = activityCreateNoticeBinding.noticeTitleText.text.toString()
            postNotice.notice_text = activityCreateNoticeBinding.noticeText.text
            postNotice.expiry_dt = getFormattedDateUtc(expiryDateCalendar.time)
            if(!noticeStatus.isNullOrEmpty()){
                postNotice.notice_status = noticeStatus
            }

            // is_ad and ad_by are set only when the box is ticked, so an unticked box leaves
            // PostNotice's own defaults.
            if (activityCreateNoticeBinding.adCheckBox.isChecked) {
                postNotice.is_ad = activityCreateNoticeBinding.adCheckBox.isChecked
                postNotice.ad_by = activityCreateNoticeBinding.adByEditText.text.toString()
            }

            postNotice.files = attachFile

            // Any restored non-empty status is sent as "draft", replacing the value copied above.
            // A notice opened without a status keeps the default.
            if(!noticeStatus.isNullOrEmpty()){
            postNotice.notice_status = "draft"
            }
            // The second argument picks the operation, and the same string comes back as the
            // onSuccess message for a create.
            if(!noticeId.isNullOrEmpty()){
                noticeViewModel.createNotice(postNotice, "update")
            } else {
                noticeViewModel.createNotice(postNotice, "create")
            }
        }
    }

    /**
     * Needs the "expiry_dt" extra whenever a notice id is given. A missing extra, or one that
     * getDateWithServerTimeStamp cannot turn into a date, fails the non-null assertions and the
     * activity crashes.
     */
    private fun restoreNotice() {
        toolbar?.title = "Update Notice"
        commId = intent.getStringExtra("comm_id")
        noticeStatus = intent.getStringExtra("notice_status")
        Log.e(TAG, "restoreNotice: ${noticeStatus}", )
        activityCreateNoticeBinding.noticeTitleText.setText(intent.getStringExtra("notice_title"))
        activityCreateNoticeBinding.noticeText.setText(intent.getStringExtra("notice_text"))
       val date = getDateWithServerTimeStamp(intent.getStringExtra("expiry_dt")!!)
        expiryDateCalendar.time = date!!
        activityCreateNoticeBinding.expiryEditText.setText(dateToDate(date))
        // The ad flag arrives as the string "1". Any other value, or none, leaves the box unticked
        // and the sponsor field hidden.
        if(intent.getStringExtra("is_ad") == "1"){
            activityCreateNoticeBinding.adCheckBox.isChecked = true
            activityCreateNoticeBinding.adByEditText.visibility = View.VISIBLE
            activityCreateNoticeBinding.adByEditText.setText(intent.getStringExtra("ad_by"))
        }
        // The attachments arrive later, through onSuccess with the message "files".
        noticeViewModel.getAttachmentByNoticeId(noticeId!!)

    }

    private fun bindViews() {
        activityCreateNoticeBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_notice)
        noticeViewModel = ViewModelProvider(this, factory).get(NoticeViewModel::class.java)
        noticeViewModel.apiCallBack = this
    }

    /**
     * The toolbar comes from an included layout, so its views are found by id rather than through
     * the binding.
     */
    private fun setToolBar() {
        setSupportActionBar(activityCreateNoticeBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))
        activityCreateNoticeBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).setText("Create Notice")
        activityCreateNoticeBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
            .setOnClickListener {
                finish()
            }
    }


    /**
     * Closes only this screen, the same as the toolbar's back arrow.
     */
    override fun onBackPressed() {
        finish()

    }

    private fun whenPermAreDenied(req: QuickPermissionsRequest) {
        // Reports how many of the requested permissions were refused; for example, one refused out
        // of two reads "1/2 permissions denied". Making the dialog non-cancelable means it can
        // only be closed with the button.
        AlertDialog.Builder(this)
            .setTitle("Permissions Denied")
            .setMessage(
                "This is the custom permissions denied dialog. \n"
                        + req.deniedPermissions.size + "/" + req.permissions.size + " permissions denied"
            )
            .setPositiveButton("OKAY", CreateNoticeActivityWhenPermAreDeniedClosure)
            .setCancelable(false)
            .show()

    }

    /**
     * The block runs only after both storage permissions are granted. A refusal goes to one of the
     * handlers set in quickPermissionsOption instead.
     */
    private fun methodRequiresPermissions(quickPermissionsOptions: QuickPermissionsOptions) = runWithPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        options = quickPermissionsOptions
    ) {
        Log.d(TAG, "methodRequiresPermissions: contact access permission granted")
        pickImage()


    }

    private fun rationaleCallback(req: QuickPermissionsRequest) {
        // The confirm listener is built from the pending request, so the choice made here applies
        // to that same request.
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please allow us to proceed asking for permissions again")
            .setConfirmText("allow")
            .setCancelText("cancel")
            .setCancelClickListener(CreateNoticeActivityRationaleCallbackClosure)
            .setConfirmClickListener(CreateNoticeActivityRationaleCallbackClosure2(req))
            .show()


    }


    /**
     * Shown once the permissions can no longer be asked for in a dialog, which leaves the app
     * settings as the only way to grant them.
     */
    private fun permissionsPermanentlyDenied(req: QuickPermissionsRequest) {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please open app settings for allowing permissions")
            .setConfirmText("Settings")
            .setCancelText("Cancel")
            .setCancelClickListener(CreateNoticeActivityPermissionsPermanentlyDeniedClosure)
            .setConfirmClickListener(CreateNoticeActivityPermissionsPermanentlyDeniedClosure2(req))
            .show()
    }

    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    /**
     * Closes the progress dialog without showing the error message to the user.
     */
    override fun onError(message: String) {
        progressBar.getDialog().dismiss()
    }

    override fun onSuccess(message: String) {

        progressBar.getDialog().dismiss()
        // "files" answers getAttachmentByNoticeId, so the result is read from the view model's
        // noticeFiles LiveData instead of being shown as a dialog.
        if (message == "files") {
            noticeViewModel.noticeFiles.observe(this, CreateNoticeActivityOnSuccessClosure(this))
        } else if (message == "create") {
            successDialog("Notice draft created")

        } else if(noticeStatus == "Active"){
            successDialog("Notice saved as draft")
        } else {
            successDialog("Notice updated")
        }

    }


    private fun successDialog(message: String) {

        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText(message)
            .setContentText("Please review and publish")
            .setConfirmText("OK")
            .setConfirmClickListener {
                it.dismiss()

                val intent =
                    Intent(this, NoticeBoardActivity::class.java)
                // CLEAR_TOP closes the screens above an existing NoticeBoardActivity instead of
                // stacking a new one on them. The extra asks that screen to open on drafts.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("is_go_to_draft", true)

                startActivity(intent)
                finish()
            }
            .show()
    }


    private fun pickImage() {
        var intent = Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.type = "*/*";
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, 111);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        val uriList = ArrayList<Uri>()
        // A cancelled or empty pick returns no intent, so only the snackbar is shown and the
        // existing attachments stay as they are.
        if (data == null) {
            //no data present
            showSnackBar(this, activityCreateNoticeBinding.rootLayout, "Attachment not picked", Constants.INFO)
            return
        }

        // A single pick comes back in data.data. With several picks data.data is null and the URIs
        // sit in clipData.
        if (data!!.data != null) {
            val uri = data.data
            uriList.add(uri!!)

        } else { //multiple images
            val clipData = data.clipData
            if (clipData != null) {
                for (i in 0 until clipData.getItemCount()) {
                    val item = clipData.getItemAt(i)
                    val uri = item.uri
                    uriList.add(uri)
                }
            }
        }

        // Rebuilds the grid and adapter from the merged list on every pick, so files picked
        // earlier stay visible.
        attachFile = getFilesMetaData(uriList)
        Log.e(TAG, "onActivityResult: ${attachAdapter}")

        activityCreateNoticeBinding.attachmentRecyclerView.layoutManager =
            GridLayoutManager(this, 3)
        attachAdapter = AttachmentAdapter(this, attachFile!!)
        activityCreateNoticeBinding.attachmentRecyclerView.adapter = attachAdapter



        attachAdapter!!.setOnAttachmentPreviewClickListener(object : AttachmentAdapter.OnAttachmentPreviewClickListener {
            override fun onClick(position: Int) {
                // Tapping a preview keeps the entry in the list and only flags it unselected and
                // changed, then redraws that one cell.
                attachFile!![position].is_selected = false
                attachFile!![position].is_changed = true

                attachAdapter!!.notifyItemChanged(position)
            }

        })

    }

    private fun getFilesMetaData(uris: List<Uri>): ArrayList<Files> {
        val files = ArrayList<Files>()
        // Starts from the attachments picked earlier, so each pick appends to them: two files,
        // then three more, gives five.
        if (attachFile != null && !attachFile?.isEmpty()!!) {
            files.addAll(attachFile!!)
        }
        this.files = ArrayList()
        for (uri in uris) {
            val cursor: Cursor? =
                contentResolver
                    .query(uri, null, null, null, null, null)
            // use closes the cursor even when the query fails or a row is skipped. A null cursor
            // or an empty result adds nothing for that URI.
            cursor.use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    val displayName: String = cursor.getString(
                        cursor
                            .getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    )
                    val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // When no file path can be found for the URI, the early return skips only that
                    // URI, and the loop moves on to the next one.
                    path = FileUtils.getPath(this, uri) ?: return@use
                    val base64 = convertToBase64(File(path!!))
                    files.add(Files(displayName, base64,true,true))
                }
            }
        }
        return files
    }

    /**
     * Builds display entries from the server's file URLs, taking the fourth "/" segment as the
     * name. For example, "uploads/notice/12/doc.pdf" gives "doc.pdf". A URL with fewer than four
     * segments goes out of bounds, which is caught, and the whole URL becomes the name.
     */
    internal fun getFiles(files: ArrayList<Files>): ArrayList<Files> {
        val files1 = ArrayList<Files>()
        for (file in files) {
            var fileName: String?
            val list = file.file_url!!.split("/").toTypedArray()
            try {
                fileName = list[3]
            } catch (e: Exception) {
                fileName = file.file_url
            }

            files1.add(Files(fileName, file.file_url,false,true))
        }
        return files1
    }

    /**
     * Reads the whole file into memory. NO_WRAP gives one line of Base64 with no line breaks.
     */
    public fun convertToBase64(attachment: File): String {
        return Base64.encodeToString(attachment.readBytes(), Base64.NO_WRAP)
    }


    companion object {
        const val PICK_PHOTO = 1

    }
}
