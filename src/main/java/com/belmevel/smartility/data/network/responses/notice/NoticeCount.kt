/*
 * Carries a notice total as an optional string, null by default.
 */
package com.belmevel.smartility.data.network.responses.notice

data class NoticeCount(
    var total: String? = null
)
