/*
 * Dialog button handler with an empty body, so pressing the button runs no extra code.
 */
package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import android.content.DialogInterface

internal object CreateComplaintActivityShowSelectionCheckboxClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
