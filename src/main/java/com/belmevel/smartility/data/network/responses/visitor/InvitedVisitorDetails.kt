/*
 * Holds one visitor invitation's details; every property is a nullable String defaulting to null,
 * so an instance can be built with no arguments and absent values stay null.
 */
package com.belmevel.smartility.data.network.responses.visitor

/**
 * Ids, dates, times and the is_ fields are all kept as text, so callers must parse them.
 */
data class InvitedVisitorDetails(
var invite_id:String?=null,
var invite_dt:String?=null,
var user_id:String?=null,
var unit_id:String?=null,
var block_and_unit:String?=null,
var comm_id:String?=null,
var is_official:String?=null,
var visitor_name:String?=null,
var visitor_phone:String?=null,
var visitor_cat:String?=null,
var visitor_org:String?=null,
var is_exp_shortly:String?=null,
var invited_dt:String?=null,
var invited_time:String?=null,
var invited_otp:String?=null,
var otp_exp:String?=null,
var invite_text:String?=null,
var invite_status:String?=null,
var invited_dt_time:String?=null,
var invited_when:String?=null,
var invite_issued_by:String?=null
)
