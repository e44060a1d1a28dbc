/*
 * Callback that takes an optional bitmap and, when one arrives, hands it to the blur layout inside
 * the navigation header view.
 */
package com.belmevel.smartility.ui.activity.entry.dashboard

import android.graphics.Bitmap
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.wellabex.blurrylayout.BlurryLayout
import com.belmevel.smartility.R

internal class DashboardActivityUpdateNavViewClosure (private val headerView: View) : (Bitmap?) -> Unit{
    override fun invoke(bitmap: Bitmap?) {
        // A null bitmap leaves the header untouched.
        if (bitmap != null) {
            // The !! makes a missing header_navigation view throw instead of being skipped.
            val headerNavigation = headerView.findViewById<ConstraintLayout>(R.id.header_navigation)!!
            headerNavigation.findViewById<BlurryLayout>(R.id.blurLayout).setBitmapBlur(bitmap)
        }
    }
}
