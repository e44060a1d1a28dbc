/*
 * Carries one invite's details as a mutable record whose properties all default to null, so it can
 * be built empty and filled in later.
 */
package com.belmevel.smartility.data.network.post

/**
 * invited_dt_time is stored apart from invited_dt and invited_time, and nothing here keeps the
 * three in step.
 */
data class PostInvite(
    var invite_id: String? = null,
    var user_id: String? = null,
    var unit_id: String? = null,
    var comm_id: String? = null,
    var comm_name: String? = null,
    var block_and_unit: String? = null,
    var user_name: String? = null,
    var invite_purpose: String? = null,
    var is_official: Boolean? = null,
    var visitor_cat: String? = null,
    var visitor_name: String? = null,
    var visitor_phone: String? = null,
    var visitor_org: String? = null,
    var is_exp_shortly: Boolean? = null,
    var invited_dt_time: String? = null,
    var invited_dt: String? = null,
    var invited_time: String? = null,
    var invite_text: String? = null
)
