/*
 * Holds a pass record's identifiers, visitor, vehicle, expiry and ID-check fields as one mutable
 * value object, with no behaviour beyond what a Kotlin data class generates.
 */
package com.belmevel.smartility.data.network.post

/**
 * Every property is nullable and defaults to null, so an instance can be built empty and filled
 * field by field; equals, hashCode and copy use every property in the constructor.
 */
data class PostEasyPass(
    var easypass_id: String? = null,
    var easypass_no: String? = null,
    var easypass_dt: String? = null,
    var user_id: String? = null,
    var unit_id: String? = null,
    var comm_id: String? = null,
    var comm_name: String? = null,
    var block_and_unit: String? = null,
    var user_name: String? = null,
    var pass_purpose: String? = null,
    var is_official: Boolean? = null,
    var visitor_cat: String? = null,
    var visitor_phone: String? = null,
    var visitor_name: String? = null,
    var gender: String? = null,
    var vehicle_type: String? = null,
    var vehicle_no: String? = null,
    var is_no_expiry: String? = null,
    var easypass_exp: String? = null,
    var id_type: String? = null,
    var is_id_verified: Boolean? = null,
    var visitor_img_url: String? = null,
    var id_img_url: String? = null,
    var visitor_sub_cat: String? = null,
    var visitor_org: String? = null
)
