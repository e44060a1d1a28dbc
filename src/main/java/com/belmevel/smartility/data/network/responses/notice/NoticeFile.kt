/*
 * Pairs one notice id with one file URL; both default to null.
 */
package com.belmevel.smartility.data.network.responses.notice

data class NoticeFile(
    var notice_id: String? = null,
    var file_url : String? = null
)
