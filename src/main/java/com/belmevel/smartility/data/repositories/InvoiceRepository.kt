/*
 * Wraps the invoice, payment, statement, resident, subscription, fee, bank-account and
 * payment-gateway calls of MyApi. Each call goes through apiRequest, inherited from
 * SafeApiRequest, and its result lands in a new MutableLiveData. On any exception the value is set
 * to null and the error text is written to the shared Config.NETWORK_ERROR_MSG. Callers therefore
 * detect failure by a null value and then read that global field, which the next failing call
 * overwrites. Because values are assigned with setValue rather than postValue, LiveData requires
 * these suspend functions to resume on the main thread.
 */
package com.belmevel.smartility.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.SafeApiRequest
import com.belmevel.smartility.data.network.post.PostCheckSum
import com.belmevel.smartility.data.network.post.PostOrder
import com.belmevel.smartility.data.network.post.PostPay
import com.belmevel.smartility.data.network.post.PostVerify
import com.belmevel.smartility.data.network.responses.invoice.BankCashAccounts
import com.belmevel.smartility.data.network.responses.invoice.CreatePayResponse
import com.belmevel.smartility.data.network.responses.invoice.HashResponse
import com.belmevel.smartility.data.network.responses.invoice.InitiatePayResponse
import com.belmevel.smartility.data.network.responses.invoice.Invoice
import com.belmevel.smartility.data.network.responses.invoice.InvoiceByCustId
import com.belmevel.smartility.data.network.responses.invoice.InvoiceHistory
import com.belmevel.smartility.data.network.responses.invoice.OrderVerifyResponse
import com.belmevel.smartility.data.network.responses.invoice.PaySubs
import com.belmevel.smartility.data.network.responses.invoice.Payment
import com.belmevel.smartility.data.network.responses.invoice.ResidentsByUnitId
import com.belmevel.smartility.data.network.responses.invoice.TokenResponse
import com.belmevel.smartility.data.network.responses.invoice.UserFee
import com.belmevel.smartility.util.Config

/**
 * Holds no state besides the injected api, so every method is independent and each call returns
 * its own LiveData instead of sharing one that observers stay subscribed to.
 */
class InvoiceRepository(

    val api: MyApi

) : SafeApiRequest() {

    /**
     * Takes a single unit but sends it to the API both as a one-element list and as that element
     * on its own.
     */
    suspend fun getAccBalByCustId(custId: String, userId: String, commId: String, unitId: String, isIncludeDeviceDetails : Boolean):MutableLiveData<ArrayList<InvoiceByCustId>>{

        val data = MutableLiveData<ArrayList<InvoiceByCustId>>()
        // For unitId "U1" this gives the list ["U1"] and unit_ids[0] is "U1", so both unit
        // arguments of the request always agree.
        val unit_ids = arrayListOf(unitId)
        try {

            data.value = apiRequest { api.getAccBalByCustId(custId, userId, commId, unit_ids, unit_ids[0], isIncludeDeviceDetails) }

        } catch (e:Exception) {
            // A null value is the only failure signal the caller gets, since the exception is
            // swallowed here.
            data.value = null
            // Falls back to toString() when the exception has no message, so the stored text is
            // never null.
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }

        // The LiveData already holds its final value when returned, and an observer attached later
        // still receives it.
        return data
    }


    /**
     * Returns the server's raw JsonObject without mapping it to a model, leaving parsing to the
     * caller.
     */
    suspend fun downloadInvoice(userId: String, commId: String, unitId: String, invId: String):MutableLiveData<JsonObject>{

        val data = MutableLiveData<JsonObject>()
        try {
            data.value = apiRequest { api.getInvoiceForPDFByInvID(userId,commId,unitId,invId, true) }
        } catch (e:Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Unlike the other methods it is typed as read-only LiveData, so callers cannot set values on
     * it.
     */
    suspend fun getPaymentsForPDFByPayID(userId: String, commId:String, unitId: String, payId: String): LiveData<JsonObject>{
        val data = MutableLiveData<JsonObject>()
        try {
            data.value = apiRequest { api.getPaymentsForPDFByPayID(userId,commId,unitId,payId, true) }
        } catch (e:java.lang.Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Calls the by-unit statement endpoint and never receives a customer id. The unit goes out in
     * list and single form as in getAccBalByCustId.
     */
    suspend fun getAccStmtByCustId(userId: String, commId: String, unitId: String, fromDate: String, toDate: String):MutableLiveData<ArrayList<InvoiceHistory>>{

        val data = MutableLiveData<ArrayList<InvoiceHistory>>()
        val unit_ids = arrayListOf(unitId)
        try {
            // fromDate and toDate are forwarded unchanged, so their format must match what the
            // server expects.
            data.value = apiRequest { api.getAccStmtByUnitId(userId, commId, unit_ids, unit_ids[0], fromDate, toDate) }
        } catch (e:Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Looks up residents for one unit id passed directly, without wrapping it in a list.
     */
    suspend fun getResidentsByUnitId(userId: String, commId: String, unitId: String):MutableLiveData<ArrayList<ResidentsByUnitId>>{

        val data = MutableLiveData<ArrayList<ResidentsByUnitId>>()
        try {
            data.value = apiRequest { api.getResidentsByUnitId(userId, commId, unitId) }
        } catch (e:Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Fetches subscriptions for the whole community, with no unit scope.
     */
    suspend fun getCommSubscriptions(userId: String, commId: String):MutableLiveData<ArrayList<PaySubs>>{

        val data = MutableLiveData<ArrayList<PaySubs>>()
        try {
            data.value = apiRequest { api.getCommSubscriptions(userId,commId) }
        } catch (e:Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Fetches user fees at community level, keyed only by user and community.
     */
    suspend fun getPGUserFeeByCommId(userId: String, commId: String):MutableLiveData<ArrayList<UserFee>>{

        val data = MutableLiveData<ArrayList<UserFee>>()
        try {
            data.value = apiRequest { api.getPGUserFeeByCommId(userId,commId) }
        } catch (e:Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Loads one invoice as a typed Invoice, unlike downloadInvoice, which returns untyped JSON.
     */
    suspend fun getInvoiceByInvId(userId: String, commId: String, unitId: String, invId:String):MutableLiveData<Invoice>{

        val data = MutableLiveData<Invoice>()
        try {
            data.value = apiRequest { api.getInvoiceByInvId(userId, commId, unitId, invId) }
        } catch (e:Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Typed counterpart to getPaymentsForPDFByPayID for a single payment.
     */
    suspend fun getPaymentByPayId(userId: String, commId: String, unitId: String, payId:String):MutableLiveData<Payment>{

        val data = MutableLiveData<Payment>()
        try {
            data.value = apiRequest { api.getPaymentByPayId(userId,commId,unitId,payId) }

        } catch (e:Exception) {
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Lists the community's bank and cash accounts through the lite endpoint.
     */
    suspend fun getBankCashAccountsLiteByCommId(userId: String, commId: String) : MutableLiveData<ArrayList<BankCashAccounts>>{

        val data = MutableLiveData<ArrayList<BankCashAccounts>>()
        try {

            data.value = apiRequest { api.getBankCashAccountsLiteByCommId(userId,commId) }
        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Chooses between update and create from postPay itself, so the caller uses this one method
     * for both cases.
     */
    suspend fun recordOfflinePayment (postPay: PostPay) : MutableLiveData<CreatePayResponse>{

        val data = MutableLiveData<CreatePayResponse>()
        try {
            val results  : CreatePayResponse?

            // An existing payment id means the payment is updated, otherwise a new one is created
            results = if (postPay.pay_id!=null && postPay.pay_id!!.isNotEmpty()){
                // Example: a pay_id of "P7" is sent to updatePay, while null or "" falls through
                // to createPay.
                apiRequest { api.updatePay(postPay) }
            }else{
                apiRequest { api.createPay(postPay) }
            }
            // Whichever branch ran, the response shares the CreatePayResponse type, so callers
            // handle both cases alike.
            data.value = results

        } catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Sends the whole PostPay object to the delete endpoint and exposes the server's reply as a
     * plain String.
     */
    suspend fun deletePayment(postPay: PostPay): MutableLiveData<String>{

        val data = MutableLiveData<String>()
        try {
            val results  : String?

            results = apiRequest { api.deletePay(postPay) }

            data.value = results

        } catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Same input and response types as initiateOnlinePayment, but it calls the PayTM-specific
     * in-progress endpoint.
     */
    suspend fun initPayTMPayment (postPay: PostPay):MutableLiveData<InitiatePayResponse>{

        val data = MutableLiveData<InitiatePayResponse>()
        try {
            val results  : InitiatePayResponse?

            results = apiRequest { api.payTmCreatePgInprog(postPay) }
            data.value = results

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Sends a PostOrder to the PayTM transaction-init endpoint and returns the TokenResponse it
     * yields.
     */
    suspend fun getTransToken (postOrder: PostOrder) : MutableLiveData<TokenResponse>{

        val data = MutableLiveData<TokenResponse>()
        try {
            val results  : TokenResponse?

            results = apiRequest { api.payTmInitTrans(postOrder) }
            data.value = results

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Returns the same OrderVerifyResponse type as getPGTransByOrderId, built from a PostVerify
     * body instead of query parameters.
     */
    suspend fun verifyOrderStatus(postVerify: PostVerify) : MutableLiveData<OrderVerifyResponse>{

        val data = MutableLiveData<OrderVerifyResponse>()
        try {
            val results  : OrderVerifyResponse?

            results = apiRequest { api.verifyOrderStatus(postVerify) }
            data.value = results

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }
        return data
    }

    /**
     * Generic counterpart of initPayTMPayment, calling createPgInprog with the same PostPay.
     */
    suspend fun initiateOnlinePayment (postPay: PostPay):MutableLiveData<InitiatePayResponse>{

        val data = MutableLiveData<InitiatePayResponse>()
        try {
            val results  : InitiatePayResponse?

            results = apiRequest { api.createPgInprog(postPay) }

            data.value = results

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }

        return data
    }

    /**
     * The checksum is computed by the server from PostCheckSum, and the result comes back as a
     * HashResponse.
     */
    suspend fun genCheckSum (postCheckSum: PostCheckSum):MutableLiveData<HashResponse>{

        val data = MutableLiveData<HashResponse>()
        try {
            val results  : HashResponse?

            results = apiRequest { api.generateCheckSum(postCheckSum) }

            data.value = results

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }

        return data
    }

    /**
     * Unlike getAccBalByCustId, the caller supplies the full unit list, so it may hold several
     * units or none.
     */
    suspend fun getPGTransByOrderId(userId: String, commId: String, orderId: String, unitIdList: ArrayList<String>):MutableLiveData<OrderVerifyResponse>{

        val data = MutableLiveData<OrderVerifyResponse>()
        try {
            val results  : OrderVerifyResponse?

            results = apiRequest { api.getPGTransByOrderId(userId,commId,orderId,unitIdList) }

            data.value = results

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }

        return data
    }

    /**
     * Builds the request body by hand instead of from a post model.
     */
    suspend fun deletePgInProg(userId: String, commId: String, glAccId: String, ipPayId : String ):MutableLiveData<String>{

        val data = MutableLiveData<String>()
        val jsonObject = JsonObject()
        // The property keys are snake_case strings that have to match the names the server reads,
        // and the four values are sent as given with no check for blanks.
        jsonObject.addProperty("user_id", userId)
        jsonObject.addProperty("comm_id", commId)
        jsonObject.addProperty("gl_acc_id", glAccId)
        jsonObject.addProperty("ip_pay_id", ipPayId)
        // The body is built outside the try, but JsonObject.addProperty with String values does
        // not throw, so only the network call can fail.
        try {
            val results  : String?

            results = apiRequest { api.deletePgInProg(jsonObject) }

            // Returns the server's reply as a String, like deletePayment.
            data.value = results

        }catch (e:Exception){
            data.value = null
            Config.NETWORK_ERROR_MSG = e.message ?: e.toString()
        }

        return data
    }
}
