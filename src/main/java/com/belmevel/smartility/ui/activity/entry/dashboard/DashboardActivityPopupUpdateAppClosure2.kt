/*
 * Click handler that closes the given dialog and records in preferences that the app-update notice
 * was acknowledged.
 */
package com.belmevel.smartility.ui.activity.entry.dashboard

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.belmevel.smartility.util.Config

import khangtran.preferenceshelper.PrefHelper

internal class DashboardActivityPopupUpdateAppClosure2 (private val dialog: AlertDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
        PrefHelper.setVal(Config.KEY_ACK_APP_UPDATE, true)
    }
}
