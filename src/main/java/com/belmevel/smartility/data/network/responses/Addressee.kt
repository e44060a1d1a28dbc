/*
 * Immutable wrapper around one non-null string, with data-class equality and copy.
 */
package com.belmevel.smartility.data.network.responses

data class Addressee(
    val address: String
)
