/*
 * Click handler for UpdatePaymentActivity's update action. It calls updateOrDeletePay("update")
 * only after a transaction reference has been entered and totalPaid is above zero. Otherwise it
 * shows an error snackbar.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.view.View

import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.showSnackBar

internal class UpdatePaymentActivityOnCreateClosure6(private val activity: UpdatePaymentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null editText or null text counts as empty, the same as a blank field.
        if (activity.activityUpdatePaymentBinding.transRefNoTextInput.editText?.text.isNullOrEmpty()) {
            activity.activityUpdatePaymentBinding.transRefNoTextInput.error = "Tran ref no"
            showSnackBar(activity, activity.activityUpdatePaymentBinding.rootLayout,
                    "Please enter transaction reference number", Constants.ERROR)
            // The listener is installed only after a failed check, and each failed click replaces
            // it. On focus, the content scrolls to bring the reference field into view.
            activity.activityUpdatePaymentBinding.transRefNoTextInput.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    activity.activityUpdatePaymentBinding.contentLayout.smoothScrollTo(v.left, activity.activityUpdatePaymentBinding.transRefNoTextInput.top)
                }
            }

        } else if (activity.totalPaidAmount!! <= 0.0) {
            showSnackBar(activity, activity.activityUpdatePaymentBinding.rootLayout, "You cannot make payment right now", Constants.ERROR)
        } else {
            activity.updateOrDeletePay("update")
        }
    }

}
