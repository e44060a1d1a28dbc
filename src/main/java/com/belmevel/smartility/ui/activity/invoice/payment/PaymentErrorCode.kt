/*
 * Integer codes for payment failures, numbered 1 to 6. They have the same Int type as the
 * errorCode read in AbstractPaymentActivity.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

object PaymentErrorCode {
    const val UNKNOWN_ERROR = 1
    const val TIMEOUT_ERROR = 2
    const val NO_CONNECTION_ERROR = 3
    const val SERVER_ERROR = 4
    const val PAYMENT_CANCELLED_ERROR = 5
    const val PAYMENT_REFUSED_ERROR = 6
}
