/*
 * Holds one nullable offline-payment flag, stored as a string rather than a Boolean.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class PaySubs(var is_pay_offline_enabled :String?=null
)
