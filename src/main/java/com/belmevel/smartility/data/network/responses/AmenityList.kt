/*
 * Immutable record of eight required strings; generated equality and copy cover all eight.
 */
package com.belmevel.smartility.data.network.responses

data class AmenityList(
    val am_id: String,
    val comm_id: String,
    val am_name: String,
    val is_bookable: String,
    val open_from: String,
    val open_till: String,
    val am_rules: String,
    val am_status: String
)
