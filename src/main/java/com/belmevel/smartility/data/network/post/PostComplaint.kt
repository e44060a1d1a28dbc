/*
 * Holds one complaint's values in a mutable data class whose properties all default to null, so an
 * instance can be built empty and filled in field by field.
 */
package com.belmevel.smartility.data.network.post

/**
 * All eighteen properties are nullable and take part in equals, hashCode and copy, so code reading
 * them must handle null.
 */
data class PostComplaint(
    var comp_id: String? = null,
    var comm_id: String? = null,
    var user_id: String? = null,
    var unit_id: String? = null,
    var cust_id: String? = null,
    var comp_type: String? = null,
    var is_comm_comp: Boolean? = null,
    var comp_severity: String? = null,
    var is_critical: Boolean? = null,
    var comp_title: String? = null,
    var comp_text: String? = null,
    var is_other_user: Boolean? = null,
    var is_behalf: Boolean? = null,
    var comp_cat_id: String? = null,
    var comp_cat: String? = null,
    var pref_attend_dt_time: String? = null,
    var comp_to: String? = null,
    var files: String? = null
)
