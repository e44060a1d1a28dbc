/*
 * Multi-choice click handler that ignores every toggle, so checking an item triggers no extra
 * action.
 */
package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import android.content.DialogInterface

internal object CreateComplaintActivityShowSelectionCheckboxClosure : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(
        dialog: DialogInterface, which: Int, isChecked: Boolean
    ) {
    }
}
