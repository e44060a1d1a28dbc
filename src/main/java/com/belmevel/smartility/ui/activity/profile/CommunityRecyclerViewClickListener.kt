/*
 * Callback that reports a click on a recycler view item by its position.
 */
package com.belmevel.smartility.ui.activity.profile

import android.view.View

interface CommunityRecyclerViewClickListener {
    fun onCommunityRecyclerViewItemClick(view: View, position: Int)
}
