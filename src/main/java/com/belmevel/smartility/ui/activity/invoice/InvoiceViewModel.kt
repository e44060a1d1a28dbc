/*
 * Connects the invoice-due, invoice-history, offline-payment and online-payment screens to
 * InvoiceRepository through five nullable listener fields that each screen assigns to itself. Most
 * public methods signal onStarted, run one repository call inside Coroutines.main, and then pass
 * either the returned value or a fixed message constant to whichever listeners are set. A listener
 * left null is simply skipped, so one method can serve several screens. User and community ids
 * mostly come from helpers such as getUserId and getCommId rather than from parameters. Both
 * online flows run in two chained steps: initPayTMPayment feeds getTransToken,
 * initiateOnlinePayment feeds genCheckSum, and a separate verify call later reports the outcome
 * through onVerified.
 */
package com.belmevel.smartility.ui.activity.invoice

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.network.post.PostCheckSum
import com.belmevel.smartility.data.network.post.PostOrder
import com.belmevel.smartility.data.network.post.PostPay
import com.belmevel.smartility.data.network.post.PostVerify
import com.belmevel.smartility.data.network.responses.invoice.CreatePayResponse
import com.belmevel.smartility.data.network.responses.invoice.HashResponse
import com.belmevel.smartility.data.network.responses.invoice.InitiatePayResponse
import com.belmevel.smartility.data.network.responses.invoice.OrderVerifyResponse
import com.belmevel.smartility.data.network.responses.invoice.ResidentsByUnitId
import com.belmevel.smartility.data.network.responses.invoice.TokenResponse
import com.belmevel.smartility.data.repositories.InvoiceRepository
import com.belmevel.smartility.ui.activity.invoice.due.InvoiceDueListener
import com.belmevel.smartility.ui.activity.invoice.history.InvoiceHistoryListener
import com.belmevel.smartility.ui.activity.invoice.payment.PaidListener
import com.belmevel.smartility.ui.activity.invoice.payment.PayListener
import com.belmevel.smartility.ui.activity.invoice.payment.UpdatePaidListener
import com.belmevel.smartility.util.Config.Companion.NETWORK_ERROR_MSG
import com.belmevel.smartility.util.Config.Companion.NO_DUES
import com.belmevel.smartility.util.Config.Companion.NO_HISTORY
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException
import com.belmevel.smartility.util.addTwoDecimal
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustId
import com.belmevel.smartility.util.getCustName
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.getuserEmail
import com.belmevel.smartility.util.getuserPhone

/**
 * The repository arrives through the constructor, so screens must create this ViewModel through a
 * factory that supplies an InvoiceRepository.
 */
class InvoiceViewModel(private val invoiceRepository: InvoiceRepository) : ViewModel() {

    /**
     * Receives every step of the PayTM and SenangPay online flows: start, token or checksum
     * result, verification and errors.
     */
    var payListener: PayListener? = null
    /**
     * Set by the screen that edits or deletes an existing payment; it also receives the payment,
     * resident and bank lookups shared with the offline screen.
     */
    var updatePaidListener: UpdatePaidListener? = null
    /**
     * Receives dues, community subscriptions and invoice PDF links.
     */
    var invoiceDueListener: InvoiceDueListener? = null
    /**
     * Receives the account statement, single invoice or payment details and PDF links.
     */
    var invoiceHistoryListener: InvoiceHistoryListener? = null

    /**
     * Set by the offline payment screen; it receives the balance, fee, resident and bank lookups
     * and the id of a newly created payment.
     */
    var paidListener: PaidListener? = null

    var _residen_by_units = MutableLiveData<ArrayList<ResidentsByUnitId>>()

    //-----------------------------------------------------------------COMMON---------------------------------------------------
    //return: error: msg,   success: InvoiceResponse
    fun getAccBalByCustId(custId: String, commId: String, unitId: String) {
        // onStarted fires before the coroutine is launched, so the screen can show progress before
        // any response arrives.
        invoiceDueListener?.onStarted()
        try {
            Coroutines.main {
                // The customer id goes first and the user id second here, unlike the other
                // repository calls; the trailing true is passed through unchanged.
                val response = invoiceRepository.getAccBalByCustId(custId, getUserId(),  commId, unitId, true)
                // A null value is read as "nothing due" rather than as a failure, so the screen
                // shows NO_DUES instead of the network message.
                if (response.value != null) {
                    // The whole response is handed over, not its value, so the listener unwraps it
                    // itself.
                    invoiceDueListener?.onSuccess(response)
                } else {
                    invoiceDueListener?.onError(NO_DUES)
                }
            }
        } catch (e: NoInternetException) {
            // Only NoInternetException is handled, and it is always reported as the shared network
            // message.
            invoiceDueListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    //BG: return: error: msg, success: json-> file_url
    fun downloadInvoice(unitId: String, invId: String, invNo: String) {
        // Both the due and the history listeners are notified, so this method serves whichever of
        // the two screens is registered.
        invoiceDueListener?.onStarted()
        invoiceHistoryListener?.onStarted()
        try {
            Coroutines.main {
                val response = invoiceRepository.downloadInvoice(getUserId(), getCommId(), unitId, invId)
                if (response.value !=  null) {
                    // The result is read as a JSON object, and its file_url member is taken as a
                    // string and sent unchanged to both listeners.
                    val url = response.value!!.get("file_url").asString
                    invoiceDueListener?.onPDFGenerate(url)
                    invoiceHistoryListener?.onPDFGenerate(url)
                } else {
                    invoiceDueListener?.onError(NETWORK_ERROR_MSG)
                    invoiceHistoryListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException) {
            invoiceDueListener?.onError(NETWORK_ERROR_MSG)
            invoiceHistoryListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    fun downloadPaymentReceipt(unitId: String, payId: String, invNo: String) {
        invoiceHistoryListener?.onStarted() //In history, generate receipt
        try {
            Coroutines.main {
                // The PDF is looked up by payment id instead of invoice id, but the result is read
                // through the same file_url member as downloadInvoice.
                val response = invoiceRepository.getPaymentsForPDFByPayID(getUserId(), getCommId(), unitId, payId)
                if (response.value !=  null) {
                    val url = response.value!!.get("file_url").asString
                    invoiceHistoryListener?.onPDFGenerate(url)
                } else {
                    invoiceHistoryListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException) {
            invoiceHistoryListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    fun getAccStmtByCustId(custId: String, commId: String, unitId: String, fromDate: String, toDate: String) {
        invoiceHistoryListener?.onStarted()
        try {
            Coroutines.main {
                // The date range is passed to the repository exactly as the caller formatted it,
                // and the customer id is read from getUserId rather than from the custId argument.
                val response = invoiceRepository.getAccStmtByCustId(getUserId(), commId, unitId, fromDate, toDate)
                if (response.value != null) {
                    invoiceHistoryListener?.onSuccess(response)
                } else {
                    // An empty result means there are no statement entries, so NO_HISTORY is shown
                    // rather than a network error.
                    invoiceHistoryListener?.onError(NO_HISTORY)
                }
            }
        }catch (e: NoInternetException) {
            invoiceHistoryListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    fun getInvoiceByInvId(unitId: String, invId: String) {
        invoiceHistoryListener?.onStarted()
        try {
            Coroutines.main {
                val response = invoiceRepository.getInvoiceByInvId(getUserId(), getCommId(), unitId, invId)
                if (response.value != null) {
                    // onInvoiceFetched is a separate callback from onSuccess, which lets the
                    // history screen tell invoice details apart from the statement.
                    invoiceHistoryListener?.onInvoiceFetched(response)
                } else {
                    invoiceHistoryListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException) {
            invoiceHistoryListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    //---------------------------------------------------------------------COMMON------------------------------------------------------------
    //---------------------------------------------------------------------HISTORY-----------------------------------------------------------
    fun getPaymentByPayId(unitId: String, payId: String) {
        // Both the history and edit-payment screens can request a payment, so each registered
        // listener is told that loading has started.
        invoiceHistoryListener?.onStarted()
        updatePaidListener?.onStarted()
        try {
            Coroutines.main {
                val response = invoiceRepository.getPaymentByPayId(getUserId(), getCommId(), unitId, payId)
                if (response.value != null) {
                    invoiceHistoryListener?.onPaymentFetched(response)
                    updatePaidListener?.onPaymentFetched(response)
                } else {
                    invoiceHistoryListener?.onError(NETWORK_ERROR_MSG)
                    updatePaidListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException) {
            invoiceHistoryListener?.onError(NETWORK_ERROR_MSG)
            updatePaidListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    //return: error: msg,   success: InvoiceResponse
    fun getAccBalByCustIdOffline(custId: String, commId: String, unitId: String) {
        // This runs the same repository call as getAccBalByCustId, but it reports to paidListener
        // via invoiceFetched, and a null value counts as a network error instead of NO_DUES.
        paidListener?.onStarted()
        try {
            Coroutines.main {
                val response = invoiceRepository.getAccBalByCustId(custId,getUserId(), commId, unitId, true)
                if (response.value != null) {
                    paidListener?.invoiceFetched(response)
                } else {
                    paidListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            paidListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    //return: error: msg,   success: Resident list
    fun getResidentsByUnitId(unitId: String) {
        // No onStarted is sent, so any progress indicator stays under the control of the screen's
        // other loads.
        try {
            Coroutines.main {
                val response = invoiceRepository.getResidentsByUnitId(getUserId(), getCommId(), unitId)
                if (response.value != null) {
                    // The unwrapped resident list is given to both payment screens, so a single
                    // call fills whichever one is open.
                    paidListener?.residentFetched(response.value!!)
                    updatePaidListener?.residentFetched(response.value!!)
                } else {
                    paidListener?.onError(NETWORK_ERROR_MSG)
                    updatePaidListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException) {
            paidListener?.onError(NETWORK_ERROR_MSG)
            updatePaidListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    //---------------------------------------------------------------------HISTORY------------------------------------------------------------

    //--------------------------------------------------------------------PAYMENTS------------------------------------------------------------
    fun getCommSubscriptions() {
        invoiceDueListener?.onStarted()
        try {
            Coroutines.main {
                val response = invoiceRepository.getCommSubscriptions(getUserId(), getCommId())
                if (response.value != null) {
                    // Subscriptions go through onSuccess with the unwrapped value, while
                    // getAccBalByCustId passes the whole response object.
                    invoiceDueListener?.onSuccess(response.value!!)
                } else {
                    invoiceDueListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            invoiceDueListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    fun getPGUserFeeByCommId() {
        try {
            Coroutines.main {
                // The community id comes from getCommId, whereas getBankCashAccountsLiteByCommId
                // takes its community from the caller.
                val response = invoiceRepository.getPGUserFeeByCommId(getUserId(), getCommId())
                if (response.value != null) {
                    paidListener?.onFeeFetched(response.value!!)
                } else {
                    paidListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException) {
            paidListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    fun getBankCashAccountsLiteByCommId(commId: String) {
        try {
            Coroutines.main {
                // The bank and cash account list is sent to both the offline-create and
                // edit-payment listeners, matching the pattern of getResidentsByUnitId.
                val response = invoiceRepository.getBankCashAccountsLiteByCommId(getUserId(), commId)
                if (response.value != null) {
                    paidListener?.bankFetched(response.value!!)
                    updatePaidListener?.bankFetched(response.value!!)
                } else {
                    paidListener?.onError(NETWORK_ERROR_MSG)
                    updatePaidListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException) {
            paidListener?.onError(NETWORK_ERROR_MSG)
            updatePaidListener?.onError(NETWORK_ERROR_MSG)
        }
    }
    //OFFLINE - CREATE:Backend: return CreatePayResponse.   update: return msg
    fun recordOfflinePayment(postPay: PostPay) {
        paidListener?.onStarted()
        try {
            Coroutines.main {
                val response = invoiceRepository.recordOfflinePayment(postPay)
                if (response.value != null) {
                    // A create returns a CreatePayResponse, and its pay_id must be non-null
                    // because the offline screen receives it as the new payment's id.
                    paidListener?.onPayCreated((response.value as CreatePayResponse).pay_id!!)
                }
            }
        } catch (e: NoInternetException) {
            // The exception's own message is shown here instead of NETWORK_ERROR_MSG, and it must
            // be non-null.
            paidListener?.onError(e.message!!)
        }
    }
    //-------UPDATE
    fun updatePayment(postPay: PostPay) {
        updatePaidListener?.onStarted()
        try {
            Coroutines.main {
                // Updates go through the same endpoint as creation; as the comment above notes, an
                // update returns a message, so the value is only checked for null and never cast.
                val response = invoiceRepository.recordOfflinePayment(postPay)
                if (response.value != null) {
                    updatePaidListener?.onPayUpdated()
                } else {
                    updatePaidListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        }catch (e: NoInternetException) {
            updatePaidListener?.onError(e.message!!)
        }
    }
    //-------DELETE---------------
    fun deletePayment(postPay: PostPay) {
        updatePaidListener?.onStarted()
        Log.e("sss", "delete: $postPay")
        try {
            Coroutines.main {
                val response = invoiceRepository.deletePayment(postPay)
                // Success requires a value that is neither null nor empty, and the screen receives
                // the fixed text "deleted".
                if (!response.value.isNullOrEmpty()) {
                    updatePaidListener?.onSuccess("deleted")
                }
            }
        }catch (e: NoInternetException) {
            updatePaidListener?.onError(e.message!!)
        }
    }
    //----------------------------------------------------------------ONLINE----------------------------------------------------
    //paytm                                             BG: responce: PayResponse:  order_id, mid, callback url
    fun initPayTMPayment(postPay: PostPay) {
        payListener?.onStarted()
        try {
            Coroutines.main {
                val response = invoiceRepository.initPayTMPayment(postPay)
                if (response.value != null) {
                    // The transaction-token request is built from the initiate response (order_id,
                    // mid, callbackurl) together with the user, community and customer ids held in
                    // the app.
                    val postOrder = PostOrder().apply {
                        user_id = getUserId()
                        comm_id = getCommId()
                        // The amount from the PostPay must be non-null, and it is formatted by
                        // addTwoDecimal before being sent as txn_amount.
                        txn_amount = postPay.cons_pay_amount!!.addTwoDecimal()
                        order_id = (response.value as InitiatePayResponse).order_id
                        mid = (response.value as InitiatePayResponse).mid
                        cust_id = getCustId()
                        callback_url = (response.value as InitiatePayResponse).callbackurl
                    }
                    // The second step starts from inside the first coroutine, so a token is only
                    // requested after an order has been created.
                    getTransToken(postOrder) //-------getting transaction token
                } else {
                    payListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            payListener?.onError(e.message!!)
        }
    }
    //----genarate txn_token       if success, response: TokenResponse
    private fun getTransToken(postOrder: PostOrder) {
        try {
            Coroutines.main {
                val response = invoiceRepository.getTransToken(postOrder)
                if (response.value != null) {
                    // The screen receives the token along with the PostOrder, which gives it the
                    // order id, mid, amount and callback URL it needs for the PayTM step.
                    payListener?.onPayTMPay(response.value as TokenResponse, postOrder)
                } else {
                    payListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            payListener?.onError(e.message!!)
        }
    }
    fun verifyPaymentStatus(commId: String, orderId: String, mid: String) {
        // The verify request takes the caller's community, order and mid, while the user id is
        // read from getUserId.
        val verify = PostVerify().apply {
            user_id = getUserId()
            comm_id = commId
            order_id = orderId
            // this.mid is required because the parameter shadows the field of the same name;
            // writing plain mid = mid would just assign the parameter to itself.
            this.mid = mid
        }
        try {
            Coroutines.main {
                val response = invoiceRepository.verifyOrderStatus(verify)
                if (response.value != null) {
                    // The PayTM and SenangPay checks both report through onVerified with an
                    // OrderVerifyResponse, so the screen handles both flows the same way.
                    payListener?.onVerified(response.value as OrderVerifyResponse)
                } else {
                    payListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            payListener?.onError(e.message!!)
        }
    }




    //---------------------------------------------------------------SENANG PAY----------------------------------------------------
    //senang                                             BG: responce: InitiatePayResponse:    order_id
    fun initiateOnlinePayment(postPay: PostPay, blockAndUnit: String) {
        payListener?.onStarted()
        try {
            Coroutines.main {
                val response =  invoiceRepository.initiateOnlinePayment(postPay)
                if (response.value != null) {
                    // The checksum request combines the initiate response's order_id, the caller's
                    // block-and-unit text as detail, the formatted amount, and the customer's
                    // email, name and phone.
                    val postCheckSum = PostCheckSum().apply {
                        user_id = getUserId()
                        comm_id = getCommId()
                        detail = blockAndUnit
                        amount = postPay.cons_pay_amount!!.addTwoDecimal()
                        order_id = (response.value as InitiatePayResponse).order_id
                        email = getuserEmail()
                        name = getCustName()
                        phone = getuserPhone()
                    }
                    // This is the second SenangPay step; it only runs once initiation has returned
                    // an order.
                    genCheckSum(postCheckSum)
                } else {
                    payListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            payListener?.onError(e.message!!)
        }
    }
    private fun genCheckSum(postCheckSum: PostCheckSum) {
        try {
            Coroutines.main {
                val response = invoiceRepository.genCheckSum(postCheckSum)
                if (response.value != null) {
                    // The hash, order id and merchant id must all be non-null, and they are passed
                    // together so the screen can open the SenangPay payment.
                    payListener?.onSenangPay(
                        (response.value as HashResponse).hash!!,
                        postCheckSum.order_id!!,
                        (response.value as HashResponse).merchant_id!!
                    )
                }
            }
        } catch (e: NoInternetException) {
            payListener?.onError(e.message!!)
        }
    }
    fun verifySenangPaymentStatus(orderId: String) {
        try {
            Coroutines.main {
                // The status is looked up by order id across every unit id from getAllUnitsID, not
                // only the unit that was paid.
                val response = invoiceRepository.getPGTransByOrderId(getUserId(), getCommId(), orderId, getAllUnitsID())
                if (response.value != null) {
                    payListener?.onVerified(response.value as OrderVerifyResponse)
                } else {
                    payListener?.onError(NETWORK_ERROR_MSG)
                }
            }
        } catch (e: NoInternetException) {
            payListener?.onError(e.message!!)
        }
    }
    /**
     * This removes an in-progress gateway payment identified by ipPayId; the response is not read,
     * so no success callback follows.
     */
    fun deletePgInProg(ipPayId: String) {
        try {
            Coroutines.main {
                val response = invoiceRepository.deletePgInProg(getUserId(), getCommId(), "", ipPayId)
            }
        } catch (e: NoInternetException) {
            // Unlike the other online-payment methods, the missing-connection error for this call
            // goes to paidListener rather than payListener.
            paidListener?.onError(e.message!!)
        }
    }
    //---------------------------------------------------------------SENANG PAY----------------------------------------------------
}
