/*
 * Models one daily helper record tied to a unit, where every field is nullable and defaults to
 * null, so a parsed record may leave out any of them.
 */
package com.belmevel.smartility.data.network.responses.profile

/**
 * Count and rating values such as tot_linked_units and avg_overall_rating are kept as strings,
 * while is_official is an Int, so callers must parse or compare them by those types.
 */
data class DailyHelperByUnitIds(
    val easypass_id: String? = null,
    val easypass_dt: String? = null,
    val user_id: String? = null,
    val unit_id: String? = null,
    val comm_id: String? = null,
    val is_official: Int? = null,
    val visitor_name: String? = null,
    val visitor_phone: String? = null,
    val gender: String? = null,
    val visitor_cat: String? = null,
    val visitor_sub_cat: String? = null,
    val visitor_org: String? = null,
    val visitor_img_url: String? = null,
    val is_id_verified: String? = null,
    val id_type: String? = null,
    val id_img_url: String? = null,
    val vehicle_type: String? = null,
    val easypass_no: String? = null,
    val easypass_exp: String? = null,
    val easypass_status: String? = null,
    val tot_linked_units: String? = null,
    val avg_overall_rating: String? = null
)
