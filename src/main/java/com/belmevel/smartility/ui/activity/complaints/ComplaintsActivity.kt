/*
 * Lists complaints, lets the user open the create-complaint screen, and switches the list between
 * status filters. onCreate runs its steps in a fixed order: the binding and view model are set up
 * first, then the toolbar, listeners and observer, and only then the first load, because each
 * later step reads the binding or the view model. The view model reports request progress through
 * the ApiCallBack methods, which show or dismiss a progress dialog. It delivers results through a
 * LiveData whose observer rebuilds the list. The current status is kept in filterComplaint, handed
 * to the filter bottom sheet, and replaced in onChoose.
 */
package com.belmevel.smartility.ui.activity.complaints

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.ComplaintAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.complaint.CompResponse
import com.belmevel.smartility.databinding.ActivityComplaintsBinding
import com.belmevel.smartility.ui.activity.complaints.createcomplaint.CreateComplaintActivity
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.SimpleDividerItemDecoration
import com.belmevel.smartility.util.showSnackBar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ComplaintsActivity : AppCompatActivity(), KodeinAware, ApiCallBack,FilterComplaint{
    override val kodein: Kodein by kodein()
    private val factory: ComplaintViewModelFactory by instance()
    private lateinit var activityComplaintsBinding: ActivityComplaintsBinding
    private lateinit var complaintViewModel: ComplaintViewModel
    /**
     * Status last requested. It starts null and is set to "mine" in initListener, so by the time
     * the filter icon can be tapped it matches the list on screen.
     */
    private var filterComplaint : String ?= null
    private val progressBar = CustomProgressBar()
    private val TAG = "CreateComplaintActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complaints)
        bindViews()
        setToolBar()
        initListener()
        initDataObserver()
        loadData()
    }

    private fun initListener(){
        // Seeded with "mine" to match the status loaded first in loadData.
        filterComplaint = "mine"
        activityComplaintsBinding.addComplaint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(
                    this@ComplaintsActivity,
                    CreateComplaintActivity::class.java
                )
                startActivity(intent)
            }
        })
    }

    private fun loadData(){
        // The result reaches the screen through the observer registered in initDataObserver, which
        // is why onCreate calls that first.
        complaintViewModel.getComplaintsByStatus("mine")
    }

    private fun bindViews(){
        activityComplaintsBinding = DataBindingUtil.setContentView<ActivityComplaintsBinding>(this, R.layout.activity_complaints)
        complaintViewModel = ViewModelProvider(this, factory).get(ComplaintViewModel::class.java)
        // Registering this activity as the callback lets the view model drive onStarted, onError
        // and onSuccess below.
        complaintViewModel.apiCallBack = this
    }

    private fun setToolBar() {
        activityComplaintsBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text = "Complaints History"
        activityComplaintsBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    finish()
                }
            })
        activityComplaintsBinding.toolbarInclude.findViewById<ImageView>(R.id.filter_image_view).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val filterMenuBottomSheet = ComplaintBottomNavigationFragment()
                    val bundle = Bundle()
                    // The sheet receives the current status under the key "filter".
                    bundle.putString("filter",filterComplaint)
                    filterMenuBottomSheet.arguments = bundle
                    filterMenuBottomSheet.show(supportFragmentManager, filterMenuBottomSheet.tag)
                }
            })
        setSupportActionBar(activityComplaintsBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))
    }

    private fun initDataObserver(){
        // The observer is tied to this activity's lifecycle, so updates arrive only while the
        // screen is active and stop when it is destroyed.
        complaintViewModel.getComplaints().observe(this, object : Observer<ArrayList<CompResponse>> {
            override fun onChanged(t: ArrayList<CompResponse>) {

                activityComplaintsBinding.complaintsRecyclerView.layoutManager =
                    LinearLayoutManager(this@ComplaintsActivity)

                activityComplaintsBinding.complaintsRecyclerView.addItemDecoration(
                    SimpleDividerItemDecoration(
                        this@ComplaintsActivity
                    )
                )
                // Every emission builds a new adapter over the whole list, replacing the previous
                // one rather than updating it. The view model is passed along so the adapter can
                // use it.
                activityComplaintsBinding.complaintsRecyclerView.adapter = ComplaintAdapter(
                    this@ComplaintsActivity,
                    t,complaintViewModel
                )
            }
        })
    }

    override fun onStarted() {
        // The dialog shown here is the one onError and onSuccess dismiss through
        // progressBar.dialog, so those expect this call to have come first.
        progressBar.show(this@ComplaintsActivity, "Loading...")
    }

    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        // After the dialog is hidden, the error text is shown as a snackbar on the root layout.
        showSnackBar(this, activityComplaintsBinding.rootLayout, message, Constants.ERROR)
    }

    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
    }

    override fun onChoose(status: String) {
        filterComplaint = status
        // The list is fetched again for the new status before the title changes. For example, "all
        // open" reloads and then sets "Communitywide open complaints".
        complaintViewModel.getComplaintsByStatus(status)
        // Only the three known status strings change the title. Any other value still triggers the
        // fetch but leaves the previous title in place.
        if(status == "mine"){
            activityComplaintsBinding.pageTitleTextView.text = "My complaints"
        } else if(status == "all closed"){
            activityComplaintsBinding.pageTitleTextView.text = "Communitywide closed complaints"
        }else if(status == "all open"){
            activityComplaintsBinding.pageTitleTextView.text = "Communitywide open complaints"
        }
    }
}
