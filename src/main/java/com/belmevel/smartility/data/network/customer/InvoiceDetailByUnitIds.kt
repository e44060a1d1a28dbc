package com.belmevel.smartility.data.network.customer

/**
 * data class holding invoice details of multiple units
 */
data class InvoiceDetailByUnitIds(

    var inv_id: String? = null,
    var inv_no: String? = null,
    var inv_dt: String? = null,
    var comm_id: String? = null,
    var unit_id: String? = null,
    var vendor_id: String? = null,
    var non_res_id: String? = null,
    var taxable_amount: String? = null,
    var tax_amount: String? = null,
    var non_taxable_amount: String? = null,
    var inv_amount_bef_tax: String? = null,
    var inv_amount: String? = null,
    var due_dt: String? = null,
    var inv_type: String? = null,
    var inv_status: String? = null,
    var cancel_dt: String? = null,
    var cancel_reason: String? = null,
    var last_pay_status: String? = null,
    var tot_pay_amount: String? = null,
    var pending_amount: String? = null,
    var unit_no: String? = null,
    var block_nm: String? = null
)
