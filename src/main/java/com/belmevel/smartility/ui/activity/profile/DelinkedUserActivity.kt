/*
 * Shows the members of the selected unit whose relation status is "Delinked" and sends a "link"
 * action for a clicked one. onCreate binds the layout, gets a ProfileViewModel from the injected
 * factory and registers this activity as its API callback. It then observes unitMembers, and every
 * emission rebuilds the adapter from the filtered list. Each onResume and each onSuccess requests
 * the unit's members again, while onStarted, onError and onSuccess drive the progress dialog and
 * the error snackbar.
 */
package com.belmevel.smartility.ui.activity.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.DelinkedUserAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.customer.UserByUnitId
import com.belmevel.smartility.databinding.ActivityDelinkedUserBinding
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getSelectedUnitId
import com.belmevel.smartility.util.showSnackBar
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class DelinkedUserActivity :AppCompatActivity(),KodeinAware,
    ApiCallBack, ClickListener {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access, which happens in bindViews.
     */
    private val profileViewModelFactory: ProfileViewModelFactory by instance()
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var activityDelinkedUserBinding: ActivityDelinkedUserBinding
    /**
     * onStarted shows this dialog; onError and onSuccess dismiss it.
     */
    val progressBar = CustomProgressBar()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindViews must run first, because setToolBar reads the lateinit binding and
        // initRecyclerView reads the lateinit profileViewModel; either would throw if not yet set.
        bindViews()
        setToolBar()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        profileViewModel.getUsersOfUnits(getSelectedUnitId())
    }

    private fun setToolBar() {
        val title_text_view = activityDelinkedUserBinding.toolbarInclude.findViewById<TextView>(
            R.id.title_text_view)
        val back_nav_image_view=activityDelinkedUserBinding.toolbarInclude.findViewById<ImageView>(
            R.id.back_nav_image_view)
        title_text_view.text = "Delinked Users"
        back_nav_image_view.setOnClickListener {
            finish()
        }

        setSupportActionBar(activityDelinkedUserBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))
    }


    private fun initRecyclerView() {
        // The observer follows this activity's lifecycle. It keeps only entries whose rel_status
        // equals exactly "Delinked": for example, three members with one delinked give a one-row
        // list.
        profileViewModel.unitMembers.observe(this, Observer { response ->
            val delinkedUserList = ArrayList<UserByUnitId>()
            delinkedUserList.addAll(response.filter {
                it.rel_status=="Delinked"
            })
            // Passing this activity as the ClickListener routes row clicks to onClick below.
            val adapter = DelinkedUserAdapter(delinkedUserList,this)
            activityDelinkedUserBinding.delinkedUserRecyclerView.adapter = adapter
        })

    }

    private fun bindViews() {
        activityDelinkedUserBinding = DataBindingUtil.setContentView(this,R.layout.activity_delinked_user)
        profileViewModel = ViewModelProvider(this,profileViewModelFactory).get(
            ProfileViewModel::class.java)
        // Lets the view model report call progress back through onStarted, onError and onSuccess.
        profileViewModel.apiCallback = this
    }

    override fun onClick(view: View, userByUnitId: UserByUnitId) {
        profileViewModel.linkAction("link",
            userByUnitId)


    }

    override fun onStarted() {
        progressBar.show(this,"Loading...")
    }

    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        showSnackBar(this,activityDelinkedUserBinding.rootLayout,message,Constants.ERROR)
    }

    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        // Reloading after a successful action makes the observer rebuild the list, so a user whose
        // status no longer reads "Delinked" drops out.
        profileViewModel.getUsersOfUnits(getSelectedUnitId())
    }

}
