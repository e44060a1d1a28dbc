/*
 * Callback contract reporting a clicked view together with a position.
 */
package com.belmevel.smartility.ui.activity.entry.dashboard

import android.view.View

interface ClickListener {
    fun onClick(v: View, position: Int)
}
