/*
 * Mutable holder for one resident's customer id, name and ownership, each defaulting to null.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class ResidentsByUnitId(
    var cust_id: String?= null,
    var cust_name: String?= null,
    var ownership: String?= null,

)
