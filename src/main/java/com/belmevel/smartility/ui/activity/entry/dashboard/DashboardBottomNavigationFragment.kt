/*
 * Bottom sheet of dashboard shortcuts whose cards are shown or hidden by the user's role, unit
 * lists and the is_my_house argument. onCreateView inflates the binding, applies visibility rules
 * in order, then wires handlers that each start one activity and close the sheet. showMyHouse must
 * run after the admin check because it overrides the notice card.
 */
package com.belmevel.smartility.ui.activity.entry.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.FragmentDashboardBottomsheetBinding
import com.belmevel.smartility.ui.activity.complaints.createcomplaint.CreateComplaintActivity
import com.belmevel.smartility.ui.activity.invoice.InvoiceActivity
import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeActivity
import com.belmevel.smartility.ui.activity.profile.ProfileActivity
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditActivity
import com.belmevel.smartility.ui.activity.visitor.createinvite.CreateInviteActivity
import com.belmevel.smartility.ui.activity.visitor.createpass.CreateEasyPassActivity
import com.belmevel.smartility.util.allUnitsID
import com.belmevel.smartility.util.isAdmin
import com.belmevel.smartility.util.isOtherUser
import com.belmevel.smartility.util.privateUnitsID

class DashboardBottomNavigationFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; as a lateinit property it throws if read before then.
     */
    private lateinit var dashboardBottomSheetBinding: FragmentDashboardBottomsheetBinding

    override
    /**
     * Supplies the rounded style for the dialog this sheet creates.
     */
    fun getTheme(): Int = R.style.BottomSheetDialog_Rounded

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dashboardBottomSheetBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_dashboard_bottomsheet, container, false)

        // At this point the notice card follows the admin check alone; showMyHouse may hide it
        // again.
        if(isAdmin())
        {
            dashboardBottomSheetBinding.noticeCard.visibility = View.VISIBLE
        }
        else
        {
            dashboardBottomSheetBinding.noticeCard.visibility = View.GONE
        }


        // requireArguments throws if the fragment has no arguments; a missing is_my_house key
        // reads as false and keeps the full action set.
        if(requireArguments().getBoolean("is_my_house")) showMyHouse()

        // Example: a user with no private units who is neither admin nor other user loses the
        // invite card; otherwise its visibility is left as is.
        if(privateUnitsID.size == 0 && !isAdmin() && !isOtherUser())
        {
            dashboardBottomSheetBinding.inviteCard.visibility = View.GONE
        }

        // Each handler starts its activity and then dismisses the sheet so it does not stay open
        // behind the new screen.
        dashboardBottomSheetBinding.newInviteLayout.setOnClickListener{
            val intent = Intent(activity, CreateInviteActivity::class.java)
            startActivity(intent)
            dismiss()
        }

        dashboardBottomSheetBinding.newPassLayout.setOnClickListener{
            val intent = Intent(activity, CreateEasyPassActivity::class.java)
            startActivity(intent)
            dismiss()
        }

        dashboardBottomSheetBinding.newComplaintLayout.setOnClickListener{
            val intent = Intent(activity, CreateComplaintActivity::class.java)
            startActivity(intent)
            dismiss()
        }

        dashboardBottomSheetBinding.newNoticeLayout.setOnClickListener{
            val intent = Intent(activity, CreateNoticeActivity::class.java)
            startActivity(intent)
            dismiss()
        }

        dashboardBottomSheetBinding.invoiceLayout.setOnClickListener{
            val intent = Intent(activity, InvoiceActivity::class.java)
            startActivity(intent)
            dismiss()
        }

        dashboardBottomSheetBinding.profileLayout.setOnClickListener{
            // With at least one unit the profile opens; an empty unit list sends the user to
            // profile editing instead.
            if(allUnitsID.size > 0) {
                val intent = Intent(activity, ProfileActivity::class.java)
                startActivity(intent)
                dismiss()
            }
            else
            {
                val intent = Intent(activity, ProfileEditActivity::class.java)
                startActivity(intent)
                dismiss()
            }
        }

        return dashboardBottomSheetBinding.root
    }

    /**
     * Hides the invite, complaint and notice cards and shows the profile card; the invoice card is
     * made visible only when the user is not an other user, and otherwise keeps its inflated
     * visibility.
     */
    private fun showMyHouse() {
        dashboardBottomSheetBinding.inviteCard.visibility = View.GONE
        dashboardBottomSheetBinding.complaintCard.visibility = View.GONE
        dashboardBottomSheetBinding.noticeCard.visibility = View.GONE

        if(!isOtherUser())
        {
            dashboardBottomSheetBinding.invoiceCard.visibility = View.VISIBLE
        }

        dashboardBottomSheetBinding.profileCard.visibility = View.VISIBLE
    }
}
