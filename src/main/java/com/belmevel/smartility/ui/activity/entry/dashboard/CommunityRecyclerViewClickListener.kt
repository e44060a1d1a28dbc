/*
 * Callback contract passing a clicked view and the clicked item's position.
 */
package com.belmevel.smartility.ui.activity.entry.dashboard

import android.view.View

interface CommunityRecyclerViewClickListener {
    fun onCommunityRecyclerViewItemClick(v: View, position: Int)
}
