/*
 * Holds one complaint record as a flat set of mutable text fields, with no behaviour beyond what a
 * Kotlin data class generates.
 */
package com.belmevel.smartility.data.network.customer

/**
 * All 22 properties are non-null Strings declared in the constructor, so equals, hashCode,
 * toString and copy cover every one, and even is_other_user is stored as text rather than Boolean.
 */
data class ComplaintByUser(
    var comp_id : String,
    var comp_dt: String,
    var comm_id : String,
    var unit_id: String,
    var user_id : String,
    var comp_type: String,
    var comp_to : String,
    var comp_cat_id: String,
    var comp_severity : String,
    var comp_title : String,
    var comp_text : String,
    var comp_status: String,
    var agreed : String,
    var comments : String,
    var tags : String,
    var followers : String,
    var avatar_url: String,
    var cust_name: String,
    var comp_cat: String,
    var unit_no: String,
    var block_nm: String,
    var is_other_user: String
)
