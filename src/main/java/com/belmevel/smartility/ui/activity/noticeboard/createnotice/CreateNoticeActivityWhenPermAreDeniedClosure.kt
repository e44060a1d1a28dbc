/*
 * Singleton dialog click listener whose handler takes no action for any button.
 */
package com.belmevel.smartility.ui.activity.noticeboard.createnotice

import android.content.DialogInterface

object CreateNoticeActivityWhenPermAreDeniedClosure : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
    }
}
