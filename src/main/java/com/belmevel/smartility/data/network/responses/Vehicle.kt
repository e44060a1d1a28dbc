/*
 * Immutable data class holding one vehicle's identifiers together with its unit and block fields.
 */
package com.belmevel.smartility.data.network.responses

data class Vehicle(
    val veh_id: String,
    val unit_id: String,
    val veh_type: String,
    val veh_no: String,
    val has_got_sticker: Int,
    val unit_no: String,
    val block_nm: String
)
