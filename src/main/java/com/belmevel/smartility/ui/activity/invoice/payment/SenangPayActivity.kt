package com.belmevel.smartility.ui.activity.invoice.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

private const val CALLBACK_URL_PREFIX = "https://app.payhub.example/invpay/pgcallback"

private const val EXTERNAL_URL_PART = "%2Fpdf, /mentions-paiement, /paiement-securise, getticket"

/**
 * SenangPay's payment page. SenangPay is a billing gateway this build cannot reach: the page is not opened,
 * and the activity returns at once the "paymentResult" that PaymentActivity reads, saying the order was not paid.
 */
class SenangPayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paymentResult = JSONObject()
        paymentResult.put("success", false)
        paymentResult.put("errorCode", PaymentErrorCode.NO_CONNECTION_ERROR)
        paymentResult.put(
            "cause",
            "Order ${intent.getStringExtra("order_id")} not paid: the SenangPay page ${intent.getStringExtra("url")} is not reached"
        )
        setResult(Activity.RESULT_CANCELED, Intent().putExtra("paymentResult", paymentResult.toString()))
        finish()
    }
}
