/*
 * Shows one editable payment row per line item, with each row's chosen amount and checked state
 * kept in a parallel payAmountList at the same position. lineItems supplies the labels, the due
 * amount and a fallback amount. Toggling a row's checkbox or confirming an edited amount writes
 * into payAmountList, then reports to the ClickListener along with the recomputed total of checked
 * amounts. The row count comes from lineItems alone, so payAmountList needs an entry at every
 * position or binding throws an index error.
 */
package com.belmevel.smartility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.post.LineItems
import com.belmevel.smartility.data.network.responses.invoice.PayAmount
import com.belmevel.smartility.databinding.ItemUpdatePaymentBinding
import com.belmevel.smartility.ui.activity.invoice.payment.ClickListener
import com.belmevel.smartility.util.addTwoDecimal
import com.belmevel.smartility.util.placeCursorToEnd
import com.belmevel.smartility.util.showKeyboard
import java.util.ArrayList

class UpdatePaymentAdapter(
    private val lineItems: ArrayList<LineItems>,
    private val payAmountList: ArrayList<PayAmount>,
    private val context: Context,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<UpdatePaymentAdapter.ItemUpdatePaymentHolder>() {

    override fun getItemCount() = lineItems.size

    /**
     * Keeps the generated binding so onBindViewHolder reaches every row view directly.
     */
    inner class ItemUpdatePaymentHolder(
        val itemUpdatePaymentBinding: ItemUpdatePaymentBinding
    ) : RecyclerView.ViewHolder(itemUpdatePaymentBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemUpdatePaymentHolder {
        val itemBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_update_payment,
                parent, false
            ) as ItemUpdatePaymentBinding
        return ItemUpdatePaymentHolder(itemBinding)

    }

    override fun onBindViewHolder(holder: ItemUpdatePaymentHolder, position: Int) {

        holder.itemUpdatePaymentBinding.apply {
            invoiceTypeTextView.text = lineItems[position].inv_type
            // Rows whose pay_towards is "I" keep inv_type and show the invoice number in its own
            // view when present; any other row replaces the type label with pay_desc.
            if (lineItems[position].pay_towards == "I") {
                if (!lineItems[position].inv_no.isNullOrEmpty()) holder.itemUpdatePaymentBinding.invNoTextView.text =
                    "(INV# ${lineItems[position].inv_no})"
            } else {
                invoiceTypeTextView.text = lineItems[position].pay_desc
            }
            // A saved amount in payAmountList wins; when it is null the line item's pay_amount is
            // shown instead, formatted by addTwoDecimal, and pay_amount must then be non-null.
            amountInputEditText.setText(addTwoDecimal(payAmountList[position].amount ?: lineItems[position].pay_amount!!))
            pendingAmountTextView.text =
                "Due was ${addTwoDecimal(lineItems[position].pending_amount!!)}"

            // The old listener is removed before isChecked is restored, so rebinding a recycled
            // holder does not fire a listener that writes into payAmountList or reports a click.
            holder.itemUpdatePaymentBinding.amountEditCheckBox.setOnCheckedChangeListener(null)
            holder.itemUpdatePaymentBinding.amountEditCheckBox.isChecked = payAmountList[position].isChecked == true
            // The input layout is enabled only for checked rows, and the field itself always
            // starts disabled, so editing begins only through the end icon.
            holder.itemUpdatePaymentBinding.amountTextInputLayout.isEnabled = payAmountList[position].isChecked == true
            amountInputEditText.isEnabled = false
            // The new state is stored first so getTotalPaidAmount already counts this row; the
            // listener gets the row amount when checked and 0.0 when unchecked, so a checked row
            // needs a non-null amount.
            holder.itemUpdatePaymentBinding.amountEditCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                payAmountList[position].isChecked = isChecked
                clickListener.onClick(
                    holder.itemUpdatePaymentBinding.amountEditCheckBox,
                    if (isChecked) payAmountList[position].amount!! else 0.0,
                    getTotalPaidAmount(),
                    position
                )
                holder.itemUpdatePaymentBinding.amountTextInputLayout.isEnabled = isChecked
                amountInputEditText.isEnabled = false
                if (isChecked) {
                    amountInputEditText.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.color_primary
                        )
                    )

                    holder.itemUpdatePaymentBinding.invoiceExcludeTextView.visibility = View.GONE
                } else {
                    holder.itemUpdatePaymentBinding.invoiceExcludeTextView.text =
                        "This invoice amount will be excluded in payment"
                    holder.itemUpdatePaymentBinding.invoiceExcludeTextView.visibility = View.VISIBLE
                    amountInputEditText.setTextColor(context.resources.getColor(R.color.grey_3))
                }

            }
            // The end icon toggles edit mode: entering it hides the icon, shows Done and disables
            // the checkbox so the row cannot be toggled mid-edit; leaving it restores them without
            // saving the typed text.
            holder.itemUpdatePaymentBinding.amountTextInputLayout.setEndIconOnClickListener {
                amountInputEditText.isEnabled = !amountInputEditText.isEnabled
                if (amountInputEditText.isEnabled) {
                    showKeyboard(context, amountInputEditText)
                    amountInputEditText.requestFocus()
                    placeCursorToEnd(amountInputEditText)
                    holder.itemUpdatePaymentBinding.doneBtn.visibility = View.VISIBLE
                    holder.itemUpdatePaymentBinding.amountTextInputLayout.isEndIconVisible = false
                    holder.itemUpdatePaymentBinding.amountEditCheckBox.isEnabled = false
                    amountInputEditText.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.color_primary
                        )
                    )
                } else {
                    holder.itemUpdatePaymentBinding.amountTextInputLayout.isEndIconVisible = true
                    holder.itemUpdatePaymentBinding.amountEditCheckBox.isEnabled = true
                    holder.itemUpdatePaymentBinding.doneBtn.visibility = View.GONE
                    amountInputEditText.setTextColor(context.resources.getColor(R.color.grey_3))

                }
            }

            holder.itemUpdatePaymentBinding.doneBtn.setOnClickListener {
                // Empty or non-numeric text returns early and leaves the row in edit mode.
                if (!amountInputEditText.text.isNullOrEmpty()) {
                    val amount = amountInputEditText.text.toString().toDoubleOrNull() ?: return@setOnClickListener
                    // A value below pending_amount, for example 80 against 100 due, shows the
                    // underpayment warning; an equal or larger value hides it.
                    if (amount < lineItems[position].pending_amount!!) {
                        holder.itemUpdatePaymentBinding.invoiceExcludeTextView.text =
                            "You are paying less than the invoice amount"
                        holder.itemUpdatePaymentBinding.invoiceExcludeTextView.visibility =
                            View.VISIBLE
                    } else {
                        holder.itemUpdatePaymentBinding.invoiceExcludeTextView.visibility =
                            View.GONE
                    }

                    val inputLayoutAmount =
                        holder.itemUpdatePaymentBinding.amountTextInputLayout.editText?.text.toString()
                            .toDoubleOrNull() ?: return@setOnClickListener
                    // The confirmed amount is stored before the callback so the reported total
                    // includes it.
                    payAmountList[position].amount = inputLayoutAmount
                    clickListener.onClick(
                        holder.itemUpdatePaymentBinding.doneBtn,
                        inputLayoutAmount,
                        getTotalPaidAmount(),
                        position
                    )
                    holder.itemUpdatePaymentBinding.doneBtn.visibility = View.GONE
                    holder.itemUpdatePaymentBinding.amountEditCheckBox.isEnabled = true
                    amountInputEditText.isEnabled = false
                    holder.itemUpdatePaymentBinding.amountTextInputLayout.isEndIconVisible = true
                }

            }

        }
    }

    /**
     * Sums amount over entries whose isChecked is true; checked 50 and 25.5 plus an unchecked 10
     * gives 75.5. A null isChecked on any entry, or a null amount on a checked entry, throws.
     */
    fun getTotalPaidAmount(): Double {
        var amount = 0.0

        payAmountList.forEach {
            if (it.isChecked!!)
                amount += it.amount!!
        }
        return  amount
    }
}
