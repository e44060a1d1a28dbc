/*
 * Callback contract that hands an implementer the clicked View together with a MyVisitorDetails
 * item.
 */
package com.belmevel.smartility.ui.activity.visitor.myvisitor

import android.view.View

import com.belmevel.smartility.data.network.responses.visitor.MyVisitorDetails

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, myVisitorDetails: MyVisitorDetails)
}
