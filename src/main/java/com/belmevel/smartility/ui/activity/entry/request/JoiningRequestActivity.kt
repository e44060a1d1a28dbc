/*
 * Shows the joining requests for the current community and user. onCreate inflates the data-bound
 * layout and builds the view model from the injected factory. It then registers the activity as
 * the view model's JoiningReqCallBack, sets up the toolbar and the RecyclerView, and only then
 * asks for the requests. Results come back through the callback methods, which close the progress
 * dialog opened in onStarted and then show either the list or an error snackbar. The adapter
 * shares the activity's list instance, so updates happen in place.
 */
package com.belmevel.smartility.ui.activity.entry.request

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.JoiningRequestDetailsAdapter
import com.belmevel.smartility.data.network.responses.JoiningRequestDetail
import com.belmevel.smartility.databinding.ActivityJoiningRequestBinding
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.isAdmin
import com.belmevel.smartility.util.showSnackBar

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class JoiningRequestActivity : AppCompatActivity(), KodeinAware, JoiningReqCallBack {

    override val kodein: Kodein by kodein()
    /**
     * Resolved from the Kodein container on first access, which happens in bindViews.
     */
    private val factory: JoiningViewModelFactory by instance()
    private lateinit var joiningViewModel: JoiningViewModel
    private lateinit var activityJoiningRequestBinding: ActivityJoiningRequestBinding
    /**
     * Created in initRecycler and handed to the adapter, and onSuccess refills this same instance
     * so the adapter sees the new rows.
     */
    var joiningRequestDetailList: ArrayList<JoiningRequestDetail>? = null
    private var joiningRequestDetailsAdapter: JoiningRequestDetailsAdapter? = null

    private val TAG = "JoiningReq"
    val progressBar = CustomProgressBar()

    lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindViews must run first because initRecycler and the request below both read the
        // lateinit joiningViewModel and binding.
        bindViews()
        setToolBar()
        initRecycler()
        // Sends the community id, user id, all unit ids and admin flag from the util helpers, and
        // the outcome arrives through the callback methods below.
        joiningViewModel.getJoiningRequest(
            getCommId(),
            com.belmevel.smartility.util.getUserId(), getAllUnitsID(), isAdmin()
        )
    }

    private fun bindViews() {
        activityJoiningRequestBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_joining_request)
        joiningViewModel =
            ViewModelProvider(this, factory).get(JoiningViewModel::class.java)
        activityJoiningRequestBinding.joiningViewModel = joiningViewModel
        activityJoiningRequestBinding.lifecycleOwner = this;
        // Lets the view model call back into onStarted, onError and the two onSuccess overloads.
        joiningViewModel.joiningReqCallBack = this
    }

    private fun setToolBar() {
        setSupportActionBar(activityJoiningRequestBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))
        activityJoiningRequestBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text =
            "Joining Request"
        activityJoiningRequestBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
            .setOnClickListener {
                finish()
            }
    }


    private fun initRecycler() {
        joiningRequestDetailList = ArrayList()
        joiningRequestDetailsAdapter =
            JoiningRequestDetailsAdapter(
                this,
                joiningRequestDetailList!!, joiningViewModel, activityJoiningRequestBinding.rootLayout
            )
        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        activityJoiningRequestBinding.joiningRequestRecyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        activityJoiningRequestBinding.joiningRequestRecyclerView.layoutManager = layoutManager
        activityJoiningRequestBinding.joiningRequestRecyclerView.adapter =
            joiningRequestDetailsAdapter
    }

    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    override fun onError(message: String) {
        // Closes the dialog opened by onStarted and hides the list, so old rows do not stay on
        // screen beside the error.
        progressBar.dialog.dismiss()
        activityJoiningRequestBinding.joiningRequestRecyclerView.visibility = View.GONE
        showSnackBar(this, activityJoiningRequestBinding.rootLayout, message, Constants.ERROR)
    }

    override fun onSuccess(joiningRequestDetail: ArrayList<JoiningRequestDetail>) {

        progressBar.dialog.dismiss()
        activityJoiningRequestBinding.joiningRequestRecyclerView.visibility = View.VISIBLE
        // clear and addAll keep the list object the adapter holds, whereas assigning a new list
        // would leave the adapter showing the old one.
        joiningRequestDetailList!!.clear()
        joiningRequestDetailList!!.addAll(joiningRequestDetail)
        joiningRequestDetailsAdapter!!.notifyDataSetChanged()
    }

    override fun onSuccess(message: String) {
        // Only the progress dialog is closed, and the list and its visibility are left unchanged.
        progressBar.dialog.dismiss()

    }


}
