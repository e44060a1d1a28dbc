/*
 * Immutable movie record whose nine constructor properties drive the generated equals, hashCode,
 * copy and toString.
 */
package com.belmevel.smartility.data.network.responses

data class Movies(
    val id: Int,
    val image: String,
    val is_new: Int,
    val language: String,
    val like_percent: Int,
    val rating: String,
    val title: String,
    val type: String,
    val vote_count: Int
)
