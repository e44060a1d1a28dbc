/*
 * Shows the registration-complete screen and, when Done is tapped, asks the EntryViewModel to
 * fetch the user with the stored user id. The fragment registers itself as the view model's
 * SplashCallBack, so the fetch reports back through onStarted, onSuccess and onError. onStarted
 * shows a progress dialog. onError and onSuccess dismiss it, and then either toast the message or
 * open the dashboard in a fresh task. On creation the fragment also marks the user as logged in
 * and picks the info text from the resident verification result.
 */
package com.belmevel.smartility.ui.fragment.join.success

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.RegistrationCompleteFragmentBinding
import com.belmevel.smartility.ui.activity.entry.EntryViewModel
import com.belmevel.smartility.ui.activity.entry.EntryViewModelFactory
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashCallBack
import com.belmevel.smartility.util.Config.Companion.KEY_COMM_COUNTRY_CODE
import com.belmevel.smartility.util.Config.Companion.KEY_IS_OTHER_USER
import com.belmevel.smartility.util.Config.Companion.KEY_IS_VER_RESIDENT
import com.belmevel.smartility.util.Config.Companion.PREF_IS_LOGGED
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.isVerifiedResident
import com.belmevel.smartility.util.joiningCommDet
import com.belmevel.smartility.util.userId
import khangtran.preferenceshelper.PrefHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class SuccessFragment : Fragment(), KodeinAware, SplashCallBack {

    /**
     * The Kodein container comes from the closest enclosing scope, and the factory below is
     * resolved from it on first access.
     */
    override val kodein by closestKodein()
    private val entryViewModelFactory: EntryViewModelFactory by instance()
    private var commCountryCode : String? = null
    private lateinit var entryViewModel : EntryViewModel
    private val TAG = "SuccessFragment"
    /**
     * onStarted shows this one instance and both result callbacks dismiss it; dismissal is wrapped
     * in try so that a failure there does not stop the toast or the navigation.
     */
    val progressBar = CustomProgressBar()
    private var isOtherUser : Boolean? = null
    private var isVerResident : Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RegistrationCompleteFragmentBinding>(
            inflater,R.layout.registration_complete_fragment, container, false)
        // The view model is scoped to this fragment. The callback assignment must come before the
        // Done button can call getUser, or results would not reach this fragment.
        entryViewModel = ViewModelProvider(this, entryViewModelFactory)
            .get(EntryViewModel::class.java)
        entryViewModel.splashCallBack = this
        // The logged-in flag is written as soon as the view is created, before Done is tapped or
        // the user fetch succeeds.
        PrefHelper.setVal(PREF_IS_LOGGED, true)
        commCountryCode = PrefHelper.getStringVal(KEY_COMM_COUNTRY_CODE)
        isVerResident = PrefHelper.getBooleanVal(KEY_IS_VER_RESIDENT, false)
        isOtherUser = PrefHelper.getBooleanVal(KEY_IS_OTHER_USER,false)
        // Only an explicit true selects the verified message; anything else falls to the not-admin
        // string resource.
        if(isVerifiedResident() == true){
            binding.infoTextView.text = "Your resident identity verified successfully. \n You can start using the app right away!"
        }else{
            binding.infoTextView.text = requireActivity().resources.getText(R.string.info_not_admin_text)
        }
        PrefHelper.setVal(KEY_COMM_COUNTRY_CODE, commCountryCode)
        binding.communityNameTextView.text = joiningCommDet.comm_name
        // Tapping Done only starts the fetch; the outcome arrives later through onStarted,
        // onSuccess or onError.
        binding.doneBtn.setOnClickListener {
            Log.e(TAG, "onCreateView: "+ userId)
            entryViewModel.getUser(userId)
        }
        return binding.root
    }

    private fun goToHome() {
        val intent = Intent(requireActivity(), DashboardActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the join flow from the back stack, so Back
        // from the dashboard does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onStarted() {
        progressBar.show(requireActivity() , "Loading...")
    }

    /**
     * On error the user stays on this screen and can tap Done again to retry the fetch.
     */
    override fun onError(message: String) {
        try {
            progressBar.dialog.dismiss()
        }catch (e: Exception){

        }
        Toast.makeText(requireContext(),message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The success message is ignored; after the dialog is dismissed, navigation to the dashboard
     * always follows.
     */
    override fun onSuccess(message: String) {
        try {
            progressBar.dialog.dismiss()
        }catch (e: Exception){
            e.printStackTrace()
            Log.e(TAG, "${Unit}")
        }
        goToHome()
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads its state from preferences and shared utility
         * values instead.
         */
        fun newInstance() : SuccessFragment{
            return SuccessFragment()
        }
    }
}
