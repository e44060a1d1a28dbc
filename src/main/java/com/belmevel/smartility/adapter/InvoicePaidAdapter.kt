/*
 * Shows invoice payments as RecyclerView rows inflated from item_invoice_paid through data
 * binding. For each row, onBindViewHolder reads pay_status and sets a matching icon, text color
 * and a summary line of amount and date. Received payments hide the edit icon. Every other status
 * shows it, and tapping it passes the icon view and that payment to the ClickListener given to the
 * constructor.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.invoice.InvoicePayment
import com.belmevel.smartility.databinding.ItemInvoicePaidBinding
import com.belmevel.smartility.ui.activity.invoice.due.ClickListener
import com.belmevel.smartility.util.getDateWithServerTimeStamp
import com.belmevel.smartility.util.getFormattedCurrency
import com.belmevel.smartility.util.getFormattedDateMonth
import java.util.ArrayList

class InvoicePaidAdapter(
    private val invoicePayments: ArrayList<InvoicePayment>,
    private val context: Context,
    private val clickListener: ClickListener) :
    RecyclerView.Adapter<InvoicePaidAdapter.InvoicePaidViewsHolder>() {
    override fun getItemCount() = invoicePayments.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): InvoicePaidViewsHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself. The binding is
        // kept in the holder so each bind reaches the views directly.
        val itemInvoicePaidBinding = DataBindingUtil.inflate<ItemInvoicePaidBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_invoice_paid,
            parent,
            false)
        return InvoicePaidViewsHolder(itemInvoicePaidBinding)
    }

    override fun onBindViewHolder(holder: InvoicePaidViewsHolder, position: Int) {
        // Every branch needs this date, so pay_dt must be non-null. A null here throws
        // NullPointerException, and so does a null conversion result at the later payDate!!.
        val payDate = getDateWithServerTimeStamp(invoicePayments[position].pay_dt!!)
        // Status strings are matched exactly and case-sensitively. Any other value, null included,
        // falls through to the rejected style.
        if (invoicePayments[position].pay_status == "Received") {
            holder.itemInvoicePaidBinding.paidImageView.setImageResource(R.drawable.ic_paid_check)
            holder.itemInvoicePaidBinding.paidDetailsTextView.setTextColor(context.resources.getColor(R.color.color_success))
            holder.itemInvoicePaidBinding.paidDetailsTextView.text = "Paid " +
                    getFormattedCurrency(invoicePayments[position].pay_amount!!.toDouble()) +
                    " on " + getFormattedDateMonth(payDate!!)
            // The visibility is set in every branch because a recycled holder may still carry
            // VISIBLE from an earlier row.
            holder.itemInvoicePaidBinding.paymentEditImageView.visibility = View.GONE
        } else if (invoicePayments[position].pay_status == "Pending Receipt") {
            holder.itemInvoicePaidBinding.paidImageView.setImageResource(R.drawable.ic_pending)
            holder.itemInvoicePaidBinding.paidDetailsTextView.setTextColor(context.resources.getColor(R.color.color_warning))
            holder.itemInvoicePaidBinding.paidDetailsTextView.text = "Paid " +
                    getFormattedCurrency(invoicePayments[position].pay_amount!!.toDouble()) +
                    " on " + getFormattedDateMonth(payDate!!) +
                    " (" + invoicePayments[position].pay_status + ")"
            holder.itemInvoicePaidBinding.paymentEditImageView.visibility = View.VISIBLE
        } else {
            holder.itemInvoicePaidBinding.paidImageView.setImageResource(R.drawable.ic_rejected)
            holder.itemInvoicePaidBinding.paidDetailsTextView.setTextColor(context.resources.getColor(R.color.color_error))
            // For example, status "Rejected" with rej_reason "Wrong amount" gives "Paid <amount>
            // on <date> (Rejected with reason "Wrong amount")". A null reason prints as "null".
            holder.itemInvoicePaidBinding.paidDetailsTextView.text = "Paid " +
                    getFormattedCurrency(invoicePayments[position].pay_amount!!.toDouble()) +
                    " on " + getFormattedDateMonth(payDate!!) +
                    " (" + invoicePayments[position].pay_status + " with reason \"" + invoicePayments[position].rej_reason + "\")"
            holder.itemInvoicePaidBinding.paymentEditImageView.visibility = View.VISIBLE
        }
        // Each bind replaces the listener left from the holder's previous row. A newly constructed
        // InvoiceByCustId is sent alongside the payment.
        holder.itemInvoicePaidBinding.paymentEditImageView.setOnClickListener {
            clickListener.onClick(holder.itemInvoicePaidBinding.paymentEditImageView, InvoiceByCustId(), invoicePayments[position])
        }
    }

    inner class InvoicePaidViewsHolder(val itemInvoicePaidBinding: ItemInvoicePaidBinding) : RecyclerView.ViewHolder(itemInvoicePaidBinding.root)
}
