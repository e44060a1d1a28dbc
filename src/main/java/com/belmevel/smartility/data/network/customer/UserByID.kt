/*
 * Holds one customer's profile as sixteen non-null String properties, so values such as pin_code,
 * cust_since and ecash stay as text rather than numbers or dates.
 */
package com.belmevel.smartility.data.network.customer

/**
 * Being a data class, equals and hashCode cover every field, and since all are var, changing one
 * alters the hash of an instance already used as a key.
 */
data class UserByID(
    var avatar_url : String,
    var cust_id : String,
    var cust_name : String,
    var gender : String,
    var address : String,
    var city : String,
    var pin_code : String,
    var contact_phone : String,
    var contact_email : String,
    var emergency_phone : String,
    var blood_group : String,
    var occupation : String,
    var hobbies : String,
    var cust_since : String,
    var reg_mode : String,
    var ecash : String
)
