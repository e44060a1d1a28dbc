/*
 * A bottom sheet offering three complaint filters: "mine", "all open" and "all closed". It reads
 * the current filter from its "filter" argument and hides the check marks of the other two. A tap
 * on a row passes that filter's key to the hosting activity through FilterComplaint.onChoose, then
 * dismisses the sheet. The hosting activity must implement FilterComplaint, and the sheet must be
 * given arguments, or requireActivity's cast or requireArguments throws.
 */
package com.belmevel.smartility.ui.activity.complaints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.BottomsheetComplaintBinding

class ComplaintBottomNavigationFragment:BottomSheetDialogFragment() {
    // The sheet reports to the activity that shows it, also when it is recreated after rotation or restore
    val filterComplaint get() = requireActivity() as FilterComplaint
    private lateinit var bottomsheetComplaintBinding: BottomsheetComplaintBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the returned root to its own window.
        bottomsheetComplaintBinding =  DataBindingUtil.inflate(inflater, R.layout.bottomsheet_complaint,container,false)

        // Keep only the check mark of the currently selected filter visible
        val filter = requireArguments().getString("filter")
        if (filter == "mine") {
            bottomsheetComplaintBinding.openImageView.visibility = View.INVISIBLE
            bottomsheetComplaintBinding.closedImageView.visibility = View.INVISIBLE
        } else if (filter == "all open") {
            bottomsheetComplaintBinding.mineImageView.visibility = View.INVISIBLE
            bottomsheetComplaintBinding.closedImageView.visibility = View.INVISIBLE
        } else if (filter == "all closed") {
            bottomsheetComplaintBinding.openImageView.visibility = View.INVISIBLE
            bottomsheetComplaintBinding.mineImageView.visibility = View.INVISIBLE
        }

        // onChoose runs before dismiss so that requireActivity is read while the fragment is still
        // attached.
        bottomsheetComplaintBinding.mineLayout.setOnClickListener {
            filterComplaint.onChoose("mine")
            dismiss()
        }

        bottomsheetComplaintBinding.openLayout.setOnClickListener {
            filterComplaint.onChoose("all open")
            dismiss()
        }

        bottomsheetComplaintBinding.closedComplaintLayout.setOnClickListener {
            filterComplaint.onChoose("all closed")
            dismiss()
        }
        return bottomsheetComplaintBinding.root
    }
}
