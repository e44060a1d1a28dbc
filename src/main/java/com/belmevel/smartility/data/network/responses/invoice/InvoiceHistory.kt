/*
 * Holds one transaction entry; every field is nullable and null by default.
 */
package com.belmevel.smartility.data.network.responses.invoice

/**
 * Only debit_amount and credit_amount are numeric (Double); everything else stays text.
 */
data class InvoiceHistory(
        var trans_type:String?=null,
        var trans_id:String?=null,
        var trans_no:String?=null,
        var trans_dt:String?=null,
        var trans_mode:String?=null,
        var trans_desc:String?=null,
        var debit_amount:Double?=null,
        var credit_amount:Double?=null,
        var status:String?=null

)
