/*
 * Holds one customer's profile as twenty-two mutable, non-null String properties in a data class,
 * which supplies equality, hashing, copy and toString.
 */
package com.belmevel.smartility.data.network.responses

/**
 * No property has a default, so every one must be given; values like pin_code and ecash are kept
 * as text.
 */
data class User(
    var avatar_url: String,
    var cust_id: String,
    var cust_name: String,
    var gender: String,
    var address: String,
    var city: String,
    var pin_code: String,
    var state: String,
    var country: String,
    var contact_phone: String,
    var phone_country: String,
    var gst_no: String,
    var contact_email: String,
    var emergency_phone: String,
    var emergency_contact_name: String,
    var emergency_contact_relation: String,
    var blood_group: String,
    var occupation: String,
    var hobbies: String,
    var cust_since: String,
    var reg_mode: String,
    var ecash: String
)
