/*
 * Receives an item click as the clicked view plus its EasyPassDetails.
 */
package com.belmevel.smartility.ui.activity.visitor.passholders

import android.view.View

import com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, easyPassDetails: EasyPassDetails)
}
