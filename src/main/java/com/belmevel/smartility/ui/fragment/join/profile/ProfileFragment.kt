/*
 * Runs one step of a join flow, where the user gives a name, gender, contact email and a role
 * category (resident, association, staff or others), with a role picked from that category's list.
 * onCreateView fills the form from saved preferences, then lets history helper values overwrite
 * name, email and gender. It builds one spinner adapter per role category and restores the saved
 * category and role. The radio group decides which role spinner is visible, and both validation
 * and storeLocal read that visibility to learn the chosen category. Continue validates, saves to
 * PrefHelper and posts 3 to the shared JoinViewModel's inputNumber; back posts 1.
 */
package com.belmevel.smartility.ui.fragment.join.profile

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ProfileFragmentBinding
import com.belmevel.smartility.ui.activity.join.JoinViewModel
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getContactEmailFromHistory
import com.belmevel.smartility.util.getGenderFromHistory
import com.belmevel.smartility.util.getRolesIdList
import com.belmevel.smartility.util.getRolesList
import com.belmevel.smartility.util.getUserHistoryCommString
import com.belmevel.smartility.util.getUserNameFromHistory
import com.belmevel.smartility.util.hasJoinedToComm
import com.belmevel.smartility.util.isUserHasHistory
import com.belmevel.smartility.util.showSnackBar
import fr.ganfra.materialspinner.MaterialSpinner
import khangtran.preferenceshelper.PrefHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class ProfileFragment : Fragment(),KodeinAware {
    override val kodein: Kodein by kodein()
    private val TAG :String="ProfileFragment"
    private lateinit var profileFragmentBinding: ProfileFragmentBinding
    private lateinit var homeViewModel: JoinViewModel
    /**
     * Role names shown in the association spinner; mcRolesIdList below is read by the same index
     * to find the role id to store, and the staff and others pairs work the same way.
     */
    private var mcRolesList: ArrayList<String>? = null
    private var mcRolesIdList: ArrayList<String>? = null
    private var staffRolesList: ArrayList<String>? = null
    private var othersRolesList: ArrayList<String>? = null
    private var staffRolesIdList: ArrayList<String>? = null
    private var othersRolesIdList: ArrayList<String>? = null
    val progressBar = CustomProgressBar()
    private var rollName: String? = null
    private var userId: String? = null
    private var gender: String? = null
    private var userName: String? = null
    private var contactEmail: String? = null
    private var isMcChecked: Boolean = false
    private var isStaffChecked: Boolean = false
    private var isOthersChecked: Boolean = false
    /**
     * Copy of the saved hide-contact flag, used only to restore the checkbox when the view is
     * built.
     */
    private var ishideChecked: Boolean = false
    private lateinit var mcSpinnerAdapter: ArrayAdapter<String>
    private lateinit var staffSpinnerAdapter: ArrayAdapter<String>
    private lateinit var othersSpinnerAdapter: ArrayAdapter<String>

    companion object {
        fun newInstance() = ProfileFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        profileFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false)
        profileFragmentBinding!!.lifecycleOwner = this
        // The view model is scoped to the activity, so values posted to inputNumber reach the
        // activity and any other fragment that shares it.
        activity?.let { homeViewModel = ViewModelProvider(it).get(JoinViewModel::class.java) }

        // Each category string gives a names list and an ids list that storeLocal expects to line
        // up index for index.
        mcRolesList = getRolesList("admin")
        mcRolesIdList = getRolesIdList("admin")
        staffRolesList = getRolesList("staff")
        staffRolesIdList = getRolesIdList("staff")
        othersRolesList = getRolesList("others")
        othersRolesIdList = getRolesIdList("others")
        ishideChecked = PrefHelper.getBooleanVal(Config.KEY_IS_HIDE_CONTACT,false)
        userName = PrefHelper.getStringVal(Config.KEY_CUST_NAME)
        contactEmail = PrefHelper.getStringVal(Config.KEY_CONTACT_EMAIL)
        gender = PrefHelper.getStringVal(Config.KEY_GENDER)
        profileFragmentBinding.userNameEditText.setText(userName)
        profileFragmentBinding.emailEditText.setText(contactEmail)
        // Gender spinner position 1 is Male and 2 is Female; any other saved value leaves position
        // 0, which the continue check rejects.
        if(gender=="Male"){
            profileFragmentBinding.genderSpinner.setSelection(1)
        }else if (gender=="Female"){
            profileFragmentBinding.genderSpinner.setSelection(2)
        }
        // Runs after the preference values are applied, so for a user with history the history
        // name, email and gender replace them on screen.
        if(isUserHasHistory()) {
            if (hasJoinedToComm()){
                profileFragmentBinding.communityListLayout.visibility=View.VISIBLE
                profileFragmentBinding.communityTitle.visibility=View.VISIBLE
                profileFragmentBinding.communityTitle.text="You already have below accounts with us, continue if you wish to join another unit"
                profileFragmentBinding.communityListTextView.text=getUserHistoryCommString()

            }else{
                profileFragmentBinding.communityListLayout.visibility=View.GONE
            }
            profileFragmentBinding.userNameEditText.setText(getUserNameFromHistory())
            profileFragmentBinding.emailEditText.setText(getContactEmailFromHistory())
            // The gender field is overwritten too, so getGender returns the history value once
            // this branch runs.
            gender = getGenderFromHistory()
            if(gender=="Male"){
                profileFragmentBinding.genderSpinner.setSelection(1)
            }else if (gender=="Female"){
                profileFragmentBinding.genderSpinner.setSelection(2)
            }
        }


        // Each adapter holds the list passed here, so later calls to the role list setters change
        // the field but not what the spinner shows.
        mcSpinnerAdapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item, mcRolesList!!
        )
        mcSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        profileFragmentBinding.mcRolesSpinner.adapter = mcSpinnerAdapter

        staffSpinnerAdapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item, staffRolesList!!
        )
        staffSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        profileFragmentBinding.staffRolesSpinner.adapter = staffSpinnerAdapter


        othersSpinnerAdapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item, othersRolesList!!
        )
        othersSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        profileFragmentBinding.othersRolesSpinner.adapter = othersSpinnerAdapter

        // The flags are tested in the order association, staff, others, and the first true one
        // wins. storeLocal sets both the staff and the other-user flags for staff, so on reload a
        // staff user lands in the staff branch, not the others branch.
        isMcChecked = PrefHelper.getBooleanVal(Config.KEY_IS_MC_MEMBER,false)
        isStaffChecked = PrefHelper.getBooleanVal(Config.KEY_IS_STAFF_MEMBER,false)
        isOthersChecked = PrefHelper.getBooleanVal(Config.KEY_IS_OTHER_USER,false)

        if(isMcChecked){
            // The radio group listener is attached further down, so checking the button here does
            // not fire it; that is why the spinner visibility and checkbox state are set by hand
            // in each branch.
            profileFragmentBinding.associationRadioBtn.isChecked=true
            profileFragmentBinding.hideContactCheckBox.isEnabled=false
            rollName = PrefHelper.getStringVal(Config.KEY_ROLE_NAME,"")
            profileFragmentBinding.mcRolesSpinner.visibility= View.VISIBLE
            // Spinner position 0 is treated as "no role chosen", so list index i is spinner
            // position i+1. If rollName equals mcRolesList[2], position 3 is selected. With no
            // match the spinner stays at 0 and continue will ask for a role.
            for(i in 0 until mcRolesList!!.size){
                if (mcRolesList!![i]==rollName) {
                    profileFragmentBinding.mcRolesSpinner.setSelection(i+1)
                }
            }
        }
        else if(isStaffChecked){
            profileFragmentBinding.staffRadioBtn.isChecked=true
            profileFragmentBinding.hideContactCheckBox.isEnabled=false
            rollName = PrefHelper.getStringVal(Config.KEY_ROLE_NAME,"")
            profileFragmentBinding.staffRolesSpinner.visibility= View.VISIBLE
            for(i in 0 until staffRolesList!!.size){
                if (staffRolesList!![i]==rollName) {
                    profileFragmentBinding.staffRolesSpinner.setSelection(i+1)
                }
            }
        }
        else if(isOthersChecked){
            profileFragmentBinding.othersRadioBtn.isChecked=true
            profileFragmentBinding.hideContactCheckBox.isEnabled=false
            rollName = PrefHelper.getStringVal(Config.KEY_ROLE_NAME,"")
            profileFragmentBinding.othersRolesSpinner.visibility= View.VISIBLE
            for(i in 0 until othersRolesList!!.size){
                if (othersRolesList!![i]==rollName) {
                    profileFragmentBinding.othersRolesSpinner.setSelection(i+1)
                }
            }
        }
        else{
            // With no saved category flag the resident option is checked, no role spinner is shown
            // and the hide-contact checkbox stays enabled.
            profileFragmentBinding.residentRadioBtn.isChecked=true
        }

        // Only ever sets the box to checked; a false preference leaves the layout's default state.
        if (ishideChecked) {
            profileFragmentBinding.hideContactCheckBox.isChecked = true
        }


        // The checks run in a fixed order, and the first failure shows one error snackbar and
        // stops the click, so the user sees one message at a time and nothing is saved.
        profileFragmentBinding.continueBtn.setOnClickListener {
            if (profileFragmentBinding.userNameEditText.text.isNullOrEmpty()) {
                showSnackBar(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rootLayout),"Please enter your name",Constants.ERROR)
                return@setOnClickListener
            }
            if (profileFragmentBinding.genderSpinner.selectedItemPosition == 0) {
                showSnackBar(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rootLayout),"Please select gender",Constants.ERROR)
                return@setOnClickListener
            }
            if (profileFragmentBinding.emailEditText.text.isNullOrEmpty()) {
                showSnackBar(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rootLayout),"Please enter email",Constants.ERROR)
                return@setOnClickListener
            }
            // Patterns.EMAIL_ADDRESS must match the whole text, so leading or trailing spaces make
            // the check fail.
            if (!checkEmail(profileFragmentBinding.emailEditText.text.toString())) {
                showSnackBar(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rootLayout),"Please enter valid email",Constants.ERROR)
                return@setOnClickListener
            }
            // Only the visible role spinner is checked; for a resident none is visible and the
            // role check is skipped.
            if(profileFragmentBinding.mcRolesSpinner.visibility== View.VISIBLE){
                if(requireView().findViewById<MaterialSpinner>(R.id.mc_roles_spinner).selectedItemPosition==0){
                    showSnackBar(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rootLayout),"Please select role",Constants.ERROR)
                    return@setOnClickListener
                }
            }else if(profileFragmentBinding.staffRolesSpinner.visibility== View.VISIBLE){
                if(requireView().findViewById<MaterialSpinner>(R.id.staff_roles_spinner).selectedItemPosition==0){
                    showSnackBar(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rootLayout),"Please select role",Constants.ERROR)
                    return@setOnClickListener
                }
            }else if(profileFragmentBinding.othersRolesSpinner.visibility== View.VISIBLE){
                if(requireView().findViewById<MaterialSpinner>(R.id.others_roles_spinner).selectedItemPosition==0){
                    showSnackBar(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rootLayout),"Please select role",Constants.ERROR)
                    return@setOnClickListener
                }
            }
            // Preferences are written before the step change is posted. postValue hands the value
            // to the main thread, so observers see 3 after this click handler returns.
            storeLocal()
            homeViewModel.inputNumber.postValue(3)

        }
        // Goes back a step without saving anything typed on this screen.
        profileFragmentBinding.backBtn.setOnClickListener {
            homeViewModel.inputNumber.postValue(1)
        }

        // Keeps at most one role spinner visible, matching the checked radio button. Any id other
        // than the three role buttons, such as the resident button, hides all three and enables
        // the hide-contact checkbox. Disabling the checkbox leaves its checked state as it is, and
        // storeLocal still saves it.
        profileFragmentBinding.roleRadioGroup.setOnCheckedChangeListener { radioGroup, i ->

            if (R.id.association_radio_btn== i) {
                profileFragmentBinding.mcRolesSpinner.visibility=View.VISIBLE
                profileFragmentBinding.staffRolesSpinner.visibility=View.GONE
                profileFragmentBinding.othersRolesSpinner.visibility=View.GONE
                profileFragmentBinding.hideContactCheckBox.isEnabled=false
            }else if(R.id.staff_radio_btn== i){
                profileFragmentBinding.staffRolesSpinner.visibility=View.VISIBLE
                profileFragmentBinding.mcRolesSpinner.visibility=View.GONE
                profileFragmentBinding.othersRolesSpinner.visibility=View.GONE
                profileFragmentBinding.hideContactCheckBox.isEnabled=false
            }
            else if(R.id.others_radio_btn== i){
                profileFragmentBinding.othersRolesSpinner.visibility=View.VISIBLE
                profileFragmentBinding.mcRolesSpinner.visibility=View.GONE
                profileFragmentBinding.staffRolesSpinner.visibility=View.GONE
                profileFragmentBinding.hideContactCheckBox.isEnabled=false
            }
            else{
                profileFragmentBinding.mcRolesSpinner.visibility=View.GONE
                profileFragmentBinding.staffRolesSpinner.visibility=View.GONE
                profileFragmentBinding.othersRolesSpinner.visibility=View.GONE
                profileFragmentBinding.hideContactCheckBox.isEnabled=true
            }
        }

        return profileFragmentBinding!!.root
    }

    /**
     * These getters and setters just read and write the fields. A new id list set after
     * onCreateView changes which id storeLocal stores for a spinner position, while the names on
     * screen stay the same.
     */
    fun getMcRolesList():ArrayList<String>?{
        return mcRolesList
    }
    fun setMcRolesList(mcRolesList:ArrayList<String>?){
        this.mcRolesList=mcRolesList
    }

    fun getMcRolesIdList():ArrayList<String>?{
        return mcRolesIdList
    }

    fun setMcRolesIdList(mcRolesIdList:ArrayList<String>?){
        this.mcRolesIdList=mcRolesIdList
    }


    fun getStaffRolesList(): ArrayList<String>? {
        return staffRolesList
    }

    fun setStaffRolesList(staffRolesList: ArrayList<String>?) {
        this.staffRolesList = staffRolesList
    }

    fun getStaffRolesIdList(): ArrayList<String>? {
        return staffRolesIdList
    }

    fun setStaffRolesIdList(staffRolesIdList: ArrayList<String>?) {
        this.staffRolesIdList = staffRolesIdList
    }

    fun getOthersRolesList(): ArrayList<String>? {
        return othersRolesList
    }

    fun setOthersRolesList(othersRolesList: ArrayList<String>?) {
        this.othersRolesList = othersRolesList
    }

    fun getOthersRolesIdList(): ArrayList<String>? {
        return othersRolesIdList
    }

    fun setOthersRolesIdList(othersRolesIdList: ArrayList<String>?) {
        this.othersRolesIdList = othersRolesIdList
    }

    fun getRollName():String?{
        return rollName
    }
    fun setRollName(rollName:String?){
        this.rollName=rollName
    }
    /**
     * userId is only written through setUserId; nothing else in this class assigns or reads it.
     */
    fun getUserId():String?{
        return userId
    }
    fun setUserId(userId:String?){
        this.userId=userId
    }
    fun getGender():String?{
        return gender
    }
    fun setGender(gender:String?){
        this.gender=gender
    }
    fun getUserName():String?{
        return userName
    }
    fun setUserName(userName:String?){
        this.userName=userName
    }
    fun getContactEmail():String?{
        return contactEmail
    }
    fun setContactEmail(contactEmail:String?){
        this.contactEmail=contactEmail
    }




    /**
     * Saves the form into preferences, choosing the category from which role spinner is visible.
     * It clears every profile key first, so keys a branch does not write fall back to their
     * defaults when read. For example, after switching from association to others, the old
     * association flag is removed and reads back as false.
     */
    private fun storeLocal(){
        clearSelection()
        PrefHelper.setVal(Config.KEY_CUST_NAME, profileFragmentBinding.userNameEditText.text.toString())
        PrefHelper.setVal(Config.KEY_CONTACT_EMAIL, profileFragmentBinding.emailEditText.text.toString())
        // Stores the spinner's selected item text; the validation already ruled out position 0.
        PrefHelper.setVal(Config.KEY_GENDER, profileFragmentBinding.genderSpinner.selectedItem.toString())
        PrefHelper.setVal(Config.KEY_IS_HIDE_CONTACT, profileFragmentBinding.hideContactCheckBox.isChecked)
        if(profileFragmentBinding.mcRolesSpinner.visibility== View.VISIBLE){
            PrefHelper.setVal(Config.KEY_IS_MC_MEMBER, true)
            PrefHelper.setVal(Config.KEY_ROLE_NAME, requireView().findViewById<MaterialSpinner>(R.id.mc_roles_spinner).selectedItem.toString())
            // Maps the spinner position back to the id list by subtracting one, so position 3
            // stores mcRolesIdList[2]. A null id list stores null for the role id.
            PrefHelper.setVal(Config.KEY_ROLE_ID, if(mcRolesIdList!=null) mcRolesIdList!![requireView().findViewById<MaterialSpinner>(R.id.mc_roles_spinner).selectedItemPosition-1] else null)
        }
        else if(profileFragmentBinding.staffRolesSpinner.visibility== View.VISIBLE){
            PrefHelper.setVal(Config.KEY_IS_STAFF_MEMBER, true)
            // The staff branch also sets the other-user flag, which onCreateView reads after the
            // staff flag when restoring the category.
            PrefHelper.setVal(Config.KEY_IS_OTHER_USER, true)
            PrefHelper.setVal(Config.KEY_ROLE_NAME, requireView().findViewById<MaterialSpinner>(R.id.staff_roles_spinner).selectedItem.toString())
            PrefHelper.setVal(Config.KEY_ROLE_ID, if(staffRolesIdList!=null) staffRolesIdList!![requireView().findViewById<MaterialSpinner>(R.id.staff_roles_spinner).selectedItemPosition-1] else null)
        }
        else if(profileFragmentBinding.othersRolesSpinner.visibility== View.VISIBLE){
            PrefHelper.setVal(Config.KEY_IS_OTHER_USER, true)
            PrefHelper.setVal(Config.KEY_ROLE_NAME, requireView().findViewById<MaterialSpinner>(R.id.others_roles_spinner).selectedItem.toString())
            PrefHelper.setVal(Config.KEY_ROLE_ID, if(othersRolesIdList!=null) othersRolesIdList!![requireView().findViewById<MaterialSpinner>(R.id.others_roles_spinner).selectedItemPosition-1] else null)
        }
        else{
            PrefHelper.setVal(Config.KEY_IS_MC_MEMBER, false)
            PrefHelper.setVal(Config.KEY_IS_STAFF_MEMBER, false)
            PrefHelper.setVal(Config.KEY_IS_OTHER_USER, false)
            PrefHelper.setVal(Config.KEY_ROLE_ID, "")
            PrefHelper.setVal(Config.KEY_ROLE_NAME,"")
        }
    }

    /**
     * Removes all nine keys that storeLocal can write, so the saved profile is rebuilt from
     * scratch on each save.
     */
    private fun clearSelection() {
        PrefHelper.removeKey(Config.KEY_CUST_NAME)
        PrefHelper.removeKey(Config.KEY_CONTACT_EMAIL)
        PrefHelper.removeKey(Config.KEY_GENDER)
        PrefHelper.removeKey(Config.KEY_IS_HIDE_CONTACT)
        PrefHelper.removeKey(Config.KEY_IS_MC_MEMBER)
        PrefHelper.removeKey(Config.KEY_IS_STAFF_MEMBER)
        PrefHelper.removeKey(Config.KEY_IS_OTHER_USER)
        PrefHelper.removeKey(Config.KEY_ROLE_NAME)
        PrefHelper.removeKey(Config.KEY_ROLE_ID)
    }


    /**
     * Returns true only when the whole string matches the platform's email address pattern.
     */
    private fun checkEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

}
