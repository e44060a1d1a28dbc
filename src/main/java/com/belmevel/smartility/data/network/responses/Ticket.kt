/*
 * Holds one ticket record as a data class, so equality, copy and destructuring use all eighteen
 * properties.
 */
package com.belmevel.smartility.data.network.responses

/**
 * Every property is a non-null String with no default, so dates, status and the critical flag stay
 * unparsed text for callers to convert.
 */
data class Ticket(
    val ticket_no: String,
    val ticket_dt: String,
    val ticket_on: String,
    val severity: String,
    val proj_id: String,
    val booking_no: String,
    val user_id: String,
    val comm_comp_ref: String,
    val comp_by: String,
    val comp_block_unit: String,
    val comp_phone: String,
    val ticket_title: String,
    val ticket_desc: String,
    val raised_mode: String,
    val plan_close_dt: String,
    val act_close_dt: String,
    val ticket_status: String,
    val is_critical: String
)
