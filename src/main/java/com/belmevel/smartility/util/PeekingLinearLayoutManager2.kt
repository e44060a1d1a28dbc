/*
 * Gives each RecyclerView child a fixed fraction of the inner size along the scroll axis, so
 * neighbouring items peek into view. All three layout-params factories build params through
 * LinearLayoutManager first, then pass them through one scaling step that reads the current
 * orientation, size and padding.
 */
package com.belmevel.smartility.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutParams

/**
 * 按 orientation 重设 child 的 LayoutParams：
 * 横向时 child 的宽为可用宽度（去掉左右 padding）的 ratio 倍，
 * 竖向时 child 的高为可用高度（去掉上下 padding）的 ratio 倍。
 */
class PeekingLinearLayoutManager2 : LinearLayoutManager {
    /**
     * 0.4 means about 2.5 children fill the visible span.
     */
    private val ratio = 0.4f

    @JvmOverloads
    constructor(
        context: Context?,
        orientation: Int = VERTICAL,
        reverseLayout: Boolean = false
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateDefaultLayoutParams(): LayoutParams {
        val default = super.generateDefaultLayoutParams()
        return scaledLayoutParams(default)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): LayoutParams {
        val default = super.generateLayoutParams(lp)
        return scaledLayoutParams(default)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): LayoutParams {
        val default = super.generateLayoutParams(c, attrs)
        return scaledLayoutParams(default)
    }

    /**
     * Only the main-axis dimension is overwritten, and the cross-axis value from the superclass is
     * kept. Example: horizontal, width 1000, start and end padding 20 each gives 960 * 0.4 =
     * 384.0, truncated to 384.
     */
    private fun scaledLayoutParams(layoutParams: LayoutParams): LayoutParams {
        when (orientation) {
            HORIZONTAL -> layoutParams.width = (horizontalSpace() * ratio).toInt()
            VERTICAL -> layoutParams.height = (verticalSpace() * ratio).toInt()
        }
        return layoutParams
    }

    /**
     * The size is read only when params are generated, so this code never rescales children that
     * already exist.
     */
    private fun horizontalSpace(): Int {
        return width - paddingStart - paddingEnd
    }

    private fun verticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }
}
