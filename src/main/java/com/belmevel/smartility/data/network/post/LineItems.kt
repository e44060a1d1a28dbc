/*
 * Carries one payment line item: invoice, GL account and payment fields, each nullable and
 * defaulting to null.
 */
package com.belmevel.smartility.data.network.post

/**
 * The amount types differ: inv_amount, pay_amount and pending_amount are Double, but
 * tot_pay_amount is a String.
 */
data class LineItems(
    var pay_det_id: String?= null,
    var pay_id: String?= null,
    var due_dt: String?= null,
    var gl_acc_id: String?= null,
    var gl_acc_name: String?= null,
    var inv_amount: Double?= null,
    var inv_dt: String?= null,
    var inv_no: String?= null,
    var inv_type: String?= null,
    var inv_status: String?= null,
    var pay_amount: Double?= null,
    var pay_desc: String?= null,
    var pay_status: String?= null,
    var pay_towards: String?= null,
    var pending_amount: Double?= null,
    var source_ref_id: String?= null,
    var tot_pay_amount: String?= null
) {
}
