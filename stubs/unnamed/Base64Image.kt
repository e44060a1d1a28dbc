// Stand-in for pixelcarrot/base64image's Base64Image (served by no Maven registry; `unnamed` is the
// decompiler's name for its package): encodes a Bitmap as PNG to Base64 on a background thread and hands
// the result (null on failure) to the callback on the main looper.
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

class Base64Image private constructor() {
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun encode(bitmap: Bitmap, callback: (base64: String?) -> Unit) {
        executor.execute {
            val base64 = try {
                val bytes = ByteArrayOutputStream()
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)) {
                    Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
                } else null
            } catch (e: Exception) {
                null
            }
            mainHandler.post { callback(base64) }
        }
    }

    companion object {
        @get:JvmName("instance")
        val instance: Base64Image by lazy { Base64Image() }

        @JvmStatic
        fun getInstance(): Base64Image = instance
    }
}
