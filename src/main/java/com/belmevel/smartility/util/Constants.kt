/*
 * Fixed server and payment gateway addresses, the severity labels warning, success, error and
 * info, and the status texts for linking, all held as companion constants.
 */
package com.belmevel.smartility.util

class Constants {
    companion object{
        val SERVER_URL = "https://app.portal.example/static/"
        val PAYTM_PAYMENT_URL = "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
        val SENANG_PAY_URL = "https://app.senangpay.my/payment/"

        val WARNING = "warning"
        val SUCCESS = "success"
        val ERROR = "error"
        val INFO = "info"

        /**
         * Status texts written for display, with spaces and capital letters.
         */
        val STAT_LINKED = "Linked"
        val STAT_DELINKED = "Delinked"
        val STAT_PENDING_APPROVE = "Pending Approval"
        val STAT_REJECTED = "Rejected"
    }
}
