/*
 * Scrolls the feedback dialog's root layout to its bottom when run, so posting it lets the scroll
 * use the laid-out content height.
 */
package com.belmevel.smartility.ui.activity.profile.dailyhelper

import android.view.View
import com.belmevel.smartility.databinding.DialogFeedbackBinding

/**
 * Helper review dialog scroll runnable.
 * @property dialogFeedbackBinding DialogFeedbackBinding
 */
internal class DailyHelperActivityShowReviewDialogClosure(private val dialogFeedbackBinding: DialogFeedbackBinding) : Runnable {
    override fun run() {
        // FOCUS_DOWN jumps to the end of the scroll content and also moves focus to the
        // bottom-most focusable child.
        dialogFeedbackBinding.rootLayout.fullScroll(View.FOCUS_DOWN)
    }
}
