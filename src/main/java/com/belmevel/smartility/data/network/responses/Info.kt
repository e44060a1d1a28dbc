/*
 * Bundles customer, user and location identifiers with an api_key; all nullable, defaulting to
 * null.
 */
package com.belmevel.smartility.data.network.responses

data class Info(
    var comm_id: Int? = null,
    var block_id: String? = null,
    var unit_id: String? = null,
    var cust_id: String? = null,
    var user_id: String? = null,
    var api_key: String? = null
)
