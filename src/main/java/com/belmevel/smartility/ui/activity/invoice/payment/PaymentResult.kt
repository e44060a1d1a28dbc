/*
 * Carries a payment outcome that starts unsuccessful, with an empty cause and error code 0.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

class PaymentResult {
    var cause: String = ""
    var errorCode: Int = 0
    var isSuccess: Boolean = false
}
