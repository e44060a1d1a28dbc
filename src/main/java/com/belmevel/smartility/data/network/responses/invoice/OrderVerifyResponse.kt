/*
 * Carries the fields of an order verification reply: transaction and bank identifiers, with
 * amounts and dates kept as strings.
 */
package com.belmevel.smartility.data.network.responses.invoice

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so fields that were never set stay null.
 */
data class OrderVerifyResponse(
    var resultInfo : OrderVerifyInfo?=null,
    var txnId : String?=null,
    var bankTxnId : String?=null,
    var orderId : String?=null,
    var txnAmount : String?=null,
    var txnType : String?=null,
    var gatewayName : String?=null,
    var bankName : String?=null,
    var mid : String?=null,
    var paymentMode : String?=null,
    var refundAmt : String?=null,
    var txnDate : String?=null,
    var bank_acc_name : String?=null,
    var lineitems: ArrayList<LineItem>? = null):
    Serializable
