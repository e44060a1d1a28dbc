/*
 * Item-tap callback taking the tapped view and its Resident; ResidentFragment answers it with a
 * toast.
 */
package com.belmevel.smartility.ui.fragment.fm.resident

import android.view.View

import com.belmevel.smartility.data.network.responses.Resident

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(view: View, resident: Resident)
}
