/*
 * Has the same signature as ClickListener in this package, with the second amount named
 * totalPayAmount.
 */
package com.belmevel.smartility.ui.activity.invoice.payment

import android.view.View

interface ItemClickListener {
    fun onClick(view: View, payAmount: Double, totalPayAmount: Double, position: Int)
}
