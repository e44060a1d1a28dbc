/*
 * Shows one payment row per line item and lets the user include, exclude or re-enter each row's
 * amount. lineItems and payAmountList are parallel lists read by the same position: lineItems
 * supplies the labels and the pending amount, and payAmountList holds the row's mutable amount and
 * checked flag. Checkbox changes and the done button first write into payAmountList. They then
 * report through clickListener.onClick with the view, that row's amount, the running total and the
 * position. getTotalPaidAmount gives that total by summing the checked entries.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.post.LineItems
import com.belmevel.smartility.data.network.responses.invoice.PayAmount
import com.belmevel.smartility.databinding.ItemForPaymentBinding
import com.belmevel.smartility.ui.activity.invoice.payment.ItemClickListener
import com.belmevel.smartility.util.addTwoDecimal
import com.belmevel.smartility.util.placeCursorToEnd
import com.belmevel.smartility.util.showKeyboard

class PaymentAdapter(
    private val lineItems: ArrayList<LineItems>,
    private val payAmountList: ArrayList<PayAmount>,
    private val context: Context,
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<PaymentAdapter.ItemForPaymentHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentAdapter.ItemForPaymentHolder {
        val itemForPaymentBinding = DataBindingUtil.inflate<ItemForPaymentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_for_payment,
            parent,
            false
        )
        return ItemForPaymentHolder(itemForPaymentBinding)
    }

    override fun onBindViewHolder(holder: PaymentAdapter.ItemForPaymentHolder, position: Int) {
        holder.itemForPaymentBinding.invoiceTypeTextView.text = lineItems[position].inv_type
        // Views are reused, so the invoice number is cleared first; otherwise a recycled row could
        // keep a previous row's number.
        holder.itemForPaymentBinding.invNoTextView.text = ""

        // Rows paid towards "I" keep inv_type as the label and add the number, so inv_no "123"
        // shows "(INV# 123)". Other rows replace the label with pay_desc.
        if (lineItems[position].pay_towards == "I") {
            if (!lineItems[position].inv_no.isNullOrEmpty()) {
                holder.itemForPaymentBinding.invNoTextView.text =
                    "(INV# " + lineItems[position].inv_no + ")"
            }
        }else{
            holder.itemForPaymentBinding.invoiceTypeTextView.text = lineItems[position].pay_desc
        }

        // A stored amount from payAmountList wins; when it is null the row starts with the line
        // item's pending_amount.
        holder.itemForPaymentBinding.amountInputEditText.setText((payAmountList[position].amount ?: lineItems[position].pending_amount!!).addTwoDecimal())

        // The listener is detached before isChecked is set, because setting it would otherwise
        // fire the listener left from the row's previous binding. That listener would write into
        // payAmountList and call clickListener during a bind.
        holder.itemForPaymentBinding.amountEditCheckBox.setOnCheckedChangeListener(null)
        // A null flag counts as unchecked here.
        holder.itemForPaymentBinding.amountEditCheckBox.isChecked = payAmountList[position].isChecked == true

        holder.itemForPaymentBinding.amountEditCheckBox.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                // The flag is stored before the callback so that getTotalPaidAmount already
                // reflects this change.
                payAmountList[position].isChecked = isChecked
                clickListener.onClick(
                    holder.itemForPaymentBinding.amountEditCheckBox,
                    if (isChecked) payAmountList[position].amount!! else 0.0,
                    getTotalPaidAmount(), position
                )
                holder.itemForPaymentBinding.amountTextInputLayout.isEnabled = isChecked
                // The text field stays disabled whatever the checkbox state; it is only made
                // editable through the end icon.
                holder.itemForPaymentBinding.amountInputEditText.isEnabled = false

                if (isChecked) {
                    holder.itemForPaymentBinding.amountInputEditText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_primary
                        )
                    )
                    holder.itemForPaymentBinding.invoiceExcludeTextView.visibility =
                        View.GONE
                } else {
                    holder.itemForPaymentBinding.invoiceExcludeTextView.text =
                        "This invoice amount will be excluded in payment"
                    holder.itemForPaymentBinding.invoiceExcludeTextView.visibility =
                        View.VISIBLE
                    holder.itemForPaymentBinding.amountInputEditText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey_3
                        )
                    )


                }
            }
        })

        holder.itemForPaymentBinding.amountTextInputLayout.setEndIconOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {

                // The end icon toggles edit mode. While editing, the done button is shown, and the
                // end icon is hidden and the checkbox disabled so the row cannot be toggled
                // mid-edit.
                holder.itemForPaymentBinding.amountInputEditText.isEnabled =
                    !holder.itemForPaymentBinding.amountInputEditText.isEnabled
                if (holder.itemForPaymentBinding.amountInputEditText.isEnabled) {
                    context.showKeyboard(holder.itemForPaymentBinding.amountInputEditText)
                    holder.itemForPaymentBinding.amountInputEditText.requestFocus()
                    holder.itemForPaymentBinding.amountInputEditText.placeCursorToEnd()
                    holder.itemForPaymentBinding.doneBtn.visibility = View.VISIBLE
                    holder.itemForPaymentBinding.amountTextInputLayout.isEndIconVisible = false
                    holder.itemForPaymentBinding.amountEditCheckBox.isEnabled = false
                    holder.itemForPaymentBinding.amountInputEditText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_primary
                        )
                    )
                } else {
                    holder.itemForPaymentBinding.amountTextInputLayout.isEndIconVisible = true
                    holder.itemForPaymentBinding.amountEditCheckBox.isEnabled = true
                    holder.itemForPaymentBinding.doneBtn.visibility = View.GONE

                    holder.itemForPaymentBinding.amountInputEditText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey_3
                        )
                    )
                }
            }
        })

        holder.itemForPaymentBinding.doneBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Empty or non-numeric input does nothing, and the row stays in edit mode.
                if (!holder.itemForPaymentBinding.amountInputEditText.text.isNullOrEmpty() &&
                    holder.itemForPaymentBinding.amountInputEditText.text.toString().toDoubleOrNull() != null
                ) {
                    // The entry is compared with pending_amount; with 100.0 pending, 80 shows the
                    // warning, while 100 or 120 hides it.
                    if (holder.itemForPaymentBinding.amountInputEditText.text.toString()
                            .toDouble() < lineItems[position].pending_amount!!
                    ) {
                        holder.itemForPaymentBinding.invoiceExcludeTextView.text =
                            "You are paying less than the invoice amount"
                        holder.itemForPaymentBinding.invoiceExcludeTextView.visibility =
                            View.VISIBLE
                    } else {
                        holder.itemForPaymentBinding.invoiceExcludeTextView.visibility =
                            View.GONE
                    }
                    // The new amount is saved before the total is computed, so the callback's
                    // total includes it when the row is checked.
                    payAmountList[position].amount =
                        holder.itemForPaymentBinding.amountTextInputLayout.editText?.text.toString()
                            .toDouble()

                    clickListener.onClick(
                        holder.itemForPaymentBinding.doneBtn,
                        holder.itemForPaymentBinding.amountTextInputLayout.editText?.text.toString()
                            .toDouble(),
                        getTotalPaidAmount(), position
                    )
                    // Leaves edit mode by restoring the done button, checkbox and end icon to
                    // their non-editing state.
                    holder.itemForPaymentBinding.doneBtn.visibility = View.GONE
                    holder.itemForPaymentBinding.amountEditCheckBox.isEnabled = true
                    holder.itemForPaymentBinding.amountInputEditText.isEnabled = false
                    holder.itemForPaymentBinding.amountTextInputLayout.isEndIconVisible = true
                }

            }
        })
    }

    /**
     * Sums amount over entries whose isChecked is true. For example, (checked, 50.0), (unchecked,
     * 30.0) and (checked, 20.25) give 70.25. Every isChecked, and every checked entry's amount,
     * must be non-null.
     */
    fun getTotalPaidAmount(): Double {
        var amount = 0.0
        for (amt in payAmountList) {
            if (amt.isChecked!!)
            {
                amount = amount.plus(amt.amount!!)
            }
        }
        return amount
    }

    override fun getItemCount(): Int {
        // The row count comes from lineItems, so payAmountList must hold at least as many entries.
        return lineItems.size
    }

    inner class ItemForPaymentHolder(val itemForPaymentBinding: ItemForPaymentBinding) :
        RecyclerView.ViewHolder(itemForPaymentBinding.root)

}
