/*
 * Holds an order verification result's status, code and message as serializable data.
 */
package com.belmevel.smartility.data.network.responses.invoice

import java.io.Serializable

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class OrderVerifyInfo(
    var resultStatus : String?=null,
    var resultCode : String?=null,
    var resultMsg : String?=null,
) : Serializable
