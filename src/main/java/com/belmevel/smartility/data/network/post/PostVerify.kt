/*
 * Holds four mutable nullable strings, each defaulting to null when omitted.
 */
package com.belmevel.smartility.data.network.post

data class PostVerify(
    var user_id: String? = null,
    var comm_id: String? = null,
    var order_id: String? = null,
    var mid: String? = null
)
