/*
 * Dialog button handler whose click runs no code of its own.
 */
package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import android.content.DialogInterface

internal object CreateComplaintActivityWhenPermAreDeniedClosure : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
