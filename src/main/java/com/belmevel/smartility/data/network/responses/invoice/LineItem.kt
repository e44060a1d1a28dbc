/*
 * Holds one invoice line's payment description and amount, both as nullable text.
 */
package com.belmevel.smartility.data.network.responses.invoice

import java.io.Serializable

/**
 * Every field defaults to null, so the class can be built with no arguments.
 */
data class LineItem (

    var pay_desc : String? = null,
    var pay_amount : String? = null

) : Serializable
