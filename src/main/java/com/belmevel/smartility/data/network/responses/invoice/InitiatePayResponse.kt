/*
 * Groups ip_pay_id, order_id, mid and callbackurl as nullable Strings, and any that is not set
 * stays null.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class InitiatePayResponse(
        var ip_pay_id : String? = null,
        var order_id : String? = null,
        var mid : String? = null,
        var callbackurl : String? = null
)
