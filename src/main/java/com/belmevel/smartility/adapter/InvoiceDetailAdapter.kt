/*
 * Shows one invoice's line items, each row with a description, a currency-formatted amount and a
 * caption. InvoiceDueAdapter creates an instance for each invoice card and passes in that
 * invoice's detail list.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.invoice.InvoiceDetails
import com.belmevel.smartility.databinding.ItemInvoiceDetailBinding
import com.belmevel.smartility.util.getFormattedCurrency

/**
 * Row count and row contents come only from invoiceDetails. Each bind reads the list by position,
 * so the list must not change unless the adapter is notified.
 */
class InvoiceDetailAdapter(private val invoiceType: String?,
                           private val freqPeriod: String?,
                           private val invoiceDetails: ArrayList<InvoiceDetails>) : RecyclerView.Adapter<InvoiceDetailAdapter.InvoiceDetailViewsHolder>() {

    override fun getItemCount(): Int {
        return invoiceDetails.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceDetailViewsHolder {
        return InvoiceDetailViewsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_invoice_detail, parent, false))
    }

    override fun onBindViewHolder(holder: InvoiceDetailViewsHolder, position: Int) {

        holder.itemInvoiceDetailBinding.descTextView.text = invoiceDetails[position].line_desc

        // The !! throws a NullPointerException if a line has no amount. The value is converted to
        // Double before getFormattedCurrency formats it.
        val lineAmount = invoiceDetails[position].line_amount!!

        holder.itemInvoiceDetailBinding.lineAmountText.text = lineAmount.toDouble().getFormattedCurrency()

        if (!invoiceDetails[position].line_desc.isNullOrEmpty())
            holder.itemInvoiceDetailBinding.captionTextView.text = invoiceDetails[position].line_sub_desc
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set the row's views directly.
     */
    inner class InvoiceDetailViewsHolder(val itemInvoiceDetailBinding: ItemInvoiceDetailBinding) : RecyclerView.ViewHolder(itemInvoiceDetailBinding.root)
}
