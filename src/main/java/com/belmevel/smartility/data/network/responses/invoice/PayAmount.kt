/*
 * Pairs a nullable checked flag with a nullable amount, both null by default.
 */
package com.belmevel.smartility.data.network.responses.invoice

data class PayAmount(
    var isChecked :Boolean?=null,
    var amount :Double?=null
)
