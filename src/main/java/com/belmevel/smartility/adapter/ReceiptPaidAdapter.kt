/*
 * Lists receipt line items in a RecyclerView, one item_receipt_paid row per LineItems entry. Each
 * row gets its description and a currency-formatted amount written straight onto the bound views.
 * The list is a public var, so a caller that replaces or changes it must notify the adapter before
 * the rows refresh.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jpvs0101.currencyfy.Currencyfy
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.post.LineItems
import com.belmevel.smartility.databinding.ItemReceiptPaidBinding
import com.belmevel.smartility.util.getCommCountryCode
import java.util.Locale

class ReceiptPaidAdapter(
    var lineitems: ArrayList<LineItems>
) : RecyclerView.Adapter<ReceiptPaidAdapter.ReceiptPaidViewHolder>() {

    override fun getItemCount(): Int {
        return lineitems.size
    }

    inner class ReceiptPaidViewHolder(
        val itemReceiptPaidBinding: ItemReceiptPaidBinding
    ) : RecyclerView.ViewHolder(itemReceiptPaidBinding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptPaidViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val itemReceiptPaidBinding: ItemReceiptPaidBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.item_receipt_paid, parent, false)

        return ReceiptPaidViewHolder(itemReceiptPaidBinding)
    }

    override fun onBindViewHolder(holder: ReceiptPaidViewHolder, position: Int) {
        val items = lineitems[position]

        holder.itemReceiptPaidBinding.lineDescTextView.text = items.pay_desc
        // Formats the amount for an English-language Locale whose country comes from
        // getCommCountryCode. pay_amount must be non-null, because the !! throws otherwise.
        holder.itemReceiptPaidBinding.paidAmountTextView.text = Currencyfy.currencyfy(Locale("en", getCommCountryCode()), items.pay_amount!!)

    }
}
