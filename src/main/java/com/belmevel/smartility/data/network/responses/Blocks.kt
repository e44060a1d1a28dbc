/*
 * Holds one block record's fields as nullable strings that default to null.
 */
package com.belmevel.smartility.data.network.responses

data class Blocks (
    var block_id: String? = null,
    var comm_id: String? = null,
    var block_nm: String? = null,
    var floors: String? = null,
    var flats: String? = null
)
