/*
 * Holds a unit's id and number as mutable optional strings, both defaulting to null.
 */
package com.belmevel.smartility.data.network.responses

data class Units(
    var unit_id: String? = null,
    var unit_no: String? = null
)
