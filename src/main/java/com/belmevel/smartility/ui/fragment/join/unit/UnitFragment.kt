/*
 * Lets a user pick a block, unit and ownership role for the community they are joining, or skips
 * that form for other or staff members, and then asks the view model to create the user.
 * onCreateView fills the spinners from stored join data or from the user's saved history, and the
 * submit handler checks the choices before createJoinee writes them to PrefHelper. The view model
 * reports back through the UnitListener callbacks: onStarted shows the progress dialog, and
 * onUnits, onSuccess and onFailure dismiss it. The activity-scoped JoinViewModel's inputNumber
 * carries moves to other steps of the join flow.
 */
package com.belmevel.smartility.ui.fragment.join.unit

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.Units
import com.belmevel.smartility.databinding.UnitFragmentBinding
import com.belmevel.smartility.ui.activity.join.JoinViewModel
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getBlockIdFromHistory
import com.belmevel.smartility.util.getBlockNameFromHistory
import com.belmevel.smartility.util.getCustIdFromHistory
import com.belmevel.smartility.util.getJoiningBlocksIdList
import com.belmevel.smartility.util.getJoiningBlocksList
import com.belmevel.smartility.util.getJoiningCommDet
import com.belmevel.smartility.util.getRoleFromHistory
import com.belmevel.smartility.util.getRolesIdList
import com.belmevel.smartility.util.getRolesList
import com.belmevel.smartility.util.getUnitIdFromHistory
import com.belmevel.smartility.util.getUnitNoFromHistory
import com.belmevel.smartility.util.getUserIdFromHistory
import com.belmevel.smartility.util.hasJoinedToComm
import com.belmevel.smartility.util.isAlreadyAssociated
import com.belmevel.smartility.util.isUserHasHistory
import com.belmevel.smartility.util.isVerifiedResident
import com.belmevel.smartility.util.showSnackBar

import khangtran.preferenceshelper.PrefHelper


import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class UnitFragment : Fragment(), KodeinAware, UnitListener {
    override val kodein: Kodein by kodein()
    private val factory: UnitViewModelFactory by instance()
    private val TAG = "UnitFragment"
    private lateinit var unitFragmentBinding: UnitFragmentBinding
    private lateinit var viewModel: UnitViewModel
    /**
     * Set from the hosting activity's ViewModelProvider, so it is shared with the activity's other
     * fragments and not with this fragment alone.
     */
    private lateinit var homeViewModel: JoinViewModel

    /**
     * Each name list runs in parallel with its id list, but block and role ids are read one
     * position lower than the spinner position, because position 0 counts as no selection.
     */
    var blocksList: ArrayList<String>? = null
    var blocksIdList: ArrayList<String>? = null
    var unitList: ArrayList<String>? = null
    var unitIdList: ArrayList<String>? = null
    var residentRolesList: ArrayList<String>? = null
    var residentRolesIdList: ArrayList<String>? = null
    /**
     * Both flags are read from PrefHelper with a default of false in onCreateView, so the later
     * non-null assertions hold once the view exists.
     */
    private var isExistingUser: Boolean? = null
    private var contactPhone: String? = null
    private var isOtherMember: Boolean? = null
    private var isStaffMember: Boolean? = null

    private var arrayAdapter: ArrayAdapter<String>? = null
    val progressBar = CustomProgressBar()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        unitFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.unit_fragment, container, false)
        viewModel = ViewModelProvider(this, factory).get(UnitViewModel::class.java)
        unitFragmentBinding.unitViewModel = viewModel
        unitFragmentBinding.lifecycleOwner = this

        // Registers this fragment as the receiver for the view model's progress, units, success
        // and failure callbacks.
        viewModel.unitListener = this

        activity?.let {
            homeViewModel = ViewModelProvider(it).get(JoinViewModel::class.java)
        }
        contactPhone = PrefHelper.getStringVal(Config.KEY_CONTACT_PHONE)
        isOtherMember = PrefHelper.getBooleanVal(Config.KEY_IS_OTHER_USER, false)
        isStaffMember = PrefHelper.getBooleanVal(Config.KEY_IS_STAFF_MEMBER, false)
        unitFragmentBinding.unitSpinner.setTitle("Select unit")

        unitFragmentBinding.communityNameTextView.text = getJoiningCommDet().comm_name

        // Other and staff members get no block or unit form, only a message, and later skip the
        // submit checks.
        if(isOtherMember!! || isStaffMember!!){
            unitFragmentBinding.unitFormLayout.visibility = View.GONE
            unitFragmentBinding.unitMsg.visibility = View.VISIBLE
        } else {
            unitFragmentBinding.unitFormLayout.visibility = View.VISIBLE
            unitFragmentBinding.unitMsg.visibility = View.GONE


            // When hasJoinedToComm is true, blocks come from the stored join data and units load
            // on demand. Otherwise the single block, unit and role from the user's history are
            // shown and locked.
            if (hasJoinedToComm()) {
                residentRolesList = getRolesList("resident")
                residentRolesIdList = getRolesIdList("resident")

                blocksList = getJoiningBlocksList()
                blocksIdList = getJoiningBlocksIdList()
                unitList = ArrayList()

                unitFragmentBinding.blockSpinner.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Each block choice triggers a units request. The reply arrives in
                        // onUnits, which replaces unitList and unitIdList.
                        if (position >= 0) {
                            viewModel.getUnits(blocksIdList!![position])
                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }

            } else {
                residentRolesList = getRolesList("resident")
                residentRolesIdList = getRolesIdList("resident")

                blocksList = ArrayList()
                blocksIdList = ArrayList()
                unitList = ArrayList()
                unitIdList = ArrayList()

                blocksList!!.add(getBlockNameFromHistory())
                blocksIdList!!.add(getBlockIdFromHistory())
                unitList!!.add(getUnitNoFromHistory())
                unitIdList!!.add(getUnitIdFromHistory())

                unitFragmentBinding.blockSpinner.setSelection(1)
                // The duplicate unit spinner shows the fixed history unit in place of the
                // selectable unit spinner. The submit unit check and the spinner writes in
                // createJoinee both depend on unitSpinner's visibility.
                unitFragmentBinding.unitDuplicateSpinner.visibility = View.VISIBLE
                unitFragmentBinding.unitSpinner.visibility = View.GONE
                unitFragmentBinding.unitDuplicateSpinner.setSelection(1)
                var rolePosInd = 0
                // Finds the history role in the role list and selects one position past it. For
                // example, a match at index 1 sets the ownership spinner to position 2.
                residentRolesList!!.onEachIndexed { index, s ->
                    if (s == getRoleFromHistory()) rolePosInd = index + 1
                }
                unitFragmentBinding.ownershipSpinner.setSelection(rolePosInd)
                // All three spinners are disabled so the history values cannot be changed.
                unitFragmentBinding.blockSpinner.isEnabled = false
                unitFragmentBinding.unitDuplicateSpinner.isEnabled = false
                unitFragmentBinding.ownershipSpinner.isEnabled = false
            }

            var dataAdapter = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_item,
                residentRolesList!!
            )

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // attaching data adapter to spinner
            unitFragmentBinding.ownershipSpinner.adapter = dataAdapter

            dataAdapter = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_item,
                blocksList!!
            )

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // attaching data adapter to spinner
            unitFragmentBinding.blockSpinner.adapter = dataAdapter

            dataAdapter = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_item,
                unitList!!
            )

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // attaching data adapter to spinner
            unitFragmentBinding.unitSpinner.adapter = dataAdapter
            // Both unit spinners share one adapter over unitList. onUnits later gives only
            // unitSpinner a new adapter.
            unitFragmentBinding.unitDuplicateSpinner.adapter = dataAdapter

        }
        unitFragmentBinding.submitBtn.setOnClickListener {
            if(!isOtherMember!! && !isStaffMember!!) {
                // Position 0 counts as "not chosen" for the block and ownership spinners, which
                // matches the -1 index offset in createJoinee.
                if (unitFragmentBinding.blockSpinner.selectedItemPosition == 0) {
                    showSnackBar(requireActivity(), unitFragmentBinding.rootLayout, "Please select block", Constants.ERROR)
                    return@setOnClickListener
                }
                // The unit check applies only when the selectable spinner is visible, so the
                // history path with the duplicate spinner passes it.
                if (unitFragmentBinding.unitSpinner.selectedItemPosition < 0  && unitFragmentBinding.unitSpinner.visibility == View.VISIBLE) {
                    showSnackBar(requireActivity(), unitFragmentBinding.rootLayout, "Please select unit", Constants.ERROR)
                    return@setOnClickListener
                }

                if (unitFragmentBinding.ownershipSpinner.selectedItemPosition == 0) {
                    showSnackBar(requireActivity(), unitFragmentBinding.rootLayout, "Please select ownership", Constants.ERROR)
                    return@setOnClickListener
                }

                // Only users choosing a unit from the loaded list are checked against units they
                // already belong to. The unit list has no placeholder, so the spinner position
                // indexes unitIdList directly.
                if(hasJoinedToComm()) {
                    val unitId = if(unitIdList != null) unitIdList!![unitFragmentBinding.unitSpinner.selectedItemPosition] else null
                    if(isAlreadyAssociated(unitId!!)){
                        showSnackBar(requireActivity(), unitFragmentBinding.rootLayout, "You are already associated to this unit. Please login instead of joining again", Constants.ERROR)
                        return@setOnClickListener
                    }
                }
            }

            createJoinee()
        }

        unitFragmentBinding.backBtn.setOnClickListener {
            // Back moves the join flow to step 2 through the shared view model.
            homeViewModel.inputNumber.postValue(2)
        }
        return unitFragmentBinding.root
    }

    override fun onStarted() {
        progressBar.show(requireActivity(), "Loading")
    }

    /**
     * Dismisses the progress dialog that onStarted opened before showing the error as a long
     * toast.
     */
    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Builds fresh lists and an adapter over them. The observer appends unit numbers and ids in
     * the same order, so index i in both lists is the same unit, and the adapter shows whatever
     * the lists hold when it draws.
     */
    override fun onUnits(response: MutableLiveData<ArrayList<Units>>) {
        progressBar.dialog.dismiss()
        unitList = ArrayList()
        unitIdList = ArrayList()
        response.observe(this, Observer {
            it.forEach {
                unitList!!.add(it.unit_no!!)
                unitIdList!!.add(it.unit_id!!)
            }
        })
        arrayAdapter =  ArrayAdapter<String>(requireActivity(),
            android.R.layout.simple_spinner_item, unitList!!)
        arrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        unitFragmentBinding.unitSpinner.adapter = arrayAdapter
    }


    /**
     * After the user is created, the join flow moves to step 4.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        homeViewModel.inputNumber.postValue(4)
    }

    companion object {
        fun newInstance() = UnitFragment()
    }

    /**
     * Writes the join selection to PrefHelper and then requests user creation. The relationship
     * status is cleared first, so each path sets it afresh.
     */
    private fun createJoinee() {
        PrefHelper.setVal(Config.KEY_REL_STATUS, null as String?)
        if(!isOtherMember!! && !isStaffMember!!) {
            // Only the selectable-unit path reads from the spinners. Block and role ids use
            // position - 1. For example, the block at spinner position 3 maps to blocksIdList[2].
            if (unitFragmentBinding.unitSpinner.visibility == View.VISIBLE) {
                PrefHelper.setVal(Config.KEY_BLOCK_NAME, unitFragmentBinding.blockSpinner.selectedItem.toString())
                PrefHelper.setVal(
                    Config.KEY_BLOCK_ID,
                    if (blocksIdList != null) blocksIdList!![unitFragmentBinding.blockSpinner.selectedItemPosition - 1] else null
                )
                PrefHelper.setVal(Config.KEY_UNIT_NAME, unitFragmentBinding.unitSpinner.selectedItem.toString())
                PrefHelper.setVal(
                    Config.KEY_UNIT_ID,
                    if (unitIdList != null) unitIdList!![unitFragmentBinding.unitSpinner.selectedItemPosition] else null
                )
                PrefHelper.setVal(Config.KEY_ROLE_NAME, unitFragmentBinding.ownershipSpinner.selectedItem.toString())
                // The role name is stored under both the role and ownership keys.
                PrefHelper.setVal(Config.KEY_OWNERSHIP, unitFragmentBinding.ownershipSpinner.selectedItem.toString())
                PrefHelper.setVal(
                    Config.KEY_ROLE_ID,
                    if (residentRolesIdList != null) residentRolesIdList!![unitFragmentBinding.ownershipSpinner.selectedItemPosition - 1] else null
                )
            }

            // For users with history, the customer id is always copied. Users not yet joined get
            // the history block, unit and role, which overwrite any spinner values. Joined users
            // get only the stored user id.
            if (isUserHasHistory()) {

                PrefHelper.setVal(Config.KEY_CUST_ID, getCustIdFromHistory())
                if (!hasJoinedToComm()) {
                    PrefHelper.setVal(Config.KEY_BLOCK_NAME, getBlockNameFromHistory())
                    PrefHelper.setVal(Config.KEY_BLOCK_ID, getBlockIdFromHistory())
                    PrefHelper.setVal(Config.KEY_UNIT_NAME, getUnitNoFromHistory())
                    PrefHelper.setVal(Config.KEY_UNIT_ID, getUnitIdFromHistory())
                    PrefHelper.setVal(Config.KEY_OWNERSHIP, getRoleFromHistory())
                    PrefHelper.setVal(Config.KEY_ROLE_NAME, unitFragmentBinding.ownershipSpinner.selectedItem.toString())
                    PrefHelper.setVal(
                        Config.KEY_ROLE_ID,
                        if (residentRolesIdList != null) residentRolesIdList!![unitFragmentBinding.ownershipSpinner.selectedItemPosition - 1] else null
                    )
                } else {
                    PrefHelper.setVal(Config.KEY_USER_ID, getUserIdFromHistory())
                }
                // "Linked" is set only for verified residents with history. Every other resident
                // path sets "Pending Approval".
                if (isVerifiedResident()) {
                    PrefHelper.setVal(Config.KEY_REL_STATUS, "Linked")
                    PrefHelper.setVal(Config.KEY_IS_VER_RESIDENT, true)
                } else
                    PrefHelper.setVal(Config.KEY_REL_STATUS, "Pending Approval")
            } else
                PrefHelper.setVal(Config.KEY_REL_STATUS, "Pending Approval")
        } else {
            // Other and staff members get their status under a separate key and store no block,
            // unit or role.
            PrefHelper.setVal(Config.KEY_REL_STATUS_IF_OTHER_USER, "Pending Approval")
        }
        // The device's ANDROID_ID goes with the contact phone to createUser. The result returns
        // through onSuccess or onFailure.
        val android_id = Settings.Secure.getString(activity?.contentResolver,Settings.Secure.ANDROID_ID)
        viewModel.createUser(contactPhone!!, android_id)
    }

}
