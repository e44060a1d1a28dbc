/*
 * Click contract for invoice history rows, passing the View, a transaction type string and the
 * InvoiceHistory item.
 */
package com.belmevel.smartility.ui.activity.invoice.history

import android.view.View
import com.belmevel.smartility.data.network.responses.invoice.InvoiceHistory

interface ClickListener {
    fun onClick(view: View, transType: String, invoiceHistory: InvoiceHistory)
}
