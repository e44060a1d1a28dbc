/*
 * Pairs a late fee, kept as an unparsed String, with its description.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class LateFeeDetail(
    var late_fee: String? = null,
    var late_fee_desc: String? = null
)
