/*
 * Holds one invoice line's fields; each is nullable and defaults to null, so any field can be left
 * absent and the class built with no arguments.
 */
package com.belmevel.smartility.data.network.responses.invoice

/**
 * Rate, size, quantity and amount are strings, so arithmetic needs parsing first; is_tax_item
 * alone is an Int.
 */
data class InvoiceDetails(
        var inv_id: String? = null,
        var inv_det_id: String? = null,
        var charge_gl_acc_id: String? = null,
        var source_ref_id: String? = null,
        var is_tax_item:Int?=null,
        var line_desc:String?=null,
        var line_sub_desc:String?=null,
        var line_uom:String?=null,
        var rate_per_uom:String?=null,
        var line_size:String?=null,
        var line_qty: String? = null,
        var line_amount: String? = null,
        var freq_period:String?=null
)
