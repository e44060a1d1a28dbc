/*
 * Holds one unit's details, and every field is a nullable String that defaults to null.
 */
package com.belmevel.smartility.data.network.responses.complaint

/**
 * Values such as acc_sqft and is_vacant are kept as text rather than as numbers or booleans.
 */
data class UnitsByCommID(
    var unit_id : String? = null,
    var unit_no : String? = null,
    var comm_id : String? = null,
    var block_id : String? = null,
    var acc_sqft : String? = null,
    var is_vacant : String? = null,
    var is_rented : String? = null,
    var spcl_cat : String? = null,
    var int_extn : String? = null,
    var is_billed_to_tenant : String? = null,
    var block_nm : String? = null,
    var block_and_unit : String? = null,
    var gl_acc_name : String? = null
)
