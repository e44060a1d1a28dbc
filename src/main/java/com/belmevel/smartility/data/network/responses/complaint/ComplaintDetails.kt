/*
 * Holds one record of nullable string fields, each null by default, so unset fields stay null; it
 * shares the comp_id field name with ComplaintByUser.
 */
package com.belmevel.smartility.data.network.responses.complaint

data class ComplaintDetails(
    var comp_id: String?=null,
    var comp_det_id: String?=null,
    var comment_id: String?=null,
    var comment_dt: String?=null,
    var comment_text: String?=null,
    var comment_status: String?=null,
    var edited_dt: String?=null,
    var user_id: String?=null,
    var avatar_url: String?=null,
    var cust_id: String?=null,
    var cust_name: String?=null,
    var assigned_to: String?=null
)
