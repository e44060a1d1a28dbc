/*
 * Callback contract for the invoice history screen, covering the history list, a single payment or
 * invoice, PDF links and errors.
 */
package com.belmevel.smartility.ui.activity.invoice.history

import androidx.lifecycle.MutableLiveData
import com.belmevel.smartility.data.network.responses.invoice.Invoice
import com.belmevel.smartility.data.network.responses.invoice.InvoiceHistory
import com.belmevel.smartility.data.network.responses.invoice.Payment
import java.util.ArrayList

interface InvoiceHistoryListener {
    fun onStarted()
    fun onSuccess(invoiceByCustIds: MutableLiveData<ArrayList<InvoiceHistory>>)
    /**
     * Payment and invoice lookups each have their own callback, so the history list callback is
     * not reused for single items.
     */
    fun onPaymentFetched(payment: MutableLiveData<Payment>)
    fun onInvoiceFetched(invoice: MutableLiveData<Invoice>)
    fun onPDFGenerate(fileUrl: String)
    fun onError(message: String)
}
