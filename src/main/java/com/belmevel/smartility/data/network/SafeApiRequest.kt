/*
 * Runs a Retrofit call and returns its body on success, or throws ApiException otherwise.
 */
package com.belmevel.smartility.data.network

import com.belmevel.smartility.util.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

abstract class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        if (response.isSuccessful) {
            // A successful response without a body makes body() null, and the !! then throws.
            return response.body()!!
        } else {
            var message: String? = null
            response.errorBody()?.string()?.let {
                try {
                    // For example, an error body {"message":"Bad token"} gives "Bad token". An
                    // empty or missing message, or a body that is not JSON, leaves message null,
                    // so the text becomes e.g. "Error Code: 404".
                    message = JSONObject(it).optString("message").ifEmpty { null }
                } catch (e: JSONException) {
                }
            }
            throw ApiException(message ?: "Error Code: ${response.code()}")
        }
    }
}
