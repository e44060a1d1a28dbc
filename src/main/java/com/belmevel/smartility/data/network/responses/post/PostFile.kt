/*
 * Pairs a post id with a file URL; both are nullable and default to null.
 */
package com.belmevel.smartility.data.network.responses.post

data class PostFile (
    var post_id: String? = null,
    var file_url: String? = null
)
