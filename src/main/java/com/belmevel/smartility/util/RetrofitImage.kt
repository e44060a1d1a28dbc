/*
 * Fetches an image over HTTP through a Retrofit service built for the call and decodes it to a
 * Bitmap, reporting success or failure through the single onComplete callback.
 */
package com.belmevel.smartility.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

object RetrofitImage {

    private interface ImageApi {
        @GET
        fun getImage(@Url url: String): Call<ResponseBody>
    }

    /** Downloads the image at url and hands it, decoded (null on failure), to onComplete on the main thread. */
    fun getBitmapFrom(url: String, onComplete: (Bitmap?) -> Unit) {
        Retrofit.Builder()
            .baseUrl(Constants.SERVER_URL)
            .build()
            .create(ImageApi::class.java)
            .getImage(url)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // An error status leaves body() null, and bytes that cannot be decoded make
                    // decodeStream return null, so both reach onComplete as null.
                    onComplete(response.body()?.byteStream()?.use { BitmapFactory.decodeStream(it) })
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    onComplete(null)
                }
            })
    }
}
