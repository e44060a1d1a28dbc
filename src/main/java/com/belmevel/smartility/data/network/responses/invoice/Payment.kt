/*
 * Payment holds one payment record as mutable, nullable properties, each defaulting to null, so it
 * can be built with no arguments and any subset of fields set. As a data class, its equality,
 * hashCode and copy cover every constructor property, including the list.
 */
package com.belmevel.smartility.data.network.responses.invoice

import com.belmevel.smartility.data.network.post.LineItems

import java.util.ArrayList

/**
 * Amounts are nullable Doubles, and lineitems reuses the LineItems type from the post package.
 */
data class Payment(
    var pay_id:String? = null,
    var pay_dt:String? = null,
    var comm_id:String? = null,
    var cons_pay_amount:Double? = null,
    var balance_amount:Double? = null,
    var pay_mode:String? = null,
    var tran_ref_no:String? = null,
    var pay_note:String? = null,
    var pay_status:String? = null,
    var rej_reason:String? = null,
    var pay_from:String? = null,
    var pay_cat:String? = null,
    var gl_acc_id:String? = null,
    var pay_gl_acc_id:String? = null,
    var file_url:String? = null,
    var is_self_payment:String? = null,
    var user_id:String? = null,
    var comm_name:String? = null,
    var unit_id:String? = null,
    var non_res_id:String? = null,
    var vendor_id:String? = null,
    var party_name:String? = null,
    var payment_to_acc:String? = null,
    var lineitems: ArrayList<LineItems>? = null
)
