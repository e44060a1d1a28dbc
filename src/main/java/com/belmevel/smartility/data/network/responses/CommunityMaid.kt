/*
 * Holds one maid record as twelve non-null String fields, with no parsing or checking of its
 * values.
 */
package com.belmevel.smartility.data.network.responses

/**
 * As a data class, its equals, hashCode and copy cover all twelve fields.
 */
data class CommunityMaid(
    val maid_id: String,
    val maid_name: String,
    val maid_mobile: String,
    val gender: String,
    val address: String,
    val city: String,
    val pin: String,
    val dob: String,
    val govt_id_type: String,
    val govt_id_no: String,
    val govt_id_img: String,
    val maid_type: String
)
