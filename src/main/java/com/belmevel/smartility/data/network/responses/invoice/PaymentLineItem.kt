/*
 * Holds one invoice payment line; every field is nullable and defaults to null, so any field may
 * be absent.
 */
package com.belmevel.smartility.data.network.responses.invoice

/**
 * pending_amount is a String while pay_amount is a Double, so comparing them needs a parse first.
 */
data class PaymentLineItem(
    var pay_det_id: String? = null,
    var pay_towards: String? = null,
    var source_ref_id: String? = null,
    var pending_amount: String? = null,
    var pay_amount: Double? = null,
    var pay_desc: String? = null,
    var inv_no: String? = null
)
