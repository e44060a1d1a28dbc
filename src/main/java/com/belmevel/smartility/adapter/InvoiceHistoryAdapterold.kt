/*
 * Shows invoice history entries in a RecyclerView, inflating one data-bound row per entry and
 * filling only its invoice number text from the entry's trans_no.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.invoice.InvoiceHistory
import com.belmevel.smartility.databinding.ItemInvoiceHistoryBinding

class InvoiceHistoryAdapterold(
    private val invoicePayments: ArrayList<InvoiceHistory>
) : RecyclerView.Adapter<InvoiceHistoryAdapterold.InvoiceHistoryViewsHolder>() {

    inner class InvoiceHistoryViewsHolder(val itemInvoiceHistoryBinding: ItemInvoiceHistoryBinding) :
        RecyclerView.ViewHolder(itemInvoiceHistoryBinding.root)

    /**
     * The row count is the list size, so an empty list shows no rows and onBindViewHolder is never
     * called.
     */
    override fun getItemCount(): Int {
        return invoicePayments.size
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceHistoryViewsHolder {
        val itemInvoiceHistoryBinding =
            DataBindingUtil.inflate<ItemInvoiceHistoryBinding>(LayoutInflater.from(parent.context),
                R.layout.item_invoice_history,parent,false)

        return InvoiceHistoryViewsHolder(itemInvoiceHistoryBinding)
    }

    /**
     * The position must stay below getItemCount, which holds while the list keeps the size the
     * adapter last reported.
     */
    override fun onBindViewHolder(holder: InvoiceHistoryViewsHolder, position: Int) {
        holder.itemInvoiceHistoryBinding.invNoTextView.text = invoicePayments.get(position).trans_no

    }


}
