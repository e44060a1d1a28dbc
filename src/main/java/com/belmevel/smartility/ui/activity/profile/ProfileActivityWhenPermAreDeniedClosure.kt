package com.belmevel.smartility.ui.activity.profile

import android.content.DialogInterface

/**
 * Dialog action click listener which does nothing
 */
internal object ProfileActivityWhenPermAreDeniedClosure : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        //Nothing to do here
    }

}
