package com.belmevel.smartility.ui.activity.profile.dailyhelper

import android.view.View
import com.belmevel.smartility.data.network.responses.profile.DailyHelperDetail

/**
 * Click listener for adapter.
 */

interface ClickListener {
    /**
     * Set on click listener
     *
     * @param view View
     * @param dailyHelperDetail Daily helper
     * @param isLinked Linked helper flag
     */
    fun onClick(view: View, dailyHelperDetail: DailyHelperDetail, isLinked: Boolean)
}
