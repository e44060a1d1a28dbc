/*
 * Opens SenangPayActivity for a payment, handing it the url and the PostToPay as a Gson JSON
 * string.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.app.Activity
import android.content.Intent
import com.belmevel.smartility.data.network.post.PostToPay
import com.google.gson.Gson

object PaymentProvider {
    fun execute(postToPay: PostToPay, url: String, activity: Activity) {
        val intent = Intent(activity, SenangPayActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("post_to_pay", Gson().toJson(postToPay))
        // The outcome comes back to the calling activity's onActivityResult under request code
        // 981.
        activity.startActivityForResult(intent, 981)
    }
}
