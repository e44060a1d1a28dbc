/*
 * Lets the user settle the pending dues of a unit, either by paying online through a payment
 * gateway or by recording a payment already made offline. onCreate reads the mode from the intent
 * and loadData asks the view model for accounts, residents and balances; in online mode it first
 * asks for the gateway fee settings and only then for the balance. The view model answers through
 * the listener callbacks, which fill the form and build lineItems. Row edits from PaymentAdapter
 * go through onClick, setPaidAmount and calculateConvFee, which keep totalPaidAmount and convFee
 * in step with the totals shown. createPay packs that state into a PostPay and sends it to the
 * offline or online flow.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.PaymentAdapter
import com.belmevel.smartility.data.network.post.LineItems
import com.belmevel.smartility.data.network.post.PostOrder
import com.belmevel.smartility.data.network.post.PostPay
import com.belmevel.smartility.data.network.post.PostToPay
import com.belmevel.smartility.data.network.responses.invoice.BankCashAccounts
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.invoice.OrderVerifyResponse
import com.belmevel.smartility.data.network.responses.invoice.PayAmount
import com.belmevel.smartility.data.network.responses.invoice.ResidentsByUnitId
import com.belmevel.smartility.data.network.responses.invoice.TokenResponse
import com.belmevel.smartility.data.network.responses.invoice.UserFee
import com.belmevel.smartility.databinding.ActivityPaymentBinding
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModel
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.FileUtils
import com.belmevel.smartility.util.addTwoDecimal
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommCountryCode
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustId
import com.belmevel.smartility.util.getCustName
import com.belmevel.smartility.util.getFormattedCurrency
import com.belmevel.smartility.util.getFormattedDate
import com.belmevel.smartility.util.getRoleName
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.getuserEmail
import com.belmevel.smartility.util.getuserPhone
import com.belmevel.smartility.util.roundOffDecimal
import com.belmevel.smartility.util.showSnackBar

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Serves as the view model's PayListener and PaidListener, and as the ItemClickListener for
 * PaymentAdapter rows, so every network result and every row edit comes back through this
 * activity.
 */
class PaymentActivity : AbstractPaymentActivity(), KodeinAware, PayListener,
    PaidListener, ItemClickListener {
    override val kodein by kodein()
    private val factory: InvoiceViewModelFactory by instance()
    internal lateinit var activityPaymentBinding: ActivityPaymentBinding
    internal lateinit var invoiceViewModel: InvoiceViewModel
    /**
     * Read only when isConvFeeApplicable is true, which onFeeFetched sets in the same step that
     * assigns this field.
     */
    lateinit var convFeeConfig: UserFee
    /**
     * Shown by onStarted and dismissed by onError, onPayTMPay, onSenangPay, invoiceFetched and
     * onPayCreated.
     */
    val progressBar = CustomProgressBar()

    var isConvFeeApplicable: Boolean = false
    /**
     * The gateway charge from the last calculateConvFee run, already included in totalPaidAmount;
     * it is 0.0 whenever no fee settings apply.
     */
    var convFee: Double = 0.0
    internal var TAG: String = "Payment"
    /**
     * Base64 text of the picked image, set in onActivityResult and sent as file_url by createPay.
     */
    var attachment: String? = null
    var fileName: String? = null
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Passed to TransactionManager.startTransaction, so onActivityResult uses it to recognise the
     * gateway's returned result.
     */
    var ActivityRequestCode = 2
    var blockAndUnit: String? = null
    var unitId: String? = null
    /**
     * Saved in onSenangPay so that handlePaymentResult can verify that same order later.
     */
    var currentOrderId: String? = null
    var invoicesArrayList: ArrayList<InvoiceByCustId>? = null
    var payAmountList: ArrayList<PayAmount>? = null
    /**
     * Built once per invoice row in invoiceFetched and handed to PaymentAdapter as the same list
     * object, so an update here through onClick is what createPay sends as lineitems.
     */
    val lineItems : ArrayList<LineItems> = ArrayList()
    /**
     * Assigned only in bankFetched, and only when none of the fetched accounts has type "Bank";
     * the proceed button refuses online payment while it is set.
     */
    var glAccId: String? = null
    /**
     * The account the money is paid into: the first fetched account by default, then whichever one
     * the user picks in the dropdown.
     */
    var payGlAccId: String? = null
    var path : String? = null
    var isPayOnline: Boolean? = null
    /**
     * Turns true only after an image has been read successfully, telling the server that file_name
     * and file_url carry a new file.
     */
    var isFileChanged: Boolean?= false
    /**
     * Sum of the pending amounts of all invoice and balance rows, with no gateway fee.
     */
    var totalDueAmount : Double?  = 0.0
    /**
     * Total being paid, including convFee when one applies; compare it with totalDueAmount only
     * after subtracting convFee.
     */
    var totalPaidAmount : Double?  = 0.0

    var day = 0
    var month = 0
    var year = 0
    var cal = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because every later step uses activityPaymentBinding or
        // invoiceViewModel, and both are lateinit.
        bindViews()
        setToolBar()
        layoutManager = LinearLayoutManager(this)

        blockAndUnit = intent.getStringExtra("block_and_unit")
        unitId = intent.getStringExtra("unit_id")

        isPayOnline = intent.getBooleanExtra("is_pay_online", false)

        // Online mode shows only the proceed button; offline mode shows the form for date, mode,
        // reference and attachment, plus the submit button.
        if (isPayOnline!!) {
            activityPaymentBinding.proceedBtn.visibility = View.VISIBLE
            activityPaymentBinding.offlineForm.visibility = View.GONE
            activityPaymentBinding.submitBtn.visibility = View.GONE
            activityPaymentBinding.blockAndUnitNameTextView.text = "Online Payment For $blockAndUnit"
            activityPaymentBinding.totalPaidTextView.text = "Total amount being paid"
        } else {
            activityPaymentBinding.proceedBtn.visibility = View.GONE
            activityPaymentBinding.submitBtn.visibility = View.VISIBLE
            activityPaymentBinding.offlineForm.visibility = View.VISIBLE
            activityPaymentBinding.blockAndUnitNameTextView.text = "Offline Payment For $blockAndUnit"
        }

        // Fills the date field with today's date, since cal starts at the current time.
        activityPaymentBinding.dateEditText.setText(cal.time.getFormattedDate())

        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                activityPaymentBinding.dateEditText.setText(cal.time.getFormattedDate())
            }

        activityPaymentBinding.dateEditText.setOnClickListener {
            // Opens the picker at the date last chosen, because the listener above writes each
            // pick back into cal.
            day = cal.get(Calendar.DAY_OF_MONTH)
            month = cal.get(Calendar.MONTH)
            year = cal.get(Calendar.YEAR)
            val datePickerDialog = DatePickerDialog(
                this, dateSetListener, year, month, day
            )
            // Subtracting one second keeps today selectable while blocking any later date.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }

        val payModeList = listOf("Cash", "Cheque", "Online Transfer", "Payment Gateway", "Others")
        val adapter = ArrayAdapter<String>(this, R.layout.list_item, payModeList)
        // Preselects "Online Transfer", the element at index 2 of payModeList.
        activityPaymentBinding.payModeTextInput.editText?.setText(payModeList[2])
        (activityPaymentBinding.payModeTextInput.editText as? AutoCompleteTextView)?.setAdapter(
            adapter
        )

        // Must come after bindViews, because the view-model calls started here report back to this
        // activity through the listeners set there.
        loadData()

        activityPaymentBinding.attachmentImageView.setOnClickListener {
            methodRequiresPermissions()
        }


        activityPaymentBinding.transRefNoTextInput.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!s.isNullOrEmpty()) {
                    // Clears an earlier validation error on the reference field as soon as the
                    // user types something into it.
                    activityPaymentBinding.transRefNoTextInput.error = null
                }
            }
        })

        activityPaymentBinding.totalPaidAmountTextView.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Reads the field instead of the text: setPaidAmount assigns totalPaidAmount
                // before it sets this text, so the button follows the new total. A total of 0
                // disables submit.
                activityPaymentBinding.submitBtn.isEnabled = totalPaidAmount!! > 0
            }
        })


        activityPaymentBinding.backBtn.setOnClickListener {
            finish()
        }


        activityPaymentBinding.submitBtn.setOnClickListener(PaymentActivityOnCreateClosure6(this))


        activityPaymentBinding.proceedBtn.setOnClickListener {
            // glAccId is only set when no "Bank" account exists among the fetched accounts
            if (glAccId.isNullOrEmpty()) {
                // The fee is taken out before comparing with the amount due. For example, with
                // 1000 due and a total of 1225 that includes a 25 fee, 1200 is more than 1000, so
                // the user must confirm.
                if (totalPaidAmount!! - convFee > totalDueAmount!!) {
                    overPaymentAlert("online")
                } else {
                    // A zero or negative amount after the fee, for example when every row is
                    // unticked, is refused rather than sent.
                    if (totalPaidAmount!! - convFee <= 0) {
                        showSnackBar(
                            this, activityPaymentBinding.rootLayout,
                            "You cannot make payment right now",
                            Constants.ERROR
                        )
                    } else {
                        createPay("online")
                    }
                }
            } else {
                showSnackBar(
                    this, activityPaymentBinding.rootLayout,
                    "No bank account configured to perform this transaction",
                    Constants.ERROR
                )
            }
        }
    }

    private fun loadData() {
        // Both requests go out on every entry. bankFetched and residentFetched fill the "payment
        // made to" and "paid by" fields whenever the answers arrive.
        invoiceViewModel.getBankCashAccountsLiteByCommId(getCommId())
        // Residents are looked up for the first unit returned by getAllUnitsID only, not for
        // unitId.
        invoiceViewModel.getResidentsByUnitId(getAllUnitsID()[0])

        // Online mode fetches the fee settings first; onFeeFetched then requests the balance, so
        // the settings are in place before invoiceFetched calls calculateConvFee.
        if (isPayOnline!!) {
            invoiceViewModel.getPGUserFeeByCommId()
        } else {
            invoiceViewModel.getAccBalByCustIdOffline(getCustId(), getCommId(), unitId!!)
        }
    }


    fun bindViews() {
        activityPaymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        invoiceViewModel = ViewModelProvider(this, factory).get(InvoiceViewModel::class.java)
        // Both listener slots point at this activity so that every view-model result calls back
        // here.
        invoiceViewModel.paidListener = this
        invoiceViewModel.payListener = this
    }

    private fun setToolBar() {
        setSupportActionBar(activityPaymentBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))
        // Reads the same extra that onCreate reads, because this method runs before onCreate
        // assigns isPayOnline.
        isPayOnline = intent.getBooleanExtra("is_pay_online", false)
        if (isPayOnline!!) {
            activityPaymentBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text = "Pay Online"
        } else {
            activityPaymentBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text = "Paid Already"
        }
        activityPaymentBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view).setOnClickListener {
            finish()
        }
    }

    internal fun overPaymentAlert(action: String) {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("Paid amount is more than total amount due")
            .setConfirmText("Yes")
            .setCancelText("No")
            .setCancelClickListener(PaymentActivityOverPaymentAlertClosure)
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
                createPay(action)
            }
            .show()
    }

    internal fun createPay(action: String) {
        val postPay = PostPay()
        postPay.unit_id = unitId
        postPay.comm_id = getCommId()
        postPay.user_id = com.belmevel.smartility.util.getUserId()
        postPay.party_name = blockAndUnit
        postPay.is_self_payment = true
        postPay.pay_action = action
        postPay.pay_cat = "R"
        postPay.pay_dt = activityPaymentBinding.dateEditText.text.toString()
        postPay.pay_gl_acc_id = payGlAccId
        // Reads the first line item, so it expects invoiceFetched to have added at least one row.
        postPay.gl_acc_id = lineItems[0].gl_acc_id
        postPay.pay_from = activityPaymentBinding.paidByTextInput.editText?.text.toString()
        postPay.pay_mode = activityPaymentBinding.payModeTextInput.editText?.text.toString()
        postPay.tran_ref_no = activityPaymentBinding.transRefNoTextInput.editText?.text.toString()
        postPay.pay_note = activityPaymentBinding.noteTextInput.editText?.text.toString()
        // cons_pay_amount includes the fee, which is also sent on its own as conv_fee.
        // tot_pending_amount is the total due without the fee.
        postPay.cons_pay_amount = roundOffDecimal(totalPaidAmount!!)
        postPay.conv_fee = roundOffDecimal(convFee)
        postPay.tot_pending_amount = totalDueAmount!!
        postPay.file_changed = isFileChanged
        postPay.file_name = fileName
        postPay.file_url = attachment
        postPay.lineitems = lineItems

        if (action == "offline") {
            invoiceViewModel.recordOfflinePayment(postPay)
        } else if (action == "online") {
            // Online payments are routed by the community's country code: "IN" starts the PayTM
            // token flow that ends in onPayTMPay, and "MY" starts the flow that ends in
            // onSenangPay. Any other code sends no request.
            if (getCommCountryCode() == "IN") {
                invoiceViewModel.initPayTMPayment(postPay)
            } else if (getCommCountryCode() == "MY") {
                invoiceViewModel.initiateOnlinePayment(postPay, activityPaymentBinding.blockAndUnitNameTextView.text.toString())
            }
        }
    }

    private fun methodRequiresPermissions() =
        runWithPermissions(
            *arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            pickImage()
        }

    private fun pickImage() {
        var intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // Several images may be selected, but onActivityResult keeps only the first.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        startActivityForResult(intent, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == 111 && data != null -> {

                val clipData: ArrayList<Uri> = ArrayList()

                // A single selection comes back in data.data and a multiple one in clipData, so
                // both are gathered into one list.
                if (data.data != null) {
                    val imageList: Uri = data.data!!
                    clipData.add(imageList)
                } else if (data.clipData != null) {
                    val count: Int? = data.clipData?.itemCount

                    if (count != null) {
                        for (i in 0 until count) {
                            val imageUri = data.clipData!!.getItemAt(i).uri
                            clipData.add(imageUri)
                        }
                    }
                }

                // Returns from onActivityResult when nothing was picked, leaving the earlier
                // attachment unchanged.
                val pickedUri: Uri = clipData.firstOrNull() ?: return
                contentResolver.query(pickedUri, null, null, null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val displayName =
                                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))

                            val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)

                            // If no file path can be resolved, only the use block is left, so
                            // attachment, fileName and the chip keep their earlier values.
                            path = FileUtils.getPath(this, pickedUri) ?: return@use
                            // The whole file is read into memory and encoded in one step.
                            attachment = convertToBase64(File(path!!))

                            fileName = displayName
                            isFileChanged = true

                            activityPaymentBinding.fileChip.visibility = View.VISIBLE
                            activityPaymentBinding.fileChip.text = fileName
                        }
                    }
            }
            requestCode == ActivityRequestCode && data != null -> {
                // Shows the gateway's two result extras joined into one toast; the payment outcome
                // itself comes from the SDK callback in onPayTMPay.
                Toast.makeText(
                    this, (data.getStringExtra("nativeSdkForMerchantMessage")
                            + data.getStringExtra("response")), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun convertToBase64(attachment : File) : String {
        val bytes: ByteArray = attachment.readBytes()
        // NO_WRAP leaves line breaks out of the encoded text, so it stays one continuous string
        // inside the JSON request.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        showSnackBar(this, activityPaymentBinding.rootLayout, message, Constants.ERROR)
    }

    override fun onPayTMPay(tokenResponse: TokenResponse, postOrder: PostOrder) {
        progressBar.dialog.dismiss()

        // A PaytmOrder is built only when resultStatus equals "S"; any other status shows the
        // result message from the token response.
        if (tokenResponse.resultInfo!!.resultStatus == "S") {
            var orderId: String? = null
            var mId: String? = null
            var bankTxnId: String? = null
            var resMsg: String? = null

            // Order id, merchant id, amount and callback URL come from the order the view model
            // prepared; only the transaction token comes from the token response.
            val paytmOrder = PaytmOrder(
                postOrder.order_id,
                postOrder.mid,
                tokenResponse.txnToken,
                postOrder.txn_amount,
                postOrder.callback_url
            )

            val transactionManager = TransactionManager(paytmOrder, object :
                PaytmPaymentTransactionCallback {
                // Every failure and cancel callback here only shows a snackbar. The user stays on
                // this screen and can try again.
                override fun networkNotAvailable() {
                    showSnackBar(
                        applicationContext,
                        activityPaymentBinding.rootLayout,
                        "Network not available",
                        Constants.ERROR
                    )
                }

                override fun onTransactionCancel(p0: String, p1: Bundle) {
                    showSnackBar(
                        applicationContext, activityPaymentBinding.rootLayout,
                        "Transaction cancelled", Constants.ERROR
                    )
                }

                override fun clientAuthenticationFailed(p0: String) {
                    showSnackBar(
                        applicationContext, activityPaymentBinding.rootLayout,
                        "Client authentication failed", Constants.ERROR
                    )
                }

                override fun onBackPressedCancelTransaction() {
                    showSnackBar(
                        applicationContext, activityPaymentBinding.rootLayout,
                        "Transaction cancelled", Constants.ERROR
                    )
                }

                override fun onErrorProceed(p0: String) {
                    showSnackBar(
                        applicationContext, activityPaymentBinding.rootLayout,
                        "Error proceed", Constants.ERROR
                    )
                }

                override fun onErrorLoadingWebPage(p0: Int, p1: String, p2: String) {
                    showSnackBar(
                        applicationContext, activityPaymentBinding.rootLayout,
                        "Error loading web page", Constants.ERROR
                    )
                }

                override fun onTransactionResponse(bundle: Bundle?) {
                    Log.e(TAG, "paytm success : $bundle")

                    // The bundle is read by key. A non-empty ORDERID leads to a server check with
                    // the MID; otherwise RESPMSG is shown as the error.
                    orderId = bundle!!.getString("ORDERID")
                    mId = bundle.getString("MID")
                    bankTxnId = bundle.getString("BANKTXNID")
                    resMsg = bundle.getString("RESPMSG")

                    if (!orderId.isNullOrEmpty()) {
                        invoiceViewModel.verifyPaymentStatus(getCommId(), orderId!!, mId!!)
                    } else {
                        showSnackBar(
                            applicationContext, activityPaymentBinding.rootLayout, resMsg!!, Constants.ERROR
                        )
                    }
                }

                override fun someUIErrorOccurred(p0: String) {
                    showSnackBar(
                        applicationContext, activityPaymentBinding.rootLayout,
                        "Some UI error occurred", Constants.ERROR
                    )
                }
            })

            transactionManager.setShowPaymentUrl(Constants.PAYTM_PAYMENT_URL)
            // ActivityRequestCode lets onActivityResult tell the gateway's returned result apart
            // from the image picker's code 111.
            transactionManager.startTransaction(this, ActivityRequestCode)
        } else {
            showSnackBar(
                applicationContext, activityPaymentBinding.rootLayout,
                tokenResponse.resultInfo!!.resultMsg!!, Constants.ERROR
            )
        }
    }

    override fun onSenangPay(hash: String, orderId: String, merchantId: String) {
        progressBar.dialog.dismiss()
        val postToPay = PostToPay()
        postToPay.user_id = com.belmevel.smartility.util.getUserId()
        postToPay.comm_id = getCommId()
        postToPay.detail = activityPaymentBinding.blockAndUnitNameTextView.text.toString()
        // The amount sent includes convFee and is formatted by addTwoDecimal.
        postToPay.amount = addTwoDecimal(totalPaidAmount!!)
        postToPay.order_id = orderId
        postToPay.email = getuserEmail()
        postToPay.name = getCustName()
        postToPay.phone = getuserPhone()
        postToPay.hash = hash
        // Saved before the gateway starts so that handlePaymentResult can verify this order.
        currentOrderId = orderId
        PaymentProvider.execute(postToPay, Constants.SENANG_PAY_URL.plus(merchantId), this)
    }

    override fun onVerified(orderVerifyResponse: OrderVerifyResponse) {
        // The whole verification response is turned into JSON and passed on as the order_status
        // extra. CLEAR_TOP together with finish takes this screen out of the back stack.
        val orderStatusResponse = Gson().toJson(orderVerifyResponse)
        val intent = Intent(this, PaymentResultActivity::class.java)
        intent.putExtra("order_status", orderStatusResponse)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun residentFetched(residentByUnitId: ArrayList<ResidentsByUnitId>) {
        // The field starts with the signed-in user's name and role. The list below only adds
        // residents as suggestions, each shown with its ownership.
        activityPaymentBinding.paidByTextInput.editText?.setText("${getCustName()}(${getRoleName()})")

        val residentsList = arrayListOf<String>()
        for (data in residentByUnitId) {
            residentsList.add("${data.cust_name} (${data.ownership})")
        }
        val residentsAdapter = ArrayAdapter<String>(this, R.layout.list_item, residentsList)

        (activityPaymentBinding.paidByTextInput.editText as? AutoCompleteTextView)?.setAdapter(
            residentsAdapter
        )
    }

    override fun bankFetched(bankCashAccounts: ArrayList<BankCashAccounts>) {
        // bankList only decides whether glAccId is set. The dropdown still lists every account,
        // whatever its type.
        val bankList = bankCashAccounts.filter { it.bc_acc_type == "Bank" }

        // Expects at least one account, since index 0 supplies both the default payGlAccId and the
        // text shown.
        payGlAccId = bankCashAccounts[0].gl_acc_id
        if (bankList.isEmpty()) {
            glAccId = bankCashAccounts[0].gl_acc_id
        }
        activityPaymentBinding.paymentMadeInput.editText?.setText(bankCashAccounts[0].bc_acc_name)

        val bankNames = bankCashAccounts.map { it.bc_acc_name }

        val bankAaccountsAdapter =
            ArrayAdapter(this, R.layout.list_item, bankNames)

        (activityPaymentBinding.paymentMadeInput.editText as? AutoCompleteTextView)?.setAdapter(
            bankAaccountsAdapter
        )

        (activityPaymentBinding.paymentMadeInput.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, position, _ ->
            payGlAccId = bankCashAccounts[bankNames.indexOf(bankAaccountsAdapter.getItem(position))].gl_acc_id
        }
    }

    override fun invoiceFetched(response: MutableLiveData<ArrayList<InvoiceByCustId>>) {
        progressBar.dialog.dismiss()
        // Expects the LiveData to already hold a non-null list when this callback runs.
        invoicesArrayList = response.value!!

        // lineItems is only appended to, so each call adds one row per invoice to the list the
        // adapter shows.
        for (data in invoicesArrayList!!) {
            val lineItem = LineItems()
            lineItem.due_dt = data.due_dt
            lineItem.gl_acc_id = data.gl_acc_id
            lineItem.gl_acc_name = data.gl_acc_name
            lineItem.inv_amount = data.inv_amount
            lineItem.inv_dt = data.inv_dt
            lineItem.inv_no = data.inv_no
            lineItem.inv_type = data.inv_type
            lineItem.inv_status = data.inv_status
            lineItem.pay_desc = data.pay_desc
            lineItem.pay_status = data.pay_status
            lineItem.pay_towards = data.pay_towards
            lineItem.source_ref_id = data.source_ref_id
            lineItem.pending_amount = data.pending_amount
            lineItem.tot_pay_amount = data.tot_pay_amount
            // Each row starts out paying its full pending amount, so the default total paid equals
            // the total due.
            lineItem.pay_amount = data.pending_amount
            lineItems.add(lineItem)
        }

        if (invoicesArrayList!!.size > 0) {
            var invoiceAmount = 0.0
            var overPaymentAmount = 0.0

            response.observe(this, Observer {


                // Rows with pay_towards "I" are summed as invoiceAmount and rows with "O" as
                // overPaymentAmount. Rows with any other tag show in the list but add to neither
                // total.
                val invoiceList = it.filter { it.pay_towards == "I" }
                val overPaymentList = it.filter { it.pay_towards == "O" }

                payAmountList = ArrayList()
                for (data in it) {
                    // One entry per row, all starting ticked with the pending amount, at the same
                    // index as its line item.
                    payAmountList!!.add(PayAmount(true, data.pending_amount))
                }

                if (it.size > 0) {
                    activityPaymentBinding.invoiceDetailsRecyclerView.visibility = View.VISIBLE
                    activityPaymentBinding.invoiceDetailsRecyclerView.layoutManager = layoutManager
                    activityPaymentBinding.invoiceDetailsRecyclerView.adapter =
                        PaymentAdapter(lineItems, payAmountList!!, this, this)
                }

                for (data in invoiceList) {
                    invoiceAmount += data.pending_amount!!
                }

                for (data in overPaymentList) {
                    overPaymentAmount += data.pending_amount!!
                }

                // For example, "I" rows of 800 and 200 and an "O" row of -150 give 850 due, and
                // the paid total starts at that same 850.
                totalDueAmount = invoiceAmount + overPaymentAmount
                totalPaidAmount = totalDueAmount

            })

            activityPaymentBinding.totalDueAmountTextView.text = getFormattedCurrency(totalDueAmount!!)

            // Adds the fee on top of the paid total that the observer set, so the text below shows
            // the amount including the fee.
            calculateConvFee()

            activityPaymentBinding.totalPaidAmountTextView.text = getFormattedCurrency(totalPaidAmount!!)
            activityPaymentBinding.totalPaidAmountTextView.setTextColor(
                ContextCompat.getColor(this, R.color.color_success)
            )

            // A positive balance is shown as an extra charge marked "+" in the error colour. A
            // negative one is shown as a credit in the success colour, and a zero balance keeps
            // the extra section hidden.
            if (overPaymentAmount > 0) {
                activityPaymentBinding.overpaymentLayout.visibility = View.VISIBLE
                activityPaymentBinding.totalInvoiceAmount.text = getFormattedCurrency(invoiceAmount)
                activityPaymentBinding.overPaymentAmount.text =
                    "+ ${getFormattedCurrency(overPaymentAmount)}"
                activityPaymentBinding.overPaymentText.text = "Previous balance"
                activityPaymentBinding.overPaymentText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_error
                    )
                )
                activityPaymentBinding.overPaymentAmount.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_error
                    )
                )
                activityPaymentBinding.totalDueLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_6
                    )
                )
            } else if (overPaymentAmount < 0) {
                activityPaymentBinding.overpaymentLayout.visibility = View.VISIBLE
                activityPaymentBinding.totalInvoiceAmount.text = getFormattedCurrency(invoiceAmount)
                activityPaymentBinding.overPaymentAmount.text =
                    getFormattedCurrency(overPaymentAmount)
                activityPaymentBinding.overPaymentText.text = "Past overpayment"
                activityPaymentBinding.overPaymentText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_success
                    )
                )
                activityPaymentBinding.overPaymentAmount.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_success
                    )
                )
                activityPaymentBinding.totalDueLayout.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.grey_6)
                )
            }
        }
    }

    override fun onFeeFetched(response: ArrayList<UserFee>) {

        // An empty list means no gateway fee; otherwise only the first entry is used.
        isConvFeeApplicable = response.size > 0

        if (isConvFeeApplicable) {
            convFeeConfig = response[0]
        }

        // Requests the balance only now, so invoiceFetched sees the fee settings already in place
        // when online.
        invoiceViewModel.getAccBalByCustIdOffline(getCustId(), getCommId(), unitId!!)
    }

    override fun onPayCreated(payId: String) {
        progressBar.dialog.dismiss()
        val intent = Intent(this, PaymentSuccessActivity::class.java)
        intent.putExtra("pay_id", payId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun handlePaymentResult(result: PaymentResult) {
        if (result.isSuccess) {
            // Both success and any failure whose cause does not mention "cancelled" lead to a
            // server check of currentOrderId; only a cancel ends with a message alone.
            invoiceViewModel.verifySenangPaymentStatus(currentOrderId!!)
        } else if (result.cause.contains("cancelled")) {
            showSnackBar(
                applicationContext,
                activityPaymentBinding.rootLayout,
                "Transaction cancelled",
                Constants.ERROR
            )
        } else {
            invoiceViewModel.verifySenangPaymentStatus(currentOrderId!!)
        }
    }

    override fun onClick(view: View, payAmount: Double, totalPayAmount: Double, position: Int) {
        when (view.id) {
            R.id.amount_edit_check_box -> {
                // Both views store the row's new amount in the shared line item, then recompute
                // the total from the adapter's sum.
                lineItems[position].pay_amount = payAmount
                setPaidAmount(totalPayAmount)
            }

            R.id.done_btn -> {
                lineItems[position].pay_amount = payAmount
                setPaidAmount(totalPayAmount)
            }
        }
    }

    private fun setPaidAmount(totalPayAmount: Double) {

        // Resets the total to the fee-free sum from the adapter before calculateConvFee adds the
        // fee, so the fee is never added twice.
        totalPaidAmount = totalPayAmount
        if (totalPayAmount > 0) {
            calculateConvFee()
        } else {
            activityPaymentBinding.convPayTextView.visibility = View.GONE
        }

        activityPaymentBinding.totalPaidAmountTextView.text = getFormattedCurrency(totalPaidAmount!!)

        // Exact equality with the amount due after the fee is taken out. For example, with 1000
        // due and a 25 fee, a total of 1025 turns green, while 1024.99 or 1030 turns red.
        if (totalDueAmount == totalPaidAmount!! - convFee) {
            activityPaymentBinding.totalPaidAmountTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_success
                )
            )

            activityPaymentBinding.totalPaidTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_success
                )
            )
        } else {
            activityPaymentBinding.totalPaidAmountTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_error
                )
            )

            activityPaymentBinding.totalPaidTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_error
                )
            )
        }
    }

    // Adds the gateway fee (a percentage, at least the minimum charge) on top of the paid amount
    private fun calculateConvFee() {
        // Expects totalPaidAmount to still be the fee-free sum when this is called.
        if (isConvFeeApplicable) {

            // txn_percentage is a percent. For example, 1000 at 2 gives a fee of 20.
            convFee =
                (totalPaidAmount!! * (convFeeConfig.txn_percentage!! / 100))

            // The minimum charge is a floor. With a minimum of 25, the fee of 20 becomes 25 and
            // the total 1025; with a minimum of 10, the fee stays 20 and the total is 1020.
            if (convFee < convFeeConfig.txn_min_charge!!) {
                convFee = convFeeConfig.txn_min_charge!!
            }

            totalPaidAmount = totalPaidAmount!! + convFee
            activityPaymentBinding.convPayTextView.visibility = View.VISIBLE
            activityPaymentBinding.convPayTextView.text =
                "(Inclusive of ${getFormattedCurrency(convFee)} payment gateway transaction charge)"
        } else {
            // Without fee settings the fee is zeroed, so checks that subtract convFee compare the
            // plain total.
            convFee = 0.0
            activityPaymentBinding.convPayTextView.visibility = View.GONE
        }
    }

}
