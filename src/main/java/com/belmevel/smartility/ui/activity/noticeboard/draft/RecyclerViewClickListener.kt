/*
 * Callback for a list item tap, reporting the clicked view and its Notices.
 */
package com.belmevel.smartility.ui.activity.noticeboard.draft

import android.view.View
import com.belmevel.smartility.data.network.responses.notice.Notices

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, notices: Notices)
}
