/*
 * Holds seven order fields as nullable Strings that default to null, so any subset can be set.
 */
package com.belmevel.smartility.data.network.post

/**
 * Equality, hashing and copy() all compare or copy every one of the seven properties.
 */
data class PostOrder(
    var user_id : String?= null,
    var comm_id : String?= null,
    var order_id : String?= null,
    var mid : String?= null,
    var cust_id : String?= null,
    var txn_amount : String?= null,
    var callback_url : String?= null
)
