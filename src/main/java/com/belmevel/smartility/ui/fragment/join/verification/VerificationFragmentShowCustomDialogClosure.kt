/*
 * Click listener that closes the AlertDialog given at construction.
 */
package com.belmevel.smartility.ui.fragment.join.verification

import android.view.View

import androidx.appcompat.app.AlertDialog

/**
 * Custom Listener for Dismissing Dialog
 */
internal class VerificationFragmentShowCustomDialogClosure(private val dialog: AlertDialog) : View.OnClickListener {
    /**
     * Ignores the clicked view, so even a null view dismisses the dialog.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
