/*
 * Renders a customer's invoices as cards. Each bind parses the invoice's yyyy-MM-dd date strings,
 * flags invoices that are due today or overdue, and formats the amounts. It also fills two nested
 * lists: line items through InvoiceDetailAdapter and payments through InvoicePaidAdapter. The same
 * ClickListener goes to every InvoicePaidAdapter and to the card's download button, so one handler
 * receives both kinds of tap. Fields such as due_dt, inv_dt, inv_amount, detail and payment are
 * dereferenced with !!, so a null in any of them throws during binding.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.invoice.InvoicePayment
import com.belmevel.smartility.databinding.ItemInvoiceDueBinding
import com.belmevel.smartility.ui.activity.invoice.due.ClickListener
import com.belmevel.smartility.util.getFormattedCurrency
import com.belmevel.smartility.util.getFormattedDateMonth
import com.belmevel.smartility.util.getTodayDateDateObj
import java.text.SimpleDateFormat

class InvoiceDueAdapter(private val invoiceDues : List<InvoiceByCustId>,
                        private val context : Context,
                        private val clickListener: ClickListener): RecyclerView.Adapter<InvoiceDueAdapter.InvoiceDueViewsHolder>() {

    /**
     * Shared by every bind. Each nested list gets a fresh LinearLayoutManager that is assigned
     * here, so the field holds only the one created most recently.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Like layoutManager, these keep only the last nested adapter created; each card's
     * RecyclerView holds its own reference to its adapter.
     */
    private var invoiceDetailAdapter: InvoiceDetailAdapter? = null
    private var invoicePaidAdapter: InvoicePaidAdapter? = null

    override fun getItemCount(): Int {
        return invoiceDues.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceDueViewsHolder {
        return InvoiceDueViewsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_invoice_due, parent, false))
    }

    override fun onBindViewHolder(holder: InvoiceDueViewsHolder, position: Int) {

        holder.itemInvoiceDueBinding.invTypeTextView.text = invoiceDues[position].inv_type

        holder.itemInvoiceDueBinding.invStatusChip.text = invoiceDues[position].inv_status

        // SimpleDateFormat.parse throws ParseException if due_dt does not start with a yyyy-MM-dd
        // date. A date-only pattern yields midnight of that day in the default time zone.
        val dueDate = SimpleDateFormat("yyyy-MM-dd").parse(invoiceDues[position].due_dt!!)

        // Date.compareTo compares exact instants. "Due Today" therefore needs getTodayDateDateObj
        // to return the same instant as the parsed due date, and anything earlier counts as "Past
        // Due". Later due dates hide both the chip and the indicator.
        if (dueDate?.compareTo(getTodayDateDateObj()) == 0 || dueDate?.compareTo(getTodayDateDateObj())!! < 0) {

            if (dueDate.compareTo(getTodayDateDateObj()) == 0)
                holder.itemInvoiceDueBinding.dueChip.text = "Due Today"
            else if (dueDate.compareTo(getTodayDateDateObj()) < 0)
                holder.itemInvoiceDueBinding.dueChip.text = "Past Due"

            holder.itemInvoiceDueBinding.dueIndicatorImageView.visibility = View.VISIBLE
            holder.itemInvoiceDueBinding.dueChip.visibility = View.VISIBLE
        } else {

            holder.itemInvoiceDueBinding.dueIndicatorImageView.visibility = View.GONE
            holder.itemInvoiceDueBinding.dueChip.visibility = View.GONE
        }

        holder.itemInvoiceDueBinding.invAmountTextView.text = invoiceDues[position].inv_amount!!.getFormattedCurrency()

        val invDate = SimpleDateFormat("yyyy-MM-dd").parse(invoiceDues[position].inv_dt!!)

        holder.itemInvoiceDueBinding.invNoTextView.text = "INV# " + invoiceDues[position].inv_no

        holder.itemInvoiceDueBinding.invDateTextView.text = invDate.getFormattedDateMonth()

        holder.itemInvoiceDueBinding.dueDateTextView.text = dueDate.getFormattedDateMonth()


        // The billing period row appears only when covering_from is non-empty. In that case
        // covering_till must also be a non-null yyyy-MM-dd string, or binding throws.
        if (!invoiceDues[position].covering_from.isNullOrEmpty()) {

            holder.itemInvoiceDueBinding.billingPeriodLayout.visibility = View.VISIBLE

            val coveringFrom = SimpleDateFormat("yyyy-MM-dd").parse(invoiceDues[position].covering_from!!)

            val coveringTill = SimpleDateFormat("yyyy-MM-dd").parse(invoiceDues[position].covering_till!!)

            holder.itemInvoiceDueBinding.coveringPeriod.text = coveringFrom.getFormattedDateMonth() + " - " + coveringTill.getFormattedDateMonth()
        }

        /* for billing details */

        if (invoiceDues[position].detail!!.size > 0) {

            invoiceDetailAdapter = InvoiceDetailAdapter(invoiceDues[position].inv_type, invoiceDues[position].freq_period, (invoiceDues[position].detail!!))

            holder.itemInvoiceDueBinding.invoiceDetailsRecyclerView.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            holder.itemInvoiceDueBinding.invoiceDetailsRecyclerView.layoutManager = layoutManager

            holder.itemInvoiceDueBinding.invoiceDetailsRecyclerView.adapter = invoiceDetailAdapter
        }


        /* for payment details  */

        if (invoiceDues[position].payment!!.size > 0) {

            invoicePaidAdapter = InvoicePaidAdapter(invoiceDues[position].payment!!, context, clickListener)

            holder.itemInvoiceDueBinding.invoicePaidRecyclerView.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            holder.itemInvoiceDueBinding.invoicePaidRecyclerView.layoutManager = layoutManager
            holder.itemInvoiceDueBinding.invoicePaidRecyclerView.adapter = invoicePaidAdapter

            // The balance line, built from pending_amount, is shown only when the invoice has at
            // least one payment; otherwise it is hidden.
            holder.itemInvoiceDueBinding.balanceTextView.visibility = View.VISIBLE
            holder.itemInvoiceDueBinding.balanceTextView.text = "Balance " + invoiceDues[position].pending_amount!!.getFormattedCurrency()

        } else
            holder.itemInvoiceDueBinding.balanceTextView.visibility = View.GONE


        // late_fee_detail controls the visibility of both late-fee views together. When it is
        // present, late_fee must be non-null and is converted to Double for formatting. The
        // asterisk after the amount refers to late_fee_desc, which is shown in the second view.
        if(invoiceDues[position].late_fee_detail != null){

            holder.itemInvoiceDueBinding.lateFeeTextView.visibility = View.VISIBLE
            holder.itemInvoiceDueBinding.lateFeeDescTextView.visibility = View.VISIBLE

            holder.itemInvoiceDueBinding.lateFeeTextView.text = "Late payment fee as on date is "+invoiceDues[position].late_fee_detail!!.late_fee!!.toDouble().getFormattedCurrency()+"* excluding tax. A new invoice for the same will be raised after successful payment of this outstanding invoice."
            holder.itemInvoiceDueBinding.lateFeeDescTextView.text = "* "+invoiceDues[position].late_fee_detail!!.late_fee_desc
        }else{
            holder.itemInvoiceDueBinding.lateFeeTextView.visibility = View.GONE
            holder.itemInvoiceDueBinding.lateFeeDescTextView.visibility = View.GONE
        }

        // The lambda captures position at bind time, so the callback receives the invoice that was
        // at this position when the row was bound. It is paired with a newly constructed
        // InvoicePayment() rather than one of the invoice's payments.
        holder.itemInvoiceDueBinding.downloadBtn.setOnClickListener {
            clickListener.onClick(holder.itemInvoiceDueBinding.downloadBtn, invoiceDues[position], InvoicePayment())
        }

    }

    /**
     * Keeps the generated card binding so onBindViewHolder can set the card's views directly.
     */
    inner class InvoiceDueViewsHolder(val itemInvoiceDueBinding : ItemInvoiceDueBinding) : RecyclerView.ViewHolder(itemInvoiceDueBinding.root)

}
