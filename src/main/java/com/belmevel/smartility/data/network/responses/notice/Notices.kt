/*
 * Describes one notice by its title, text, dates, status fields and a list of NoticeFile
 * attachments.
 */
package com.belmevel.smartility.data.network.responses.notice

/**
 * Every field is non-null, and flags such as is_ack and is_read are held as strings.
 */
data class Notices(
    val notice_id: String,

    val notice_dt: String,

    val comm_id: String,

    val notice_title: String,

    val notice_text: String,


    val user_id: String,

    val app_by: String,

    val app_dt: String,

    val expiry_dt: String,

    val is_ad: String,

    val ad_by: String,

    val notice_status: String,

    val cust_name: String,

    val role_name: String,

    val is_ack: String,

    val is_read: String,

    val attachments: ArrayList<NoticeFile>,



    )
