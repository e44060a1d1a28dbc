/*
 * Holds one visit record as flat nullable fields, plus a nested list of approvals, with every
 * scalar value kept as a String, including dates, times and ids.
 */
package com.belmevel.smartility.data.network.responses.visitor

import java.util.ArrayList

/**
 * Every property defaults to null, so on the JVM an instance can be built with no arguments and
 * filled later through the mutable vars. Callers must null-check each field before use. The
 * generated equals and copy cover all listed properties, including the approvals list.
 */
data class MyVisitorDetails(
        var visit_id: String? = null,
        var visit_dt: String? = null,
        var in_time: String? = null,
        var out_time: String? = null,
        var comm_id: String? = null,
        var visitor_name: String? = null,
        var visitor_phone: String? = null,
        var visitor_img_url: String? = null,
        var visitor_type: String? = null,
        var visitor_cat: String? = null,
        var visitor_sub_cat: String? = null,
        var visitor_org: String? = null,
        var visiting_area: String? = null,
        var vehicle_type: String? = null,
        var vehicle_no: String? = null,
        var purpose: String? = null,
        var invite_id: String? = null,
        var easypass_id: String? = null,
        var is_pre_app: String? = null,
        var visitor_status: String? = null,
        var security_user_id: String? = null,
        var log_mode: String? = null,
        var log_location: String? = null,
        var offline_deviation: String? = null,
        var smart_dev_id: String? = null,
        var approvals: ArrayList<Approvals>? = null
)
