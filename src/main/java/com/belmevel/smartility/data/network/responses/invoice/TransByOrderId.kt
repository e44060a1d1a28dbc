/*
 * Describes one transaction with snake_case fields; every scalar, including amounts and dates, is
 * a nullable String, so callers must parse it themselves.
 */
package com.belmevel.smartility.data.network.responses.invoice

/**
 * lineitems defaults to null rather than an empty list, so check it before iterating.
 */
data class TransByOrderId(
 var comm_id: String? = null,
 var inv_id: String? = null,
 var merchant_id: String? = null,
 var txn_id: String? = null,
 var order_id: String? = null,
 var txn_amount: String? = null,
 var txn_status: String? = null,
 var resp_code: String? = null,
 var resp_msg: String? = null,
 var txn_dt: String? = null,
 var gateway_name: String? = null,
 var bank_name: String? = null,
 var payment_mode: String? = null,
 var refund_amount: String? = null,
 var bank_acc_name: String? = null,
 var lineitems:ArrayList<LineItem>?=null
)
