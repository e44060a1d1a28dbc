/*
 * Holds one complaint record as nullable strings, each defaulting to null, so any field left unset
 * stays null.
 */
package com.belmevel.smartility.data.network.responses.complaint

data class ComplaintByUser(
    var comp_id: String?=null,
    var comp_dt: String?=null,
    var comm_id: String?=null,
    var unit_id: String?=null,
    var user_id: String?=null,
    var comp_title: String?=null,
    var comp_text: String?=null,
    var comp_status: String?=null
)
