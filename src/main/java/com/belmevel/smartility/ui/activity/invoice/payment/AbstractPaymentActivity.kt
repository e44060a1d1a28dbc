/*
 * Turns the result of a payment screen into a PaymentResult and passes it to the subclass.
 * onActivityResult reads only request code 981 with non-null data. It parses the "paymentResult"
 * extra as JSON and calls handlePaymentResult once per result.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

abstract class AbstractPaymentActivity : AppCompatActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 981) {
            data?.let {
                val responseJson = JSONObject(data.getStringExtra("paymentResult"))
                val paymentResult = PaymentResult()

                // "cause" and "errorCode" are optional, so they stay unset when absent.
                if (responseJson.has("cause"))
                    paymentResult.cause = responseJson.getString("cause")

                if (responseJson.has("errorCode"))
                    paymentResult.errorCode = responseJson.getInt("errorCode")

                // "success" is required here, and getBoolean throws JSONException if the key is
                // missing.
                paymentResult.isSuccess = responseJson.getBoolean("success")
                handlePaymentResult(paymentResult)
            }
        }
    }

    abstract fun handlePaymentResult(result: PaymentResult)
}
