/*
 * Pairs a nested ResultInfo with a token and two flags that are held as strings rather than
 * booleans.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class TokenResponse (
 var resultInfo: ResultInfo? = null,
 var txnToken: String? = null,
 var isPromoCodeValid: String? = null,
 var authenticated: String? = null,
)
