/*
 * Loads a payment gateway in a WebView by POSTing order fields, parsed from the JSON "post_to_pay"
 * extra, to the "url" extra, and then watches navigation. Each ending goes through finishWith,
 * which builds a JSON result and returns RESULT_OK only on success: the callback URL, a load
 * error, a main-frame HTTP error or a back press. URLs matching EXTERNAL_URL_PART open in another
 * app instead.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belmevel.smartility.data.network.post.PostToPay
import com.google.gson.Gson
import org.json.JSONObject
import java.net.URLEncoder

/**
 * A navigation whose URL starts with this prefix is taken as the gateway's return, and its query
 * parameters decide the result.
 */
private const val CALLBACK_URL_PREFIX = "https://app.payhub.example/invpay/pgcallback"

/**
 * Split on commas at runtime, and each entry is trimmed, so the spaces after the commas do not
 * matter.
 */
private const val EXTERNAL_URL_PART = "%2Fpdf, /mentions-paiement, /paiement-securise, getticket"

/**
 * SenangPay's payment page in a WebView: the order is posted to the page, and the activity ends with the
 * "paymentResult" that PaymentActivity reads once the gateway sends the payer back to [CALLBACK_URL_PREFIX].
 */
class SenangPayActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val postToPay = Gson().fromJson(intent.getStringExtra("post_to_pay"), PostToPay::class.java)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.startsWith(CALLBACK_URL_PREFIX)) {
                    val uri = Uri.parse(url)
                    // Only status_id "1" counts as success. For example,
                    // ...pgcallback?status_id=0&msg=Failed ends with success false,
                    // PAYMENT_REFUSED_ERROR and cause "Failed", and a missing msg gives an empty
                    // cause.
                    finishWith(uri.getQueryParameter("status_id") == "1", PaymentErrorCode.PAYMENT_REFUSED_ERROR, uri.getQueryParameter("msg") ?: "")
                    // Returning true keeps the WebView from loading the callback page itself.
                    return true
                }
                // A URL containing, for example, "getticket" goes to an external viewer through
                // ACTION_VIEW, and the WebView stays on its current page.
                if (EXTERNAL_URL_PART.split(",").any { url.contains(it.trim()) }) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
                return false
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                finishWith(false, PaymentErrorCode.NO_CONNECTION_ERROR, description ?: "")
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                // Only main-frame HTTP errors end the flow, so a failing image or script is
                // ignored. The cause reads like "HTTP 500".
                if (request.isForMainFrame) finishWith(false, PaymentErrorCode.SERVER_ERROR, "HTTP ${errorResponse.statusCode}")
            }
        }
        // Null fields are sent as empty strings. Values are URL-encoded in UTF-8 and joined with
        // "&" into a form body such as amount=10.00&order_id=..., and the keys are not encoded.
        val form = mapOf("detail" to postToPay.detail, "amount" to postToPay.amount, "order_id" to postToPay.order_id,
            "hash" to postToPay.hash, "name" to postToPay.name, "email" to postToPay.email, "phone" to postToPay.phone)
        // The "url" extra has to be present, because !! throws when it is null.
        webView.postUrl(intent.getStringExtra("url")!!,
            form.map { "${it.key}=${URLEncoder.encode(it.value ?: "", "UTF-8")}" }.joinToString("&").toByteArray())
    }

    override fun onBackPressed() {
        // Back ends the payment as cancelled instead of stepping back through the WebView's
        // history.
        finishWith(false, PaymentErrorCode.PAYMENT_CANCELLED_ERROR, "Payment cancelled by the user")
    }

    private fun finishWith(success: Boolean, errorCode: Int, cause: String) {
        val paymentResult = JSONObject()
        paymentResult.put("success", success)
        // errorCode is added only on failure, so a success result looks like
        // {"success":true,"cause":"..."}.
        if (!success) paymentResult.put("errorCode", errorCode)
        paymentResult.put("cause", cause)
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent().putExtra("paymentResult", paymentResult.toString()))
        finish()
    }
}
