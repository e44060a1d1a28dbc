// Stand-in for the BlurryLayout view (com.wellabex.blurrylayout, served by no Maven registry): a FrameLayout
// whose background is the given bitmap blurred by the project's own GaussianBlur (RenderScript).
package com.wellabex.blurrylayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

class BlurryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setBitmapBlur(bitmap: Bitmap) {
        background = BitmapDrawable(resources, GaussianBlur.blurred(context, bitmap, BLUR_RADIUS))
    }

    companion object {
        // ScriptIntrinsicBlur takes a radius in (0, 25]
        private const val BLUR_RADIUS = 25
    }
}
