/*
 * Loads one offline payment into an editable form, lets the user change its date, payer, mode,
 * receiving account, note, file and per-invoice amounts, and sends the result back as an update or
 * a delete. Loading is a chain of view-model callbacks: onCreate asks for residents,
 * residentFetched asks for bank and cash accounts, bankFetched asks for the payment, and
 * onPaymentFetched fills the form, so the dropdown lists are built before the payment arrives. The
 * per-invoice rows live in lineItems, which the list adapter shares and edits through onClick,
 * while totalPaidAmount drives the submit button. updateOrDeletePay copies the form and these
 * fields into postPay and needs paymentInfo to be loaded first.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.UpdatePaymentAdapter
import com.belmevel.smartility.data.network.post.LineItems
import com.belmevel.smartility.data.network.post.PostPay
import com.belmevel.smartility.data.network.responses.invoice.BankCashAccounts
import com.belmevel.smartility.data.network.responses.invoice.PayAmount
import com.belmevel.smartility.data.network.responses.invoice.Payment
import com.belmevel.smartility.data.network.responses.invoice.ResidentsByUnitId
import com.belmevel.smartility.databinding.ActivityUpdatePaymentBinding
import com.belmevel.smartility.ui.activity.invoice.InvoiceActivity
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModel
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.FileUtils
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedCurrency
import com.belmevel.smartility.util.getFormattedDate
import java.io.File
import java.util.Calendar
import java.util.Date
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Serves as the view model's updatePaidListener, receiving progress, load and result callbacks,
 * and as the adapter's ClickListener for amount edits.
 */
class UpdatePaymentActivity : AppCompatActivity(), KodeinAware, UpdatePaidListener, ClickListener {

    override val kodein by kodein()

    private val factory: InvoiceViewModelFactory by instance()

    internal lateinit var activityUpdatePaymentBinding: ActivityUpdatePaymentBinding
    private lateinit var invoiceViewModel: InvoiceViewModel
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Shown in onStarted and dismissed through its dialog by each result or error callback.
     */
    val progressBar: CustomProgressBar = CustomProgressBar()

    var blockAndUnit: String? = null
    var unitId: String? = null
    var paymentInfo: Payment? = null
    /**
     * Rows sent as lineitems; the same list instance is handed to UpdatePaymentAdapter, so
     * positions reported in onClick index straight into it.
     */
    val lineItems = arrayListOf<LineItems>()

    /**
     * Both totals start at 0.0 and onPaymentFetched adds each line item to them; totalPaidAmount
     * is later replaced by the adapter's running total via setPaidAmount.
     */
    var totalPendingAmount: Double? = 0.0
    var totalPaidAmount: Double? = 0.0

    val postPay = PostPay()
    var residentList: ArrayList<String>? = ArrayList()
    var bankAccList: ArrayList<String>? = ArrayList()
    /**
     * Parallel to bankAccList: the id at index i belongs to the name at index i, which is how
     * payGlAccId is looked up.
     */
    var bankAccIdList: ArrayList<String>? = ArrayList()
    var payModeItem: ArrayList<String>? = ArrayList()
    var payAmountList: ArrayList<PayAmount>? = ArrayList()

    /**
     * Receiving account id sent as pay_gl_acc_id; null when the stored account name is not in
     * bankAccList and none has been picked.
     */
    var payGlAccId: String? = null

    /**
     * Holds the chosen date; onPaymentFetched sets it to the stored payment date so the picker
     * opens there.
     */
    var cal = Calendar.getInstance()

    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    var path: String? = null
    /**
     * Either the stored file_url from the server or, after a new pick, the Base64 content of the
     * picked file; sent as file_url.
     */
    var attachment: String? = null
    /**
     * Becomes true only after a new file is picked, so file_changed separates picked Base64
     * content from the stored URL.
     */
    var isFileChanged: Boolean? = false
    var fileName: String? = null
    var payId: String? = null
    var payStatus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        layoutManager = LinearLayoutManager(this)
        CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
        // Both extras are force-unwrapped in bankFetched, so a missing one throws when the payment
        // is requested.
        payId = intent.getStringExtra("pay_id")
        unitId = intent.getStringExtra("unit_id")

        // Starts the load chain; this request uses the first entry of getAllUnitsID(), not unitId.
        invoiceViewModel.getResidentsByUnitId(getAllUnitsID()[0])
        activityUpdatePaymentBinding.attachmentImageView.setOnClickListener {
            methodRequiresPermissions()
        }
        // monthOfYear is zero-based like Calendar.MONTH, so it is stored as is; picking 5 March
        // sets MONTH to 2.
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                activityUpdatePaymentBinding.dateEditText.setText(getFormattedDate(cal.time))
            }

        activityUpdatePaymentBinding.dateEditText.setOnClickListener {

            // Reads the start date from cal on each click, so the picker reopens on the last
            // chosen or loaded date.
            day = cal[Calendar.DAY_OF_MONTH]
            month = cal[Calendar.MONTH]
            year = cal[Calendar.YEAR]
            // date picker dialog
            val picker = DatePickerDialog(
                this, dateSetListener, year, month, day
            )
            val datePicker = picker.datePicker
            // Caps the picker one second before now, so today stays selectable and future dates do
            // not.
            datePicker.maxDate = System.currentTimeMillis() - 1000
            picker.show()

        }
        activityUpdatePaymentBinding.transRefNoTextInput.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clears the field's error as soon as any text is entered.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    activityUpdatePaymentBinding.transRefNoTextInput.error = null
                }
            }

        })
        activityUpdatePaymentBinding.totalPaidAmountTextView.addTextChangedListener(object :
            TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Enables submit only for a positive total and reads the field, not the text, so the
            // field must be assigned before the text changes, as setPaidAmount and
            // onPaymentFetched do; a total of 0.0 leaves submit disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (totalPaidAmount!! > 0.0) {
                    activityUpdatePaymentBinding.submitBtn.isEnabled = true

                } else {
                    activityUpdatePaymentBinding.submitBtn.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Delete first shows a confirmation dialog; only on confirm does updateOrDeletePay run
        // with "delete".
        activityUpdatePaymentBinding.deleteBtn.setOnClickListener {
            deletePayment("delete")
        }
        activityUpdatePaymentBinding.submitBtn.setOnClickListener(UpdatePaymentActivityOnCreateClosure6(this))


    }

    /**
     * Fills the shared postPay from paymentInfo, the form fields and the activity's state, then
     * sends it; any action other than "update" deletes. paymentInfo must already be set by
     * onPaymentFetched, or the force-unwraps throw.
     */
    fun updateOrDeletePay(action: String) {

        postPay.apply {
            pay_id = payId
            comm_id = paymentInfo!!.comm_id
            user_id = paymentInfo!!.user_id
            unit_id = paymentInfo!!.unit_id
            gl_acc_id = paymentInfo!!.gl_acc_id
            party_name = paymentInfo!!.party_name
            balance_amount = paymentInfo!!.balance_amount
            // These three values are the same for every request sent from this screen.
            is_self_payment = true
            pay_action = "offline"
            pay_cat = "R"
            // pay_dt is the date text as shown in the field, in getFormattedDate's format.
            pay_dt = activityUpdatePaymentBinding.dateEditText.text.toString()
            pay_gl_acc_id = payGlAccId
            pay_from = activityUpdatePaymentBinding.paidByTextInput.editText?.text.toString()
            pay_mode = activityUpdatePaymentBinding.payModeTextInput.editText?.text.toString()
            tran_ref_no = activityUpdatePaymentBinding.transRefNoTextInput.editText?.text.toString()
            pay_note = activityUpdatePaymentBinding.noteTextInput.editText?.text.toString()
            // cons_pay_amount carries the adapter-updated total, and lineitems carries the rows
            // edited through onClick.
            cons_pay_amount = totalPaidAmount
            tot_pending_amount = totalPendingAmount
            file_changed = isFileChanged
            file_name = fileName
            file_url = attachment
            lineitems = this@UpdatePaymentActivity.lineItems
        }

        if (action == "update") {
            invoiceViewModel.updatePayment(postPay)
        } else {
            invoiceViewModel.deletePayment(postPay)
        }
    }

    /**
     * Must run before anything touches the binding or the view model; registering the listener
     * here is what routes the load callbacks to this activity.
     */
    fun bindViews() {
        activityUpdatePaymentBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_update_payment)

        invoiceViewModel =
            ViewModelProvider(this, factory).get(InvoiceViewModel::class.java)
        invoiceViewModel.updatePaidListener = this
    }

    private fun setToolBar() {
        setSupportActionBar(activityUpdatePaymentBinding.toolbarInclude.findViewById(R.id.toolbar_new))
        val titleTextView =
            activityUpdatePaymentBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view)
        titleTextView.text = "Update Payment"
        val backNavImageView =
            activityUpdatePaymentBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
        backNavImageView.setOnClickListener {
            finish()
        }
    }

    /**
     * The picker opens only once runWithPermissions has both storage permissions granted.
     */
    private fun methodRequiresPermissions() =
        runWithPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) {
            pickImage()
        }


    /**
     * Multiple selection is allowed, but onActivityResult keeps only the first image and does not
     * check request code 111.
     */
    private fun pickImage() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, 111)
    }

    /**
     * A single selection arrives in data.data and a multiple one in clipData; both are gathered
     * into mArrayUri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val mArrayUri = arrayListOf<Uri>()
        if (data == null) return
        if (data.data != null) {
            var mImageUri = data.data!!
            mArrayUri.add(mImageUri)
        } else {
            if (data.clipData != null) {
                val mClipData = data.clipData
                val count = mClipData!!.itemCount
                for (i in 0 until count) {
                    val mImageUri = mClipData.getItemAt(i).uri
                    mArrayUri.add(mImageUri)
                }
            }
        }

        // Only the first URI is used; with none the method returns and the file state stays
        // unchanged.
        val selectedUri = mArrayUri.firstOrNull() ?: return
        val returnCursor = contentResolver.query(selectedUri, null, null, null, null, null)
        // use closes the cursor when the block ends, including the early return@use.
        return returnCursor.use {
            if (it != null && it.moveToFirst()) {
                val displayName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                // When no file path can be resolved the block ends here, and the previous
                // attachment, fileName and isFileChanged stay as they were.
                path = FileUtils.getPath(this, selectedUri) ?: return@use
                val file = File(path!!)
                // The whole file is read into memory and encoded; a 3-byte file gives 4 Base64
                // characters.
                attachment = convertToBase64(file)
                fileName = displayName
                isFileChanged = true
                activityUpdatePaymentBinding.fileChip.visibility = View.VISIBLE
                activityUpdatePaymentBinding.fileChip.text = fileName
            }
        }
    }

    private fun deletePayment(action: String) {

        // The dialog shows the raw Double, for example 150.5, not the formatted currency.
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("you want to delete the payment of ${totalPaidAmount}")
            .setConfirmText("Yes")
            .setCancelText("No")
            .setCancelClickListener(UpdatePaymentActivityDeletePaymentClosure)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                updateOrDeletePay(action)
            }
            .show()
    }
    /**
     * NO_WRAP gives one line with no newline characters, whatever the file size.
     */
    fun convertToBase64(attachment: File):String {

        val bytes = attachment.readBytes()
       return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }


    /**
     * Called when a view-model request starts; the matching result and error callbacks dismiss
     * this dialog.
     */
    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Each resident becomes "name (ownership)" for the payer dropdown; requesting the accounts
     * only now keeps the load order.
     */
    override fun residentFetched(residentByUnitId: ArrayList<ResidentsByUnitId>) {
        residentList = residentByUnitId.map { it.cust_name + " (" + it.ownership + ")" } as ArrayList<String>
        invoiceViewModel.getBankCashAccountsLiteByCommId(getCommId())
    }

    /**
     * Names and ids come from the same list in the same order, which keeps the two lists parallel;
     * the payment is requested only now so onPaymentFetched finds both dropdown lists filled.
     */
    override fun bankFetched(bankCashAccounts: ArrayList<BankCashAccounts>) {
        bankAccList = bankCashAccounts.map { it.bc_acc_name } as ArrayList<String>
        bankAccIdList = bankCashAccounts.map { it.gl_acc_id } as ArrayList<String>

        invoiceViewModel.getPaymentByPayId(unitId!!, payId!!)
    }

    /**
     * Fills every form field from the fetched payment, whose value must be non-null; lineItems and
     * the totals are added to here, not reset.
     */
    override fun onPaymentFetched(payment: MutableLiveData<Payment>) {
        progressBar.dialog.dismiss()
        var temp = payment.value!!
        paymentInfo = temp

        blockAndUnit = paymentInfo!!.party_name
        payStatus = paymentInfo!!.pay_status
        activityUpdatePaymentBinding.blockAndUnitNameTextView.text =
            "UPDATE OFFLINE PAYMENT FOR $blockAndUnit"
        activityUpdatePaymentBinding.transRefNoTextInput.editText?.setText(paymentInfo!!.tran_ref_no)
        activityUpdatePaymentBinding.noteTextInput.editText?.setText(paymentInfo!!.pay_note)

        // The server timestamp is parsed, shown formatted and copied into cal so the picker starts
        // there; a null pay_dt or an unparsable date throws.
        val date: Date = getDateWithServerTimeStamp(paymentInfo!!.pay_dt!!)!!
        activityUpdatePaymentBinding.dateEditText.setText(getFormattedDate(date))
        cal.time = date
        activityUpdatePaymentBinding.paidByTextInput.editText?.setText(paymentInfo!!.pay_from)

        activityUpdatePaymentBinding.paidByTextInput.editText?.setText(paymentInfo!!.pay_from)
        val residentArrayAdapter = ArrayAdapter<String>(
            this,
            R.layout.list_item,
            residentList!!
        )
        val residentEditText =
            activityUpdatePaymentBinding.paidByTextInput.editText as? AutoCompleteTextView
        residentEditText?.setAdapter(residentArrayAdapter)

        activityUpdatePaymentBinding.payModeTextInput.editText?.setText(paymentInfo!!.pay_mode)
        payModeItem = arrayListOf<String>()
        payModeItem!!.add("Cash")
        payModeItem!!.add("Cheque")
        payModeItem!!.add("Online Transfer")
        payModeItem!!.add("Payment Gateway")
        payModeItem!!.add("Others")

        val payModeArrayAdapter = ArrayAdapter<String>(
            this,
            R.layout.list_item,
            payModeItem!!
        )
        val payModesEditText =
            activityUpdatePaymentBinding.payModeTextInput.editText as? AutoCompleteTextView
        payModesEditText?.setAdapter(payModeArrayAdapter)
        // indexOf gives -1 for an account name missing from the list, and getOrNull(-1) then
        // leaves payGlAccId null.
        var index = bankAccList!!.indexOf(paymentInfo!!.payment_to_acc)
        payGlAccId = bankAccIdList!!.getOrNull(index)
        activityUpdatePaymentBinding.paymentMadeInput.editText?.setText(paymentInfo!!.payment_to_acc)
        val bankArrayAdapter = ArrayAdapter<String>(
            this,
            R.layout.list_item,
            bankAccList!!
        )
        val bankEditText =
            activityUpdatePaymentBinding.paymentMadeInput.editText as? AutoCompleteTextView
        bankEditText?.setAdapter(bankArrayAdapter)
        // Maps the picked name back to its id; with duplicate names indexOf finds the first one,
        // so that name's id is used.
        bankEditText?.setOnItemClickListener { parent, view, position, id ->

            payGlAccId = bankAccIdList!![bankAccList!!.indexOf(bankArrayAdapter.getItem(position))]
        }
        if (!paymentInfo!!.file_url.isNullOrEmpty()) {
            activityUpdatePaymentBinding.fileChip.visibility = View.VISIBLE
            // Takes the fourth "/"-separated segment as the name, so "a/b/c/d.png" gives "d.png";
            // with fewer segments the index throws and the whole URL is shown.
            val split = paymentInfo!!.file_url!!.split("/")
            val fileName = try {
                split[3]
            } catch (e: Exception) {
                paymentInfo!!.file_url
            }

            // The stored URL is kept as attachment, and isFileChanged stays false until a new file
            // is picked.
            attachment = paymentInfo!!.file_url
            this.fileName = fileName
            activityUpdatePaymentBinding.fileChip.text = this.fileName
        }

        payAmountList = arrayListOf()
        // Each row takes its account and status from the payment itself, and every pay_amount and
        // pending_amount must be non-null; two rows paying 100.0 and 50.5 give a total paid of
        // 150.5.
        for (items in paymentInfo!!.lineitems!!) {
            val item = LineItems().apply {
                pay_id = items.pay_id
                pay_det_id = items.pay_det_id
                pay_towards = items.pay_towards
                pending_amount = items.pending_amount
                pay_amount = items.pay_amount
                gl_acc_id = paymentInfo!!.gl_acc_id
                gl_acc_name = paymentInfo!!.payment_to_acc
                pay_status = paymentInfo!!.pay_status
                inv_no = items.inv_no
                inv_type = items.inv_type
                inv_status = items.inv_status
                pay_desc = items.pay_desc
                pay_towards = items.pay_towards
                source_ref_id = items.source_ref_id
                tot_pay_amount = items.tot_pay_amount
            }
            lineItems.add(item)
            // One PayAmount per row, index-aligned with lineItems, for the adapter.
            payAmountList!!.add(PayAmount(true, items.pay_amount))
            totalPaidAmount = totalPaidAmount!! + items.pay_amount!!
            totalPendingAmount = totalPendingAmount!! + items.pending_amount!!
        }
        // The list stays hidden when the payment has no line items.
        if (lineItems.size > 0) {
            activityUpdatePaymentBinding.invoiceDetailsRecyclerView.visibility = View.VISIBLE
            activityUpdatePaymentBinding.invoiceDetailsRecyclerView.apply {
                layoutManager = this@UpdatePaymentActivity.layoutManager
                this.adapter = UpdatePaymentAdapter(lineItems, payAmountList!!, this@UpdatePaymentActivity, this@UpdatePaymentActivity)
            }
        }
        // Setting this text fires the watcher, which enables submit when the summed total is above
        // 0.0.
        activityUpdatePaymentBinding.totalPaidAmountTextView.text =
            getFormattedCurrency(totalPaidAmount!!)
    }

    /**
     * Finishing after startActivity removes this form from the back stack, so back does not return
     * to it.
     */
    override fun onPayUpdated() {
        progressBar.dialog.dismiss()
        startActivity(Intent(this, PaymentSuccessActivity::class.java))
        finish()
    }


    /**
     * Finishing after startActivity removes this form from the back stack, so back does not return
     * to it.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        val intent = Intent(this, InvoiceActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Both ids are handled alike: the row's pay_amount is replaced and the adapter's running total
     * becomes the new total paid. Other view ids are ignored, and position must be a valid index
     * into lineItems.
     */
    override fun onClick(
        view: View,
        payAmount: Double,
        totalPaidAmount: Double,
        position: Int
    ) {

        when (view.id) {
            R.id.amount_edit_check_box -> {
                lineItems[position].pay_amount = payAmount
                setPaidAmount(totalPaidAmount)
            }
            R.id.done_btn -> {
                lineItems[position].pay_amount = payAmount
                setPaidAmount(totalPaidAmount)
            }
        }
    }

    /**
     * Assigns the field before the text, so the watcher's check sees the new total.
     */
    private fun setPaidAmount(payAmount: Double) {
        totalPaidAmount = payAmount
        activityUpdatePaymentBinding.totalPaidAmountTextView.text =
            getFormattedCurrency(payAmount)
    }
}
