/*
 * Click contract carrying the amount to pay, the running total paid and the item position.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.view.View

interface ClickListener {
    fun onClick(view: View, payAmount: Double, totalPaidAmount: Double, position: Int)
}
