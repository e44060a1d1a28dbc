/*
 * Carries pay_id and file_url as nullable Strings, each null when not supplied.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class CreatePayResponse(
        var pay_id : String? = null,
        var file_url : String? = null
)
