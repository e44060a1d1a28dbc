/*
 * Callback contract for the payment screen's data loads and for creating a payment. onStarted
 * precedes the fetch, create or error callbacks.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import androidx.lifecycle.MutableLiveData
import com.belmevel.smartility.data.network.responses.invoice.BankCashAccounts
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.invoice.ResidentsByUnitId
import com.belmevel.smartility.data.network.responses.invoice.UserFee
import java.util.ArrayList

interface PaidListener {
    fun onStarted()
    fun invoiceFetched(response: MutableLiveData<ArrayList<InvoiceByCustId>>)
    fun residentFetched(residentByUnitId: ArrayList<ResidentsByUnitId>)
    fun bankFetched(bankCashAccounts: ArrayList<BankCashAccounts>)
    /**
     * Receives the identifier of the newly created payment as a String.
     */
    fun onPayCreated(payId: String)
    fun onFeeFetched(response: ArrayList<UserFee>)
    fun onError(message: String)
}
