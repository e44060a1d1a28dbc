/*
 * Callback for list-row clicks, passing the tapped view and its Notices item.
 */
package com.belmevel.smartility.ui.activity.noticeboard.active

import android.view.View
import com.belmevel.smartility.data.network.responses.notice.Notices

interface RecyclerViewClickListener {

    fun onRecyclerViewItemClick(view: View, notices: Notices)
}
