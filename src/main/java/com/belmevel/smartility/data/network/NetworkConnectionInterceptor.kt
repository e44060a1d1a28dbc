/*
 * Wraps every request with a connectivity check and adds the api_key header.
 */
package com.belmevel.smartility.data.network

import android.content.Context
import com.belmevel.smartility.util.NoInternetException
import com.belmevel.smartility.util.getToken
import com.belmevel.smartility.util.isInternetAvailable
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(
    context: Context
) : Interceptor {

    /**
     * The application context is kept rather than the given context, so a passed Activity is not
     * retained.
     */
    private val applicationContext = context.applicationContext

    // Base URL of the backend: the system property smartility.baseUrl, else a server on this machine
    val STAGING: String = System.getProperty("smartility.baseUrl", "http://127.0.0.1:8080/")!!

    override fun intercept(chain: Interceptor.Chain): Response {
        // The check happens before chain.proceed, so with no connection NoInternetException is
        // thrown and the request is never sent.
        if (!applicationContext.isInternetAvailable())
            throw NoInternetException("Make sure you have an active data connection")
        val request = chain.request().newBuilder()
        val token = getToken()
        // The header is added only when getToken() returns a non-empty token.
        if (token.isNotEmpty()) request.header("api_key", token)
        return chain.proceed(request.build())
    }
}
