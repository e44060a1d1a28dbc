/*
 * Callback contract for loading due invoices, subscriptions and PDFs: onStarted first, then one of
 * the success, PDF or error callbacks.
 */
package com.belmevel.smartility.ui.activity.invoice.due

import androidx.lifecycle.MutableLiveData
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.invoice.PaySubs
import java.util.ArrayList

interface InvoiceDueListener {
    fun onStarted()
    /**
     * The two onSuccess overloads differ only in parameter type: LiveData of invoices here, and a
     * plain list of PaySubs below.
     */
    fun onSuccess(invoiceByCustIds: MutableLiveData<ArrayList<InvoiceByCustId>>)
    fun onSuccess(subscription: ArrayList<PaySubs>)
    fun onPDFGenerate(fileUrl: String)
    fun onError(message: String)
}
