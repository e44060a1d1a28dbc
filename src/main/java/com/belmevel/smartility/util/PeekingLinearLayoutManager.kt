/*
 * Sizes each child of a linear list along the scroll axis to a share of the list's inner size. All
 * three layout-param factories pass through scaledLayoutParams, so params that are made by
 * default, copied or inflated are scaled alike.
 */
package com.belmevel.smartility.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.LayoutParams

/**
 * Like PeekingLinearLayoutManager2, with children 90% of the available space,
 * so that the next one peeks in.
 */
class PeekingLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private val ratio = 0.9f

    override fun generateDefaultLayoutParams(): LayoutParams {
        return scaledLayoutParams(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(c, attrs))
    }

    private fun scaledLayoutParams(layoutParams: LayoutParams): LayoutParams {
        when (orientation) {
            // For example, a width of 1080 with 40 padding on each side gives (1080 - 80) * 0.9 =
            // 900 px; toInt truncates any fraction, and the cross axis keeps the params the
            // superclass made.
            HORIZONTAL -> layoutParams.width = ((width - paddingStart - paddingEnd) * ratio).toInt()
            VERTICAL -> layoutParams.height = ((height - paddingTop - paddingBottom) * ratio).toInt()
        }
        return layoutParams
    }
}
