/*
 * Carries one invoice payment record as mutable data with no logic; every field, amounts and dates
 * included, is a nullable String, so callers must parse before arithmetic.
 */
package com.belmevel.smartility.data.network.responses.invoice

/**
 * All parameters default to null, so an instance can be created empty and filled field by field.
 */
data class InvoicePayment(
    var pay_det_id: String? = null,
    var pay_id: String? = null,
    var pay_towards: String? = null,
    var source_ref_id: String? = null,
    var pending_amount: String? = null,
    var pay_amount: String? = null,
    var pay_desc: String? = null,
    var pay_dt: String? = null,
    var comm_id: String? = null,
    var cons_pay_amount: String? = null,
    var balance_amount: String? = null,
    var pay_mode: String? = null,
    var tran_ref_no: String? = null,
    var pay_note: String? = null,
    var pay_status: String? = null,
    var rej_reason: String? = null,
    var pay_from: String? = null,
    var pay_cat: String? = null,
    var gl_acc_id: String? = null,
    var pay_gl_acc_id: String? = null,
    var file_url: String? = null,
    var is_self_payment: String? = null,
    var user_id: String? = null
)
