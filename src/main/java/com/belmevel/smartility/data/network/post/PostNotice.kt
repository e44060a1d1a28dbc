/*
 * Carries a notice's fields as a mutable record whose properties all default to null, with
 * attachments held in two separate lists.
 */
package com.belmevel.smartility.data.network.post

import com.belmevel.smartility.data.network.responses.notice.NoticeFile

import java.util.ArrayList

/**
 * Nothing here ties the entries or sizes of files and fileUrls to each other.
 */
data class PostNotice(
    var user_id: String? = null,
    var notice_id: String? = null,
    var comm_id: String? = null,
    var notice_title: String? = null,
    var notice_text: String? = null,
    var is_ad: Boolean? = null,
    var expiry_dt: String? = null,
    var ad_by: String? = null,
    var notice_status: String? = null,

    var files: ArrayList<Files>? = null,

    var fileUrls: ArrayList<NoticeFile>? = null
)
