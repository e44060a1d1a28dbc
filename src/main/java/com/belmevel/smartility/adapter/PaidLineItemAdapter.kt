/*
 * Shows paid invoice line items, one row per LineItem, each with its description and its amount
 * formatted as currency through getFormattedCurrency on a Double. Rows are inflated from a
 * data-binding layout, and the holder keeps that binding so binds set view text directly rather
 * than through binding variables.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.invoice.LineItem
import com.belmevel.smartility.databinding.ItemPaidLineItemBinding
import com.belmevel.smartility.util.getFormattedCurrency

class PaidLineItemAdapter(private val lineItems: ArrayList<LineItem>) :
    RecyclerView.Adapter<PaidLineItemAdapter.PaidLineItemViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaidLineItemAdapter.PaidLineItemViewHolder {
        val itemPaidLineItemBinding = DataBindingUtil.inflate<ItemPaidLineItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_paid_line_item,
            parent,
            false
        )
        return PaidLineItemViewHolder(itemPaidLineItemBinding)
    }

    override fun onBindViewHolder(holder: PaidLineItemAdapter.PaidLineItemViewHolder, position: Int) {
        holder.itemPaidLineItemBinding.lineDescTextView.text = lineItems[position].pay_desc
        // pay_amount is force-unwrapped, so a null amount throws NullPointerException when its row
        // is bound; otherwise it is converted to Double before formatting.
        holder.itemPaidLineItemBinding.paidAmountTextView.text =
            lineItems[position].pay_amount!!.toDouble().getFormattedCurrency()
    }

    /**
     * Reads the size of the list passed in at construction.
     */
    override fun getItemCount(): Int {
        return lineItems.size
    }

    inner class PaidLineItemViewHolder(val itemPaidLineItemBinding: ItemPaidLineItemBinding) :
        RecyclerView.ViewHolder(itemPaidLineItemBinding.root)

}
