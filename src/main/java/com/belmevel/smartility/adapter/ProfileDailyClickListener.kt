/*
 * Callback that receives the clicked view together with the DailyHelperByUnitIds item it shows.
 */
package com.belmevel.smartility.adapter

import android.view.View
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds

interface ProfileDailyClickListener {
    fun onClick(view: View, dailyHelperByUnitIds: DailyHelperByUnitIds)
}
