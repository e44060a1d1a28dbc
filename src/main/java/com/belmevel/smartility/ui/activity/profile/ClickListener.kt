/*
 * Callback for a click on a view that belongs to a UserByUnitId entry.
 */
package com.belmevel.smartility.ui.activity.profile

import android.view.View
import com.belmevel.smartility.data.network.customer.UserByUnitId

interface ClickListener {
    fun onClick(view: View, userByUnitId: UserByUnitId)
}
