/*
 * Callback contract for online payment steps, with one callback per gateway path and one for
 * verification of the order.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import com.belmevel.smartility.data.network.post.PostOrder
import com.belmevel.smartility.data.network.responses.invoice.OrderVerifyResponse
import com.belmevel.smartility.data.network.responses.invoice.TokenResponse

interface PayListener {
    fun onStarted()
    /**
     * Gives the hash, order id and merchant id needed to start the SenangPay flow.
     */
    fun onSenangPay(hash: String, orderId: String, merchantId: String)
    fun onPayTMPay(tokenResponse: TokenResponse, postOrder: PostOrder)
    fun onVerified(orderVerifyResponse: OrderVerifyResponse)
    fun onError(message: String)
}
