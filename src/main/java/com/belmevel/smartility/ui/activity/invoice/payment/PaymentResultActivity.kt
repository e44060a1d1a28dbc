/*
 * Shows the outcome of a payment from an order verification result passed as JSON in the
 * "order_status" intent extra. onCreate parses it with Gson and picks one of three layouts by its
 * result status. A success status shows the paid line items in a list, while a failure or any
 * other status hides the list and shows the result message instead. Every branch then fills in the
 * amount, order id and transaction date, and the done button returns to InvoiceActivity.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.Gson
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.PaidLineItemAdapter
import com.belmevel.smartility.data.network.responses.invoice.OrderVerifyResponse
import com.belmevel.smartility.databinding.ActivityPaymentResultBinding
import com.belmevel.smartility.ui.activity.invoice.InvoiceActivity
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModel
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory
import com.belmevel.smartility.util.dateToStandardTime
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedCurrency
import com.belmevel.smartility.util.getFormattedDateMonth
import java.util.Date
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class PaymentResultActivity : AppCompatActivity(), KodeinAware {
    /**
     * Supplies the Kodein container that the `by instance()` delegate below resolves the view
     * model factory from.
     */
    override val kodein by kodein()
    private val factory: InvoiceViewModelFactory by instance()
    var amount: String? = null
    private var invoiceViewModel: InvoiceViewModel? = null
    /**
     * Assigned only in bindViews, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityPaymentResultBinding: ActivityPaymentResultBinding
    private val TAG = "PaymentResultActivity"
    var orderVerifyResponse: OrderVerifyResponse? = null
    /**
     * Set by whichever status branch runs, then copied into the status text view after the
     * branches.
     */
    var paymentStatusHTMLFormat: Spannable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first because it sets the content view and assigns the binding that every later
        // line uses.
        bindViews()
        // The `!!` reads below require the parsed object to carry txnAmount, resultInfo, orderId
        // and txnDate, or they throw NullPointerException.
        orderVerifyResponse = Gson().fromJson(intent.getStringExtra("order_status"), OrderVerifyResponse::class.java)
        Log.e(TAG, "onCreate: $orderVerifyResponse")
        activityPaymentResultBinding.amountTextView.text = getFormattedCurrency(orderVerifyResponse!!.txnAmount!!.toDouble())
        // Exact, case-sensitive match, so only the literal "TXN_SUCCESS" takes this branch.
        if (orderVerifyResponse!!.resultInfo!!.resultStatus=="TXN_SUCCESS") {
            activityPaymentResultBinding.successLottieView.visibility=View.VISIBLE
            // The font tags colour the two lines separately and br splits them, so a bank_acc_name
            // of "Savings" renders "Paid Successfully to" above "Savings Account".
            paymentStatusHTMLFormat = HtmlCompat.fromHtml(
                "<font color='#27AE60'>" + "Paid Successfully to" + "</font>" + "<br>" + "<font color='#333333'>" + orderVerifyResponse!!.bank_acc_name + " Account" + "</font>",
                HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
            activityPaymentResultBinding.infoLayout.visibility=View.GONE
            activityPaymentResultBinding.lineItemRecyclerView.visibility=View.VISIBLE
            activityPaymentResultBinding.lineItemRecyclerView.setHasFixedSize(true)
            activityPaymentResultBinding.lineItemRecyclerView
                .addItemDecoration(DividerItemDecoration(this@PaymentResultActivity, DividerItemDecoration.VERTICAL))
            // lineitems is required to be non-null only on success, since the other branches never
            // read it.
            activityPaymentResultBinding.lineItemRecyclerView.adapter =
                PaidLineItemAdapter(orderVerifyResponse!!.lineitems!!)
        } else if (orderVerifyResponse!!.resultInfo!!.resultStatus=="TXN_FAILURE") {
            activityPaymentResultBinding.failedLottieView.visibility=View.VISIBLE
            // Only the non-success branches relabel the button; on success it keeps the layout's
            // own text.
            activityPaymentResultBinding.doneBtn.text="OK"
            paymentStatusHTMLFormat = HtmlCompat.fromHtml(
                "<font color='#EB5757'>" + "Payment failed to" + "</font>" + "<br>" + "<font color='#333333'>" + orderVerifyResponse!!.bank_acc_name + " Account" + "</font>",
                HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
            activityPaymentResultBinding.infoLayout.visibility=View.VISIBLE
            activityPaymentResultBinding.lineItemRecyclerView.visibility=View.GONE
            activityPaymentResultBinding.failedReasonTextView
                .visibility=View.VISIBLE
            activityPaymentResultBinding.failedReasonTextView.text =
                orderVerifyResponse!!.resultInfo!!.resultMsg
        } else {
            // Catches every status other than the two matched above, including a null
            // resultStatus, and presents it as pending.
            activityPaymentResultBinding.pendingLottieView.visibility=View.VISIBLE
            activityPaymentResultBinding.doneBtn.text="OK"
            paymentStatusHTMLFormat = HtmlCompat.fromHtml(
                "<font color='#EA9345'>" + "Payment Pending to" + "</font>" + "<br>" + "<font color='#333333'>" + orderVerifyResponse!!.bank_acc_name + " Account" + "</font>",
                HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
            activityPaymentResultBinding.infoLayout.visibility=View.VISIBLE
            activityPaymentResultBinding.lineItemRecyclerView.visibility=View.GONE
            // Only the pending case recolours the reason text to the warning colour; the failure
            // case keeps the layout's colour.
            activityPaymentResultBinding.failedReasonTextView
                .setTextColor(ContextCompat.getColor(this, R.color.color_warning))
            activityPaymentResultBinding.failedReasonTextView.visibility=View.VISIBLE
            activityPaymentResultBinding.failedReasonTextView.text =
                orderVerifyResponse!!.resultInfo!!.resultMsg
        }
        activityPaymentResultBinding.paymentStatusTextView.text=paymentStatusHTMLFormat
        // Puts the "Order ID" label and the order id value in one spannable, separated by a space
        // and styled with different colours.
        val spannable=HtmlCompat.fromHtml("<font color='#828282'>" +"Order ID"+"</font></b>"+" "+"<font color='#333333'>"+orderVerifyResponse!!.orderId+"</font>",HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
        activityPaymentResultBinding.orderIdTextView.text=spannable
        // Parses the server timestamp string; the result is nullable and is forced with `!!` when
        // formatted below.
        val date: Date? = getDateWithServerTimeStamp(orderVerifyResponse!!.txnDate!!)
        activityPaymentResultBinding.txnDtTextView.text=orderVerifyResponse!!.txnDate
        // Replaces the raw txnDate text just set with "On " followed by the formatted date and
        // time.
        activityPaymentResultBinding.txnDtTextView.text="On "+getFormattedDateMonth(date!!)+" "+dateToStandardTime(date)
        // Return to the invoice list and close this screen
        activityPaymentResultBinding.doneBtn.setOnClickListener {
            // Opens a new InvoiceActivity and then finishes this one, so back navigation does not
            // return to the result screen.
            val intent = Intent(this@PaymentResultActivity, InvoiceActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun bindViews() {
        activityPaymentResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_result)
    }

    /**
     * Sets the toolbar title and back icon, installs it as the support action bar, and makes the
     * navigation icon finish the activity.
     */
    private fun setToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Invoice & Payments"
        toolbar.setNavigationIcon(R.drawable.ic_back_white_24dp)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
    }

}
