/*
 * Holds one rating record; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.belmevel.smartility.data.network.responses.profile

/**
 * Text fields are nullable, overall_rating and review start empty rather than null, and the four
 * scores start at 0.
 */
data class Rating(
    var easypass_id: String? = null,
    var user_id: String? = null,
    var comm_id: String? = null,
    var rated_on: String? = null,
    var overall_rating: String? = "",
    var skill: Int = 0,
    var regular: Int = 0,
    var easygoing: Int = 0,
    var loyal: Int = 0,
    var review: String? = "",
    var user_already_rated: String? = null,
    var block_and_unit: String? = null
)
