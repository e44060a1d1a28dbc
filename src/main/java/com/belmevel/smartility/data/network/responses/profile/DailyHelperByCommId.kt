/*
 * Pairs a list of daily helper stats with a list of helper details.
 */
package com.belmevel.smartility.data.network.responses.profile

import java.util.ArrayList

data class DailyHelperByCommId(
    val stats: ArrayList<DailyHelperStat>,
    val detail: ArrayList<DailyHelperDetail>
)
