/*
 * Holds one nullable text count that defaults to null, so it can be built with no arguments.
 */
package com.belmevel.smartility.data.network.responses

data class UserCount (
    var total_user: String? = null
)
