/*
 * Screen shown after a complaint is submitted, whose only action sends the user to the dashboard.
 * onCreate first inflates the layout and builds the view model from the injected factory, then
 * wires the dashboard button.
 */
package com.belmevel.smartility.ui.activity.complaints.createcomplaint

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityComplaintSuccessBinding
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModel
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModelFactory
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.util.CustomProgressBar

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ComplaintSuccessActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()
    private val factory: ComplaintViewModelFactory by instance()

    private lateinit var activityComplaintSuccessBinding: ActivityComplaintSuccessBinding

    private val progressBar = CustomProgressBar()
    private val TAG = "ComplaintActivity"

    private var arrayAdapter: ArrayAdapter<String>? = null
    var categoryList: ArrayList<String>? = null


    private lateinit var complaintViewModel: ComplaintViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the listener below, because it assigns the lateinit binding that
        // the listener reads.
        bindViews();

        activityComplaintSuccessBinding.goDashboardBtn.setOnClickListener {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so pressing Back on the dashboard
            // does not return here.
            finish()
        }

    }

    private fun bindViews() {
        activityComplaintSuccessBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_complaint_success
        )
        // The view model is scoped to this activity, so the provider hands back the same instance
        // across configuration changes.
        complaintViewModel = ViewModelProvider(this, factory).get(ComplaintViewModel::class.java)


    }

}
