/*
 * Shows a customer's invoice history as a list with two row layouts, one for invoice rows and one
 * for payment rows. getItemViewType picks a row's layout from its debit and credit amounts, and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder then fills that
 * layout from the same list entry. Taps on a row's card go to the ClickListener with the tag
 * "invoice" or "payment", and taps on a payment's edit icon go to it with an empty tag.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jpvs0101.currencyfy.Currencyfy
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.invoice.InvoiceHistory
import com.belmevel.smartility.databinding.ItemInvoiceBinding
import com.belmevel.smartility.databinding.ItemPaymentBinding
import com.belmevel.smartility.ui.activity.invoice.history.ClickListener
import com.belmevel.smartility.util.getCommCountryCode
import com.belmevel.smartility.util.getFormattedCurrency
import com.belmevel.smartility.util.getFormattedDateMonth
import java.text.SimpleDateFormat
import java.util.Locale

class InvoiceHistoryAdapter(
    private val invoicePayments: ArrayList<InvoiceHistory>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class InvoiceViewHolder(val itemInvoiceBinding: ItemInvoiceBinding) :
        RecyclerView.ViewHolder(itemInvoiceBinding.root)

    inner class PaymentViewHolder(val itemPaymentBinding: ItemPaymentBinding) :
        RecyclerView.ViewHolder(itemPaymentBinding.root)

    private var TYPE_INVOICE = 0
    private val TYPE_PAYMENT = 1

    override fun getItemCount(): Int {
        return invoicePayments.size
    }

    /**
     * The debit amount is checked first, so an entry with both amounts positive is an invoice row.
     * For example, debit 0 and credit 50 gives TYPE_PAYMENT, and both amounts null gives type 2.
     */
    override fun getItemViewType(position: Int): Int {
        val invoiceHistory = invoicePayments.get(position)
        if(invoiceHistory.debit_amount != null && invoiceHistory.debit_amount!! > 0){
            return TYPE_INVOICE
        }else if(invoiceHistory.credit_amount != null && invoiceHistory.credit_amount!! > 0){
            return TYPE_PAYMENT
        }

        // Neither a debit nor a credit amount
        return 2
    }

    /**
     * Only TYPE_INVOICE gets the invoice layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if(viewType == TYPE_INVOICE) {
            val itemInvoiceBinding = DataBindingUtil.inflate<ItemInvoiceBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_invoice, parent, false
            )

            return InvoiceViewHolder(itemInvoiceBinding)
        }
        else{
            // This branch serves both TYPE_PAYMENT and the type 2 returned for entries with no
            // positive amount. Type 2 rows therefore get the payment layout, but onBindViewHolder
            // writes nothing into them.
            val itemPaymentBinding = DataBindingUtil.inflate<ItemPaymentBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_payment, parent, false
            )

            return PaymentViewHolder(itemPaymentBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val invoiceHistory = invoicePayments.get(position)
            // Each case casts the holder to the class that onCreateViewHolder built for that view
            // type.
            when(holder.itemViewType){
            TYPE_INVOICE -> {
                holder as InvoiceViewHolder
                holder.itemInvoiceBinding.transTypeTextView.text = invoiceHistory.trans_desc
                // Both branches set visibility and text because holders are recycled. Without the
                // else branch, a row with no number could keep the number of a row shown earlier
                // in the same view.
                if(invoiceHistory.trans_no != null && invoiceHistory.trans_no?.length!! > 0) {
                    holder.itemInvoiceBinding.transNoTextView.visibility = View.VISIBLE
                    holder.itemInvoiceBinding.transNoTextView.text = "#" + invoiceHistory.trans_no
                } else {
                    holder.itemInvoiceBinding.transNoTextView.visibility = View.GONE
                    holder.itemInvoiceBinding.transNoTextView.text = ""
                }
                // The invoice amount is formatted with an English locale for the country code from
                // getCommCountryCode. getItemViewType has already made sure the debit amount is
                // non-null and positive for this view type.
                holder.itemInvoiceBinding.amountTextView.text = Currencyfy.currencyfy(Locale("en", getCommCountryCode()),invoiceHistory.debit_amount!!)
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // trans_dt must be non-null and must start with a yyyy-MM-dd date. Otherwise the
                // !! or parse throws during binding.
                val date = simpleDateFormat.parse(invoiceHistory.trans_dt!!)
                holder.itemInvoiceBinding.transDate.text = getFormattedDateMonth(date)

                // A new listener replaces the old one on each bind, so it always captures the
                // entry now shown in this holder.
                holder.itemInvoiceBinding.paymentCard.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Entries with a null or empty trans_id are not passed to the listener.
                        if(invoiceHistory.trans_id != null && invoiceHistory.trans_id?.length!! > 0) {
                            clickListener.onClick(
                                holder.itemInvoiceBinding.paymentCard,
                                "invoice",
                                invoiceHistory
                            )
                        }
                    }
                })
            }

            TYPE_PAYMENT -> {
                // Only an exact "Payment" type shows its mode in brackets and can show the pending
                // label and edit icon.
                if(invoiceHistory.trans_type == "Payment") {
                    holder as PaymentViewHolder
                    holder.itemPaymentBinding.transTypeTextView.text =
                        invoiceHistory.trans_type + " (" + invoiceHistory.trans_mode + ")"
                    // The pending label and the edit icon are shown or hidden together, and only
                    // for the status "Pending Receipt".
                    if (invoiceHistory.status == "Pending Receipt") {
                        holder.itemPaymentBinding.pendingTextView.visibility = View.VISIBLE
                        holder.itemPaymentBinding.paymentEditImageView.visibility = View.VISIBLE
                    } else {
                        holder.itemPaymentBinding.pendingTextView.visibility = View.GONE
                        holder.itemPaymentBinding.paymentEditImageView.visibility = View.GONE
                    }
                }else{
                    // For every other credit type, both views are hidden so that a recycled holder
                    // does not keep them visible.
                    holder as PaymentViewHolder
                    holder.itemPaymentBinding.transTypeTextView.text = invoiceHistory.trans_type
                    holder.itemPaymentBinding.pendingTextView.visibility = View.GONE
                    holder.itemPaymentBinding.paymentEditImageView.visibility = View.GONE
                }
                if(invoiceHistory.trans_no != null && invoiceHistory.trans_no?.length!! > 0) {
                    holder.itemPaymentBinding.transNoTextView.visibility = View.VISIBLE
                    holder.itemPaymentBinding.transNoTextView.text = "#" + invoiceHistory.trans_no
                } else {
                    holder.itemPaymentBinding.transNoTextView.visibility = View.GONE
                    holder.itemPaymentBinding.transNoTextView.text = ""
                }
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date = simpleDateFormat.parse(invoiceHistory.trans_dt!!)
                holder.itemPaymentBinding.paymentDate.text =
                    getFormattedDateMonth(date)

                // credit_amount is known to be non-null here, because this view type is chosen
                // only when it is positive.
                holder.itemPaymentBinding.amountTextView.text =
                    getFormattedCurrency(invoiceHistory.credit_amount!!)
                holder.itemPaymentBinding.paymentCard.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if(invoiceHistory.trans_id != null && invoiceHistory.trans_id?.length!! > 0) {
                                clickListener.onClick(
                                    holder.itemPaymentBinding.paymentCard,
                                    "payment",
                                    invoiceHistory
                                )
                            }
                        }
                    })
                // The edit icon passes an empty tag and does not check trans_id. It can only be
                // tapped while it is visible, which requires a "Payment" row with status "Pending
                // Receipt".
                holder.itemPaymentBinding.paymentEditImageView.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        clickListener.onClick(holder.itemPaymentBinding.paymentEditImageView,"",invoiceHistory)
                    }
                })
            }

            else -> {

            }
        }
    }


}
