/*
 * Holds nine nullable strings, each null by default, so an empty instance can be filled later.
 */
package com.belmevel.smartility.data.network.post

data class PostToPay(
    var user_id: String? = null,
    var comm_id: String? = null,
    var detail: String? = null,
    var amount:String? = null,
    var order_id: String? = null,
    var email: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var hash: String? = null
)
