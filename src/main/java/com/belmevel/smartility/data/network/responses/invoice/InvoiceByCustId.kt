/*
 * Holds one invoice record in a mutable data class whose fields are all nullable and default to
 * null, so any field left unset stays null.
 */
package com.belmevel.smartility.data.network.responses.invoice

import java.util.ArrayList

/**
 * inv_amount and pending_amount are Double, but tot_pay_amount is a String, so arithmetic that
 * combines them needs a conversion first.
 */
data class InvoiceByCustId(
    var gl_acc_id: String? = null,
    var gl_acc_name: String? = null,
    var pay_towards: String? = null,
    var source_ref_id: String? = null,
    var inv_type: String? = null,
    var inv_no: String? = null,
    var inv_dt: String? = null,
    var pay_desc: String? =null,
    var inv_amount: Double? =null,
    var due_dt: String? =null,
    var tot_pay_amount: String? =null,
    var pending_amount: Double? =null,
    var inv_status: String? =null,
    var pay_status: String? =null,
    var freq_period: String? =null,
    var covering_from: String? =null,
    var covering_till: String? =null,
    var detail : ArrayList<InvoiceDetails>? =null,
    var payment: ArrayList<InvoicePayment>? =null,
    var late_fee_detail: LateFeeDetail? = null
)
