/*
 * Blurs a bitmap with the RenderScript intrinsic Gaussian blur. The input is first copied into a
 * new ARGB_8888 bitmap, and an empty bitmap of the same size is made to take the blur output. The
 * blurred pixels are then copied back into the converted copy, which is what the method returns.
 */
package com.wellabex.blurrylayout

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object GaussianBlur {
    private var blurry: Bitmap? = null

    fun blurred(context: Context, bitmap: Bitmap, radius: Int): Bitmap {
        var converted = bitmap
        try {
            converted = colorEncodingChange(converted)
            blurry = Bitmap.createBitmap(converted.width, converted.height, Bitmap.Config.ARGB_8888)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val rs = RenderScript.create(context)
        val inputAllocation = Allocation.createFromBitmap(rs, converted)
        val output = Allocation.createFromBitmap(rs, blurry)
        // U8_4 matches the four 8-bit channels of ARGB_8888, which is why the input is converted
        // first.
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setInput(inputAllocation)
        script.setRadius(radius.toFloat())
        script.forEach(output)
        // Writes the result over the converted bitmap rather than returning the separate output
        // bitmap.
        output.copyTo(converted)
        rs.destroy()
        return converted
    }

    private fun colorEncodingChange(img: Bitmap): Bitmap {
        // color conversion for rendering script
        val oldImagePixels = IntArray(img.width * img.height)
        img.getPixels(oldImagePixels, 0, img.width, 0, 0, img.width, img.height)
        val b = Bitmap.createBitmap(img.width, img.height, Bitmap.Config.ARGB_8888)
        b.setPixels(oldImagePixels, 0, b.width, 0, 0, b.width, b.height)
        return b
    }
}
