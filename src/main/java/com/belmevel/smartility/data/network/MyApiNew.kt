/*
 * Declares a Retrofit service with one GET call and an invoke factory that builds it.
 */
package com.belmevel.smartility.data.network

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface MyApiNew {

    @GET("s")
    suspend fun getCountryCode(): Response<ResponseBody>

    companion object {
        // invoke lets callers write MyApiNew(interceptor). The client runs the interceptor on each
        // network request, and the base URL comes from the interceptor's STAGING.
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ): MyApiNew {
            val okkHttpClient = OkHttpClient.Builder()
                .addNetworkInterceptor(networkConnectionInterceptor)
                .build()
            return Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(networkConnectionInterceptor.STAGING)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyApiNew::class.java)
        }
    }
}
