/*
 * Callback contract for a click on an item that carries both an InvoiceByCustId and an
 * InvoicePayment, along with the clicked View.
 */
package com.belmevel.smartility.ui.activity.invoice.due

import android.view.View
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.invoice.InvoicePayment

interface ClickListener {
    fun onClick(view: View, invoiceByCustId: InvoiceByCustId, invoicePayment: InvoicePayment)
}
