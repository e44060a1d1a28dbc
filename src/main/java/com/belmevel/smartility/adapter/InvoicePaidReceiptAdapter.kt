/*
 * Renders invoice payments as read-only RecyclerView rows inflated from item_invoice_paid_receipt
 * through data binding. onBindViewHolder maps pay_status to an icon, a text color and a summary of
 * amount and date. It uses the same three cases as the editable payment list, but there is no edit
 * icon and no click handling. Amounts are formatted by Currencyfy with a locale built from English
 * and the country code returned by getCommCountryCode.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jpvs0101.currencyfy.Currencyfy
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.invoice.InvoicePayment
import com.belmevel.smartility.databinding.ItemInvoicePaidReceiptBinding
import com.belmevel.smartility.util.getCommCountryCode
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedDateMonth
import java.util.ArrayList
import java.util.Locale

class InvoicePaidReceiptAdapter(
        private val invoicePayments: ArrayList<InvoicePayment>,
        private val context: Context) :
        RecyclerView.Adapter<InvoicePaidReceiptAdapter.InvoicePaidReceiptViewsHolder>() {
    override fun getItemCount() = invoicePayments.size

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): InvoicePaidReceiptViewsHolder {
        val itemInvoicePaidReceiptBinding = DataBindingUtil.inflate<ItemInvoicePaidReceiptBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_invoice_paid_receipt,
                parent,
                false)
        return InvoicePaidReceiptViewsHolder(itemInvoicePaidReceiptBinding)
    }

    override fun onBindViewHolder(holder: InvoicePaidReceiptViewsHolder, position: Int) {
        // pay_dt, pay_amount and the converted date are all unwrapped with !!. A null in any of
        // them throws NullPointerException while the row binds.
        val payDate = getDateWithServerTimeStamp(invoicePayments[position].pay_dt!!)
        if (invoicePayments[position].pay_status == "Received") {
            holder.itemInvoicePaidReceiptBinding.paidImageView.setImageResource(R.drawable.ic_paid_check)
            holder.itemInvoicePaidReceiptBinding.paidDetailsTextView.setTextColor(context.resources.getColor(R.color.color_success))
            // The locale is built again on every bind, so rows use whatever getCommCountryCode
            // returns at the moment they are bound.
            holder.itemInvoicePaidReceiptBinding.paidDetailsTextView.text = "Paid " +
                    Currencyfy.currencyfy(Locale("en", getCommCountryCode()),
                            invoicePayments[position].pay_amount!!.toDouble()) +
                    " on " + getFormattedDateMonth(payDate!!)
        } else if (invoicePayments[position].pay_status == "Pending Receipt") {
            holder.itemInvoicePaidReceiptBinding.paidImageView.setImageResource(R.drawable.ic_pending)
            holder.itemInvoicePaidReceiptBinding.paidDetailsTextView.setTextColor(context.resources.getColor(R.color.color_warning))
            // Pending payments add the raw status in parentheses, for example "Paid <amount> on
            // <date> (Pending Receipt)".
            holder.itemInvoicePaidReceiptBinding.paidDetailsTextView.text = "Paid " +
                    Currencyfy.currencyfy(Locale("en", getCommCountryCode()),
                            invoicePayments[position].pay_amount!!.toDouble()) +
                    " on " + getFormattedDateMonth(payDate!!) +
                    " (" + invoicePayments[position].pay_status + ")"
        } else {
            // Any status other than the two exact matches, null included, lands here. It appends
            // rej_reason, which prints as "null" when absent.
            holder.itemInvoicePaidReceiptBinding.paidImageView.setImageResource(R.drawable.ic_rejected)
            holder.itemInvoicePaidReceiptBinding.paidDetailsTextView.setTextColor(context.resources.getColor(R.color.color_error))
            holder.itemInvoicePaidReceiptBinding.paidDetailsTextView.text = "Paid " +
                    Currencyfy.currencyfy(Locale("en", getCommCountryCode()),
                            invoicePayments[position].pay_amount!!.toDouble()) +
                    " on " + getFormattedDateMonth(payDate!!) +
                    " (" + invoicePayments[position].pay_status + " with reason \"" + invoicePayments[position].rej_reason + "\")"
        }
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. It only exposes the binding
     * for onBindViewHolder to fill.
     */
    inner class InvoicePaidReceiptViewsHolder(val itemInvoicePaidReceiptBinding: ItemInvoicePaidReceiptBinding) : RecyclerView.ViewHolder(itemInvoicePaidReceiptBinding.root)
}
