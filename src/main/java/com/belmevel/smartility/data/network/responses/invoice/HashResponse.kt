/*
 * Pairs hash with merchant_id, and both are nullable Strings that default to null.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class HashResponse(
    var hash        : String? = null,
    var merchant_id : String? = null
)
