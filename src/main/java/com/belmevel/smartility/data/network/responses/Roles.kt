/*
 * Plain holder for one role record, with data-class equality and copy.
 */
package com.belmevel.smartility.data.network.responses

/**
 * Every field is a nullable String defaulting to null, so counts and flags stay unparsed text.
 */
data class Roles(
        var role_id : String?=null,
        var comm_id: String? =null,
        var role_name : String?=null,
        var role_type: String?=null,
        var role_desc : String?=null,
        var is_system_role : String?=null,
        var tot_users : String?=null)
