package com.belmevel.smartility.ui.fragment.community.maid

import android.view.View

import com.belmevel.smartility.data.network.responses.CommunityMaid

/**
 * Interface to capture click event of a recycler view
 */
interface RecyclerViewClickListener {

    fun onRecyclerViewItemClick(view: View, communityMaid: CommunityMaid)
}
