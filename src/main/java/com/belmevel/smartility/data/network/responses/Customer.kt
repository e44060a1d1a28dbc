/*
 * Holds one customer's profile, contact, emergency-contact and account details as a plain data
 * class with no behaviour of its own; every property is nullable and defaults to null, so a
 * Customer can be built with any subset of fields.
 */
package com.belmevel.smartility.data.network.responses

/**
 * Being a data class, its equals, hashCode, toString and copy cover all properties, with cust_id
 * an Int while user_id and comm_id are Strings.
 */
data class Customer(
    var cust_id : Int? = null,
    var cust_name : String? = null,
    var gender : String? = null,
    var address : String? = null,
    var city : String? = null,
    var pin_code : String? = null,
    var state : String? = null,
    var country : String? = null,
    var gst_no : String? = null,
    var contact_phone: String? = null,
    var contact_email : String? = null,
    var hide_contact: String? = null,
    var emergency_phone : String? = null,
    var emergency_contact_name : String? = null,
    var emergency_contact_relation : String? = null,
    var blood_group : String? = null,
    var occupation : String? = null,
    var hobbies : String? = null,
    var cust_since : String? = null,
    var reg_mode : String? = null,
    var ecash : String? = null,
    var user_id : String? = null,
    var comm_id: String? = null,
    var avatar_url : String? = null
)
