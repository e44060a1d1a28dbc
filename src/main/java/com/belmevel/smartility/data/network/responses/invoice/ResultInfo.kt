/*
 * Holds a result's status, code and message as mutable, nullable strings that default to null.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class ResultInfo(
 var resultStatus: String? = null,
 var resultCode: String? = null,
 var resultMsg: String? = null
)
