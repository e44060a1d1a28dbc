/*
 * Holds user, order, customer, amount and contact fields as nullable Strings that default to null.
 */
package com.belmevel.smartility.data.network.post

/**
 * Amounts here are Strings, not numbers.
 */
data class PostCheckSum(
 var  user_id : String?= null,
 var  comm_id: String?= null,
 var  detail : String?= null,
 var  amount: String?= null,
 var  order_id : String?= null,
 var  mid : String?= null,
 var  cust_id : String?= null,
 var  txn_amount : String?= null,
 var  email : String?= null,
 var  name: String?= null,
 var  phone: String?= null



) {
}
