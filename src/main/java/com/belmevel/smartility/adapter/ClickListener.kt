/*
 * Callback for a tap on a view tied to one Rating.
 */
package com.belmevel.smartility.adapter

import android.view.View
import com.belmevel.smartility.data.network.responses.profile.Rating

interface ClickListener {
    fun onClick(view: View, rating: Rating)
}
