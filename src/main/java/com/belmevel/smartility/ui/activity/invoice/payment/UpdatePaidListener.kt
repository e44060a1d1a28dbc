/*
 * Callbacks an update-payment flow reports through: a start signal, a success or error message,
 * bank/cash accounts and residents of a unit, a fetched payment, and confirmation that a payment
 * was updated.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import androidx.lifecycle.MutableLiveData

import com.belmevel.smartility.data.network.responses.invoice.BankCashAccounts
import com.belmevel.smartility.data.network.responses.invoice.Payment
import com.belmevel.smartility.data.network.responses.invoice.ResidentsByUnitId

import java.util.ArrayList

interface UpdatePaidListener {
    fun onStarted()
    fun onSuccess(message: String)
    fun bankFetched(bankCashAccounts: ArrayList<BankCashAccounts>)
    fun residentFetched(residentByUnitId: ArrayList<ResidentsByUnitId>)
    /**
     * Receives the LiveData holder itself rather than a Payment value, so the receiver reads or
     * observes it.
     */
    fun onPaymentFetched(payment: MutableLiveData<Payment>)
    fun onError(message: String)
    fun onPayUpdated()
}
