/*
 * Callback contract with one method, which takes the complete ArrayList of IvrList entries as its
 * argument.
 */
package com.belmevel.smartility.ui.activity.visitor.notification

import com.belmevel.smartility.data.network.responses.visitor.IvrList

interface RecyclerViewClickListener {
    fun onRecyclerViewItemMoved(ivrList: ArrayList<IvrList>)
}
