/*
 * Carries one payment's amounts, dates, accounts, file reference and line items as nullable,
 * mutable properties, with no behaviour beyond what a data class generates.
 */
package com.belmevel.smartility.data.network.post

/**
 * Every property defaults to null, so PostPay() builds an empty instance. The generated copy() is
 * shallow, so a copy shares the same lineitems and pay_gl_acc_id_list lists.
 */
data class PostPay(
    var pay_id: String? = null,
    var comm_id: String? = null,
    var cons_pay_amount: Double? = null,
    var conv_fee: Double? = null,
    var file_changed: Boolean? = null,
    var file_name: String? = null,
    var file_url: String? = null,
    var gl_acc_id: String? = null,
    var is_self_payment: Boolean? = null,
    var party_name: String? = null,
    var balance_amount: Double? = null,
    var pay_action: String? = null,
    var pay_cat: String? = null,
    var pay_dt: String? = null,
    var pay_from: String? = null,
    var pay_gl_acc_id: String? = null,
    var pay_mode: String? = null,
    var pay_note: String? = null,
    var tot_pending_amount: Double? = null,
    var tran_ref_no: String? = null,
    var pay_status: String? = null,
    var unit_id: String? = null,
    var user_id: String? = null,
    var lineitems: ArrayList<LineItems>? = null,
    var pay_gl_acc_id_list: ArrayList<String>? = null
)
