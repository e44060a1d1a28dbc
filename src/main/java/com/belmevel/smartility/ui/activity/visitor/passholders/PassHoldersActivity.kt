/*
 * Shows the signed-in user's EasyPass holders in a list, with spinners that filter the list by
 * expiry type and visitor category. Each onResume builds a fresh view model link and an empty
 * adapter, then asks VisitorViewModel for the passes. The result comes back through the
 * ApiCallBack methods: onSuccess fills the category spinner and the list from
 * easyPassStatsAndDetail. Changing either spinner writes filterPeriod and filterCategory, and
 * reload then swaps in a new adapter built with those filters. Row clicks open preview, dialer,
 * edit or share screens.
 */
package com.belmevel.smartility.ui.activity.visitor.passholders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.EasyPassDetailsAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails
import com.belmevel.smartility.databinding.ActivityPassHoldersBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.ui.activity.visitor.createpass.CreateEasyPassActivity
import com.belmevel.smartility.ui.activity.visitor.imagepreview.ImagePreviewActivity
import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCodeActivity
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getPrivateUnitsHash
import com.belmevel.smartility.util.getPrivateUnitsID
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.showSnackBar

import java.util.ArrayList

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Acts as the API callback for the view model and as the row click listener for
 * EasyPassDetailsAdapter.
 */
class PassHoldersActivity : AppCompatActivity(), KodeinAware, ApiCallBack,
    RecyclerViewClickListener {

    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first use, which happens in initViewModel.
     */
    private val factory: PassHoldersViewModelFactory by instance()
    private val TAG = "PassHoldersActivity"

    var categoryList: ArrayList<String>? = null
    private lateinit var viewModel: VisitorViewModel
    private var arrayAdapter: ArrayAdapter<String>? = null
    /**
     * Backing list for the adapter built in initRecycler; onSuccess refills it in place, so it
     * must stay the same instance the adapter was given.
     */
    var easyPassVisitors: ArrayList<EasyPassDetails>? = null
    private var easyPassDetailsAdapter: EasyPassDetailsAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var activityPassHoldersBinding: ActivityPassHoldersBinding
    /**
     * Filter strings handed to EasyPassDetailsAdapter by reload; both are set to empty in onCreate
     * so the non-null assertions in reload hold.
     */
    var filterCategory: String? = null
    var filterPeriod: String? = null
    val progressBar: CustomProgressBar = CustomProgressBar()
    var unitIdList: ArrayList<String>? = null
    var privateUnitsMap: HashMap<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        // Fetched once per creation and kept in fields; onResume reads the private unit id
        // separately through getPrivateUnitsID.
        unitIdList = getAllUnitsID()
        privateUnitsMap = getPrivateUnitsHash()
        filterPeriod = ""
        filterCategory = ""

        activityPassHoldersBinding.periodSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position -1 is AdapterView.INVALID_POSITION; in that case the period filter
                    // is cleared and only the category filter is kept.
                    if (position == -1) {
                        filterPeriod = ""
                        if (activityPassHoldersBinding.categorySpinner.selectedItemPosition > 0) {
                            filterCategory =
                                activityPassHoldersBinding.categorySpinner.selectedItem.toString()
                        } else {
                            filterCategory = ""
                        }
                        reload()
                    }
                    // Any real position sets the period filter from the item text: "No Expiry"
                    // gives "1", every other entry, including the first, gives "0". The category
                    // filter is still read from the other spinner, with its first entry meaning an
                    // empty string.
                    if (position > -1) {
                        if (activityPassHoldersBinding.periodSpinner.selectedItem.toString() == "No Expiry") {
                            filterPeriod = "1"
                        } else {
                            filterPeriod = "0"
                        }
                        if (activityPassHoldersBinding.categorySpinner.selectedItemPosition > 0) {
                            filterCategory =
                                activityPassHoldersBinding.categorySpinner.selectedItem.toString()
                        } else {
                            filterCategory = ""
                        }
                        reload()
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            }
        activityPassHoldersBinding.categorySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    // Unlike the period listener, this one treats period position 0 as "no period
                    // filter", so only positions above 0 yield "1" or "0".
                    if (position == -1) {
                        if (activityPassHoldersBinding.periodSpinner.selectedItemPosition > 0) {
                            if (activityPassHoldersBinding.periodSpinner.selectedItem.toString() == "No Expiry") {
                                filterPeriod = "1"
                            } else {
                                filterPeriod = "0"
                            }
                        } else {
                            filterPeriod = ""
                        }
                        filterCategory = ""
                        reload()
                    }
                    if (position > -1) {
                        if (activityPassHoldersBinding.periodSpinner.selectedItemPosition > 0) {
                            if (activityPassHoldersBinding.periodSpinner.selectedItem.toString() == "No Expiry") {
                                filterPeriod = "1"
                            } else {
                                filterPeriod = "0"
                            }
                        } else {
                            filterPeriod = ""
                        }
                        // Example: with categories ["Maid", "Driver"], picking "Driver" (position
                        // 1) sets filterCategory to "Driver"; picking "Maid" (position 0) leaves
                        // it empty.
                        if (activityPassHoldersBinding.categorySpinner.selectedItemPosition > 0) {
                            filterCategory =
                                activityPassHoldersBinding.categorySpinner.selectedItem.toString()
                        } else {
                            filterCategory = ""
                        }

                        reload()
                    }

                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            }

        // Opens the create screen with no extras; the edit path in onRecyclerViewItemClick reuses
        // the same activity with the pass fields as extras.
        activityPassHoldersBinding.fab.setOnClickListener {
            Intent(this@PassHoldersActivity, CreateEasyPassActivity::class.java).also {
                startActivity(it)
            }
        }
    }

    /**
     * Runs on every return to this screen, so passes created or edited in CreateEasyPassActivity
     * are fetched again.
     */
    override fun onResume() {
        super.onResume()

        // Order matters: the view model must exist before initRecycler hands it to the adapter,
        // and apiCallBack must be set before the request so onStarted, onSuccess and onError reach
        // this activity.
        initViewModel()
        initRecycler()

        val commId = getCommId()
        val unitId = getPrivateUnitsID()
        // The three ids scope the request to the current community, private unit and user.
        val userId = com.belmevel.smartility.util.getUserId()
        viewModel.getMyEasyPasses(commId, unitId, userId)
    }

    private fun bindViews() {
        activityPassHoldersBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_pass_holders)
    }

    private fun initViewModel() {
        // ViewModelProvider returns the same VisitorViewModel for this activity on later calls, so
        // repeated onResume calls only reattach the callback.
        viewModel = ViewModelProvider(this, factory).get(VisitorViewModel::class.java)
        viewModel.apiCallBack = this
    }

    private fun setToolBar() {

        // The toolbar views live in the included layout, so they are looked up by id instead of
        // through generated binding fields.
        setSupportActionBar(activityPassHoldersBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))
        activityPassHoldersBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text =
            "EasyPass Holders"
        activityPassHoldersBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
            .setOnClickListener {
                finish()
            }
    }

    private fun initRecycler() {
        // A new empty list and adapter replace any earlier ones, so the list is blank until
        // onSuccess copies in the fetched details.
        easyPassVisitors = ArrayList()
        easyPassDetailsAdapter = EasyPassDetailsAdapter(
            this@PassHoldersActivity,
            easyPassVisitors as ArrayList<EasyPassDetails>,
            "",
            "",
            viewModel,
            this
        )

        activityPassHoldersBinding.easyPassHoldersRecyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this@PassHoldersActivity)
        activityPassHoldersBinding.easyPassHoldersRecyclerView.layoutManager = layoutManager
        activityPassHoldersBinding.easyPassHoldersRecyclerView.adapter = easyPassDetailsAdapter
        activityPassHoldersBinding.easyPassHoldersRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Hides the add button while the user scrolls down and shows it again on any upward
            // scroll; dy of 0 leaves it as is.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scrolling down
                if (dy > 0) {
                    if (activityPassHoldersBinding.fab.visibility == View.VISIBLE) {
                        activityPassHoldersBinding.fab!!.hide()
                    }
                } // Scrolling up
                else if (dy < 0) {
                    if (activityPassHoldersBinding.fab.visibility != View.VISIBLE) {
                        activityPassHoldersBinding.fab!!.show()
                    }
                }
            }
        })
    }

    /**
     * Only works once a fetch has stored a value; before that it shows the error layout. Each call
     * registers another observer with this activity as owner, and LiveData hands the current value
     * to it while the activity is started.
     */
    fun reload() {
        if (viewModel.easyPassStatsAndDetail.value != null) {
            viewModel.easyPassStatsAndDetail.observe(this@PassHoldersActivity, Observer { detail ->

                // get recyclerView
                val recyclerView = activityPassHoldersBinding.easyPassHoldersRecyclerView
                activityPassHoldersBinding.easyPassHoldersRecyclerView.visibility = View.VISIBLE
                activityPassHoldersBinding.errorLayout!!.visibility = View.GONE
                // A new layout manager and a new adapter built with the current filters replace
                // the ones from initRecycler, so later onSuccess refills of easyPassVisitors no
                // longer reach the visible list.
                recyclerView.setLayoutManager(LinearLayoutManager(this@PassHoldersActivity))
                recyclerView.setHasFixedSize(true)
                recyclerView.setAdapter(
                    EasyPassDetailsAdapter(
                        this, detail.detail!!,
                        filterPeriod!!, filterCategory!!, viewModel, this
                    )
                )
            })
        } else {
            activityPassHoldersBinding.errorLayout!!.visibility = View.VISIBLE
            activityPassHoldersBinding.easyPassHoldersRecyclerView.visibility = View.GONE
        }
    }

    override fun onStarted() {

        // show loading progress bar
        progressBar.show(this@PassHoldersActivity, "Loading...")
    }

    /**
     * Closes the loading dialog opened in onStarted before showing the message in a snackbar on
     * the root layout.
     */
    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        // show error message
        showSnackBar(
            this@PassHoldersActivity, activityPassHoldersBinding.rootLayout,
            message, Constants.ERROR
        )
    }

    /**
     * Same null check as reload: without a stored value the error layout replaces the list.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        if (viewModel.easyPassStatsAndDetail.value != null) {
            viewModel.easyPassStatsAndDetail.observe(
                this@PassHoldersActivity,
                Observer { easyPassHolder ->

                    // set category spinner
                    categoryList = ArrayList()
                    // One spinner entry per stats item, in the order the response gives them; a
                    // null stats list or a null visitor_cat throws.
                    for (state in easyPassHolder.stats!!) {
                        categoryList!!.add(state.visitor_cat!!)
                    }
                    arrayAdapter = ArrayAdapter(
                        this@PassHoldersActivity,
                        android.R.layout.simple_spinner_item,
                        categoryList!!
                    )
                    arrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    // Replacing the spinner adapter resets its entries to this response's
                    // categories on every successful fetch.
                    activityPassHoldersBinding.categorySpinner.adapter = arrayAdapter

                    activityPassHoldersBinding.errorLayout!!.visibility = View.GONE
                    activityPassHoldersBinding.easyPassHoldersRecyclerView.visibility =
                        View.VISIBLE
                    // Clearing and refilling the shared list keeps the adapter's reference valid,
                    // so notifyDataSetChanged is enough to redraw.
                    easyPassVisitors!!.clear()

                    easyPassVisitors!!.addAll(easyPassHolder.detail!!)
                    easyPassDetailsAdapter!!.notifyDataSetChanged()
                })
        } else {
            activityPassHoldersBinding.errorLayout!!.visibility = View.VISIBLE
            activityPassHoldersBinding.easyPassHoldersRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Dispatches on the id of the clicked view inside the row; ids not listed here do nothing.
     */
    override fun onRecyclerViewItemClick(view: View, easyPassDetails: EasyPassDetails) {
        when (view.id) {
            R.id.pass_holder_image_view -> {
                Intent(this@PassHoldersActivity, ImagePreviewActivity::class.java).apply {
                    putExtra("visitor_img_url", easyPassDetails.visitor_img_url)
                    startActivity(this)
                }
            }
            R.id.call_button -> {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${easyPassDetails.visitor_phone}")
                    startActivity(this)
                }

            }
            R.id.edit_image_btn -> {
                // Every pass field is passed under its own key so CreateEasyPassActivity can fill
                // its form in edit mode.
                Intent(this@PassHoldersActivity, CreateEasyPassActivity::class.java).also {
                    it.putExtra("easypass_id", easyPassDetails.easypass_id)
                    it.putExtra("easypass_no", easyPassDetails.easypass_no)
                    it.putExtra("unit_id", easyPassDetails.unit_id)
                    it.putExtra("is_official", easyPassDetails.is_official)
                    it.putExtra("visitor_cat", easyPassDetails.visitor_cat)
                    it.putExtra("visitor_phone", easyPassDetails.visitor_phone)
                    it.putExtra("visitor_name", easyPassDetails.visitor_name)
                    it.putExtra("gender", easyPassDetails.gender)
                    it.putExtra("vehicle_type", easyPassDetails.vehicle_type)
                    it.putExtra("vehicle_no", easyPassDetails.vehicle_no)
                    it.putExtra("is_no_expiry", easyPassDetails.is_no_expiry)
                    it.putExtra("easypass_exp", easyPassDetails.easypass_exp)
                    it.putExtra("id_type", easyPassDetails.id_type)
                    it.putExtra("visitor_img_url", easyPassDetails.visitor_img_url)
                    it.putExtra("id_img_url", easyPassDetails.id_img_url)
                    startActivity(it)
                }
            }
            R.id.share_img_btn -> {
                Intent(applicationContext, QrCodeActivity::class.java).also {
                    Log.e(TAG, "onRecyclerViewItemClick: ${easyPassDetails.block_and_unit}", )
                    it.putExtra("easypass_no", easyPassDetails.easypass_no)
                    // The pass number is sent as both easypass_no and invited_otp, and
                    // was_sms_sent is fixed at "1", for the QR screen to show and share.
                    it.putExtra("invited_otp", easyPassDetails.easypass_no)
                    it.putExtra("was_sms_sent", "1")
                    it.putExtra(
                        "invite_text",
                        "Show/tell this number everytime at gate for smooth entry."
                    )
                    it.putExtra("qr_code_for", "EasyPass")
                    it.putExtra("action", "share")
                    it.putExtra("title", "Share EasyPass")
                    it.putExtra("block_and_unit", easyPassDetails.block_and_unit)
                    it.putExtra("issued_by", easyPassDetails.user_name)
                    startActivity(it)
                }
            }
        }
    }
}
