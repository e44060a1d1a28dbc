package com.belmevel.smartility.ui.activity.profile.edit

import android.content.DialogInterface

/**
 * No-op click listener for the permission denied dialog.
 */
internal object ProfileEditActivityWhenPermAreDeniedClosure : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
