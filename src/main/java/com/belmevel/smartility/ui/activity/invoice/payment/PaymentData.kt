/*
 * A JSONObject with setters for the payment request fields. Each setter writes one key.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import org.json.JSONObject

class PaymentData : JSONObject() {
    /**
     * The first four setters skip null or empty input, so an empty string leaves the key absent
     * rather than stored as "".
     */
    fun setOrderId(orderId: String?) { if (orderId.isNullOrEmpty()) return else put("order_id", orderId) }
    fun setAmount(amount: String?) { if (amount.isNullOrEmpty()) return else put("amount", amount) }
    fun setEmail(email: String?) { if (email.isNullOrEmpty()) return else put("email", email) }
    fun setCurrency(currency: String?) { if (currency.isNullOrEmpty()) return else put("currency", currency) }
    /**
     * The remaining setters put the value directly. JSONObject.put with null removes the key, but
     * an empty string is stored as "".
     */
    fun setMode(mode: String?) { put("mode", mode) }
    fun setCardType(cardType: String?) { put("cardType", cardType) }
    fun setCommId(commId: String?) { put("comm_id", commId) }
    fun setDetails(details: String?) { put("detail", details) }
    fun setPhone(phone: String?) { put("phone", phone) }
    fun setName(name: String?) { put("name", name) }
    fun setHash(hash: String?) { put("hash", hash) }
}
