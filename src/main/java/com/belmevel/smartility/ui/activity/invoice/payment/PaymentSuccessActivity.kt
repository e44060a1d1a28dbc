/*
 * Shows the payment-success screen. onCreate inflates the data-bound layout, builds an
 * InvoiceViewModel from the Kodein-injected factory, then reads the "pay_id" extra. When that
 * extra is absent or empty, the error text view says the payment was submitted for
 * acknowledgement. The dashboard button opens InvoiceActivity and closes this screen.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityPaymentSuccessBinding
import com.belmevel.smartility.ui.activity.invoice.InvoiceActivity
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModel
import com.belmevel.smartility.ui.activity.invoice.InvoiceViewModelFactory

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class PaymentSuccessActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()
    private val factory: InvoiceViewModelFactory by instance()
    private lateinit var invoiceViewModel: InvoiceViewModel
    private lateinit var activityPaymentSuccessBinding: ActivityPaymentSuccessBinding
    private val TAG = "PaymentSuccessActivity"
    var payId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches activityPaymentSuccessBinding, because that property is
        // lateinit and reading it earlier throws UninitializedPropertyAccessException.
        bindViews()
        payId = intent.getStringExtra("pay_id")
        // isNullOrEmpty covers both a missing extra (null) and an empty string.
        if (payId.isNullOrEmpty()) {
            activityPaymentSuccessBinding.errorTextView.text = "Your payment has been updated and submitted for acknowledgement"
        }
        activityPaymentSuccessBinding.goDashboardBtn.setOnClickListener {
            val intent = Intent(this, InvoiceActivity::class.java)
            startActivity(intent)
            // Finishing here takes this screen off the back stack, so pressing back in
            // InvoiceActivity does not return to it.
            finish()
        }
    }

    private fun setToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar!!.title = "Invoice & Payments"
        toolbar.setNavigationIcon(R.drawable.ic_back_white_24dp)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun bindViews() {
        // DataBindingUtil both sets the content view and returns the generated binding.
        activityPaymentSuccessBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_success)
        invoiceViewModel = ViewModelProvider(this, factory).get(InvoiceViewModel::class.java)
    }
}
