/*
 * Holds two nullable string fields, each null unless a value is supplied.
 */
package com.belmevel.smartility.data.network.responses.profile

data class DailyHelperStat(
    val visitor_sub_cat: String? = null,
    val tot_rec: String? = null
)
