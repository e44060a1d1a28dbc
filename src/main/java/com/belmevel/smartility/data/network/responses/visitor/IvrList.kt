/*
 * Holds one contact entry with its do-not-disturb settings.
 */
package com.belmevel.smartility.data.network.responses.visitor

/**
 * ivr_order is the only Int and defaults to 0, not null.
 */
data class IvrList(
    var cust_id:String? = null,
    var contact_phone:String? = null,
    var cust_name:String? = null,
    var is_dont_disturb:String? = null,
    var dont_disturb_from:String? = null,
    var dont_disturb_till:String? = null,
    var ivr_order:Int?= 0
)
