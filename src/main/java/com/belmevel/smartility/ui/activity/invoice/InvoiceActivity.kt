/*
 * Hosts the invoice screen: it inflates a data-bound layout, builds the view model from an
 * injected factory, sets up the toolbar, and switches two fragments in one container from two tab
 * text views. bindViews must run first in onCreate, because setToolBar and the click listeners
 * read the lateinit binding it assigns. Each tab handler replaces the container's fragment and
 * restyles both tabs as a pair. The chosen tab is highlighted and disabled, and the other is
 * cleared and re-enabled.
 */
package com.belmevel.smartility.ui.activity.invoice

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityInvoiceBinding
import com.belmevel.smartility.ui.activity.invoice.due.InvoiceDueFragment
import com.belmevel.smartility.ui.activity.invoice.history.InvoiceHistoryFragment
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class InvoiceActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()

    private lateinit var activityInvoiceBinding: ActivityInvoiceBinding
    private lateinit var invoiceViewModel: InvoiceViewModel

    /**
     * Kodein resolves this lazily on first access, which happens inside bindViews.
     */
    private val factory : InvoiceViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        // The due-invoices fragment is shown first without calling loadInvoiceFragment, so tab
        // styling at start comes from the layout.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, InvoiceDueFragment()).commit()

        activityInvoiceBinding.invoiceTabTextView.setOnClickListener { loadInvoiceFragment() }
        activityInvoiceBinding.paymentHistoryTabTextView.setOnClickListener { loadPaymentHistoryFragment() }
    }

    private fun bindViews() {
        activityInvoiceBinding = DataBindingUtil.setContentView(this, R.layout.activity_invoice)
        // Scoping the provider to this activity keeps the same InvoiceViewModel across
        // configuration changes.
        invoiceViewModel = ViewModelProvider(this, factory).get(InvoiceViewModel::class.java)
    }

    private fun loadInvoiceFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, InvoiceDueFragment()).commit()

        activityInvoiceBinding.invoiceTabTextView.setBackgroundResource(R.drawable.bg_selected_tab)
        activityInvoiceBinding.invoiceTabTextView.setTextColor(resources.getColor(R.color.white))
        // Disabling the selected tab keeps a second tap from replacing the fragment with a fresh
        // copy.
        activityInvoiceBinding.invoiceTabTextView.isEnabled = false

        activityInvoiceBinding.paymentHistoryTabTextView.background = null
        activityInvoiceBinding.paymentHistoryTabTextView.setTextColor(resources.getColor(R.color.color_primary))
        activityInvoiceBinding.paymentHistoryTabTextView.isEnabled = true
    }

    private fun loadPaymentHistoryFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, InvoiceHistoryFragment()).commit()
        // The right-hand tab uses its own selected drawable, separate from the left tab's.
        activityInvoiceBinding.paymentHistoryTabTextView.setBackgroundResource(R.drawable.bg_selected_right_tab)

        activityInvoiceBinding.paymentHistoryTabTextView.setTextColor(resources.getColor(R.color.white))
        activityInvoiceBinding.paymentHistoryTabTextView.isEnabled=false

        activityInvoiceBinding.invoiceTabTextView.background = null
        activityInvoiceBinding.invoiceTabTextView.setTextColor(resources.getColor(R.color.color_primary))
        activityInvoiceBinding.invoiceTabTextView.isEnabled = true
    }

    private fun setToolBar(){
        // The toolbar sits in an included layout, so its views are looked up by id.
        setSupportActionBar(activityInvoiceBinding.toolbarInclude.findViewById(R.id.toolbar_new))
        activityInvoiceBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text = "Invoice & Payments"
        activityInvoiceBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view).setOnClickListener { finish() }
    }
}
