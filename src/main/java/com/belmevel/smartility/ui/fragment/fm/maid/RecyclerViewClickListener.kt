/*
 * Callback for a list item click, passing the clicked view and its CommunityMaid.
 */
package com.belmevel.smartility.ui.fragment.fm.maid

import android.view.View

import com.belmevel.smartility.data.network.responses.CommunityMaid

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, communityMaid: CommunityMaid)
}
