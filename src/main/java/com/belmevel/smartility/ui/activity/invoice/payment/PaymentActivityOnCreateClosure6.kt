/*
 * Validates the offline payment form before submitting it. The checks run in order and stop at the
 * first that applies: an empty reference number, then overpayment, then a non-positive amount.
 * Only when all of them pass does it call createPay("offline").
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.view.View
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.showSnackBar

internal class PaymentActivityOnCreateClosure6(private val activity : PaymentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // An empty reference field marks the input with an error and shows a snackbar. A focus
        // listener is installed only on this branch.
        if (activity.activityPaymentBinding.transRefNoTextInput.editText?.text.isNullOrEmpty()) {
            activity.activityPaymentBinding.transRefNoTextInput.error = "Transaction reference number"
            showSnackBar(activity, activity.activityPaymentBinding.rootLayout, "Please enter transaction reference number", Constants.ERROR)
            // Scroll the reference field into view once it gains focus
            activity.activityPaymentBinding.transRefNoTextInput.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
                if (hasFocus) {
                    // Scrolls contentLayout vertically to the top of the reference input.
                    activity.activityPaymentBinding.contentLayout.smoothScrollTo(focusedView.left, activity.activityPaymentBinding.transRefNoTextInput.top)
                }
            }
        } else if (activity.totalPaidAmount!! > activity.totalDueAmount!!) {
            activity.overPaymentAlert("offline")
        } else if (activity.totalPaidAmount!! <= 0.00) {
            showSnackBar(activity, activity.activityPaymentBinding.rootLayout, "You cannot make payment right now", Constants.ERROR)
        } else {
            activity.createPay("offline")
        }
    }
}
