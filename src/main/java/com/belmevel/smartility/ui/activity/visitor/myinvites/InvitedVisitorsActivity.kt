/*
 * Shows the signed-in user's visitor invites in a list and lets them filter it, remind, call, edit
 * or share each invite. Each onResume builds a fresh empty list and adapter, then asks
 * VisitorViewModel for the invites. The view model reports back through the ApiCallBack methods:
 * onSuccess fills the category spinner and the list from the view model's
 * invitedVisitorsStatAndDetail LiveData, and onError shows an empty-state layout or an error
 * snackbar. Spinner changes store the chosen period and category as text and call reload, which
 * builds a new adapter with those filters. Row buttons reach onRecyclerViewItemClick, which picks
 * an action by the tapped view's id.
 */
package com.belmevel.smartility.ui.activity.visitor.myinvites

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.InvitedVisitorDetailsAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitorDetails
import com.belmevel.smartility.databinding.ActivityInvitedVisitorsBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.ui.activity.visitor.createinvite.CreateInviteActivity
import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCodeActivity
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getPrivateUnitsHash
import com.belmevel.smartility.util.getPrivateUnitsID
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.showSnackBar

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Acts as ApiCallBack for the view model and as the click listener the list adapter calls for row
 * buttons.
 */
class InvitedVisitorsActivity : AppCompatActivity(), KodeinAware, RecyclerViewClickListener,
    ApiCallBack {

    override val kodein by kodein()
    /**
     * Injected through Kodein and used in initViewModel so VisitorViewModel is built by this
     * factory.
     */
    private val factory: InvitedVisitorsViewModelFactory by instance()
    private val TAG = "InvitedVisitor"
    private lateinit var viewModel: VisitorViewModel
    /**
     * onStarted shows this bar, and onSuccess or onError dismisses its dialog, so the calls come
     * in that pair.
     */
    val progressBar = CustomProgressBar()

    private lateinit var activityInvitedVisitorsBinding: ActivityInvitedVisitorsBinding
    var unitIdList: ArrayList<String>? = null
    var privateUnitsMap: HashMap<String, String>? = null
    private var invitedVisitorDetailsAdapter: InvitedVisitorDetailsAdapter? = null

    //arrays
    var categoryList: ArrayList<String>? = null
    /**
     * Replaced with a new empty list on every onResume and handed to the adapter; onSuccess clears
     * and refills this same object, then notifies the adapter.
     */
    var invitedVisitors: ArrayList<InvitedVisitorDetails>? = null
    private var arrayAdapter: ArrayAdapter<String>? = null

    //layout manager
    lateinit var layoutManager: LinearLayoutManager

    //vars
    var filterPeriod: String? = ""
    /**
     * Both filters hold the selected spinner text, or an empty string when unset; reload passes
     * them with !!, so they must never be set to null.
     */
    var filterCategory: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        unitIdList = getAllUnitsID()
        privateUnitsMap = getPrivateUnitsHash()
        filterPeriod = ""
        filterCategory = ""
        // Selecting a period reads both spinners again, so the category filter stays in step with
        // what is currently shown.
        activityInvitedVisitorsBinding.periodSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    // -1 is AdapterView.INVALID_POSITION; the period filter is cleared and only
                    // the category is kept.
                    if (position == -1) {
                        filterPeriod = ""
                        if (activityInvitedVisitorsBinding.categorySpinner.selectedItemPosition > 0) {
                            filterCategory =
                                activityInvitedVisitorsBinding.categorySpinner.selectedItem.toString()
                        } else {
                            filterCategory = ""
                        }
                        reload()
                    }
                    if (position > -1) {
                        filterPeriod =
                            activityInvitedVisitorsBinding.periodSpinner.selectedItem.toString()
                        // A category at position 0 counts as no category here, so it gives an
                        // empty filterCategory.
                        if (activityInvitedVisitorsBinding.categorySpinner.selectedItemPosition > 0) {
                            filterCategory =
                                activityInvitedVisitorsBinding.categorySpinner.selectedItem.toString()
                        } else {
                            filterCategory = ""
                        }
                        reload()
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {

                }
            }
        // Mirrors the period listener, with one difference: the category text is taken for any
        // position above -1, including 0, while the period still counts only above 0.
        activityInvitedVisitorsBinding.categorySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position == -1) {
                        if (activityInvitedVisitorsBinding.periodSpinner.selectedItemPosition > 0) {
                            filterPeriod =
                                activityInvitedVisitorsBinding.periodSpinner.selectedItem.toString()
                        } else {
                            filterPeriod = ""
                        }
                        filterCategory = ""
                        reload()
                    }
                    if (position > -1) {
                        if (activityInvitedVisitorsBinding.periodSpinner.selectedItemPosition > 0) {
                            filterPeriod =
                                activityInvitedVisitorsBinding.periodSpinner.selectedItem.toString()
                        } else {
                            filterPeriod = ""
                        }
                        filterCategory =
                            activityInvitedVisitorsBinding.categorySpinner.selectedItem.toString()
                        reload()
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {

                }
            }
        // Opens CreateInviteActivity with no extras; the edit button opens the same screen with
        // the invite's fields as extras.
        activityInvitedVisitorsBinding.fab.setOnClickListener {
            val intent = Intent(this, CreateInviteActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * The order matters: initRecycler passes viewModel to the adapter, and getMyInvites needs
     * apiCallBack already set. Returning from CreateInviteActivity runs this again, so the list is
     * fetched anew.
     */
    override fun onResume() {
        super.onResume()
        initViewModel()
        initRecycler()
        viewModel.getMyInvites(getCommId(), getPrivateUnitsID(), com.belmevel.smartility.util.getUserId())
    }

    private fun bindViews() {
        activityInvitedVisitorsBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_invited_visitors
        )
    }

    private fun initViewModel() {
        // ViewModelProvider hands back the same instance while this activity lives, so each
        // onResume reuses it and only sets the callback again.
        viewModel = ViewModelProvider(this, factory).get(VisitorViewModel::class.java)
        viewModel.apiCallBack = this
    }

    private fun setToolBar() {
        setSupportActionBar(activityInvitedVisitorsBinding.toolbarInclude.findViewById(R.id.toolbar_new))
        activityInvitedVisitorsBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text =
            "Invited Visitors"
        activityInvitedVisitorsBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
            .setOnClickListener {
                finish()
            }
    }

    /**
     * Starts with an empty list and no filters; the list is filled only once onSuccess runs.
     */
    private fun initRecycler() {
        invitedVisitors = arrayListOf()
        invitedVisitorDetailsAdapter = InvitedVisitorDetailsAdapter(
            this,
            invitedVisitors!!,
            "", "", viewModel, this
        )
        activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.layoutManager = layoutManager
        activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.adapter =
            invitedVisitorDetailsAdapter
        // Hides the add button while scrolling down and shows it again while scrolling up.
        activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The visibility checks stop hide or show from being called again on every scroll
                // step in the same direction.
                if (dy > 0 && activityInvitedVisitorsBinding.fab.visibility == View.VISIBLE) {
                    activityInvitedVisitorsBinding.fab.hide()
                } else if (dy < 0 && activityInvitedVisitorsBinding.fab.visibility != View.VISIBLE) {
                    activityInvitedVisitorsBinding.fab.show()
                }
            }

        })
    }

    /**
     * Rebuilds the list with the current filters. It does not fetch again; it reuses the data the
     * view model already holds.
     */
    fun reload() {
        // A null value means no load has succeeded yet, so the empty-state layout is shown.
        if (viewModel.invitedVisitorsStatAndDetail.value != null) {
            // LiveData delivers its current value to a new active observer at once, so the list is
            // rebuilt right away.
            viewModel.invitedVisitorsStatAndDetail.observe(this, Observer {
                activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.layoutManager =
                    LinearLayoutManager(this)
                activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.setHasFixedSize(true)
                activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.visibility =
                    View.VISIBLE
                activityInvitedVisitorsBinding.errorLayout.visibility = View.GONE
                // A new adapter replaces the one from initRecycler, so later notifyDataSetChanged
                // calls on invitedVisitorDetailsAdapter do not touch the adapter on screen.
                activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.adapter =
                    InvitedVisitorDetailsAdapter(
                        this,
                        it.detail!!,
                        filterPeriod!!,
                        filterCategory!!,
                        viewModel, this
                    )
            })
        } else {
            activityInvitedVisitorsBinding.errorLayout.visibility = View.VISIBLE
            activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.visibility = View.GONE
        }
    }

    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    /**
     * Inside apply, rootLayout refers to the binding's view, while this@InvitedVisitorsActivity is
     * still needed for the context.
     */
    override fun onError(message: String) {
        activityInvitedVisitorsBinding.apply {
            progressBar.dialog.dismiss()
            // Only an empty result shows the empty-state layout and gets the INFO style; any other
            // message is shown as an error, and the list is left as it was.
            if (message.contains("No invited visitors")) {
                activityInvitedVisitorsBinding.errorLayout.visibility = View.VISIBLE
                activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.visibility =
                    View.GONE
                showSnackBar(this@InvitedVisitorsActivity, rootLayout, message, Constants.INFO)
            } else
                showSnackBar(this@InvitedVisitorsActivity, rootLayout, message, Constants.ERROR)
        }
    }

    /**
     * Handles two kinds of success: the reply to a reminder, and the reply to loading the invite
     * list.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        // The reply to remindInvite returns early, so the list and the category spinner are left
        // as they are.
        if (message == "reminded") {
            showSnackBar(
                this@InvitedVisitorsActivity,
                activityInvitedVisitorsBinding.rootLayout,
                "Reminder was sent successfully",
                Constants.SUCCESS
            )
            return
        }
        if (viewModel.invitedVisitorsStatAndDetail.value != null) {
            viewModel.invitedVisitorsStatAndDetail.observe(
                this@InvitedVisitorsActivity,
                Observer {
                    // One spinner entry per stats item, in the order the server sent them; the
                    // first category lands at position 0.
                    categoryList = arrayListOf()
                    for (category in it.stats!!)
                        categoryList!!.add(category.visitor_cat!!)

                    // Setting a new adapter on categorySpinner can make it select an item, which
                    // runs its listener and so reload.
                    arrayAdapter = ArrayAdapter(
                        this@InvitedVisitorsActivity,
                        android.R.layout.simple_spinner_item,
                        categoryList!!
                    )
                    arrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    activityInvitedVisitorsBinding.categorySpinner.adapter = arrayAdapter
                    activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.visibility =
                        View.VISIBLE
                    activityInvitedVisitorsBinding.errorLayout.visibility = View.GONE
                    // Refills the list in place so the adapter made in initRecycler sees the new
                    // rows once it is notified.
                    invitedVisitors!!.clear()
                    invitedVisitors!!.addAll(it.detail!!)
                    invitedVisitorDetailsAdapter!!.notifyDataSetChanged()
                })

        } else {
            activityInvitedVisitorsBinding.errorLayout.visibility = View.VISIBLE
            activityInvitedVisitorsBinding.invitedVisitorsRecyclerView.visibility = View.GONE
        }
    }

    override fun onRecyclerViewItemClick(
        view: View,
        invitedVisitorDetails: InvitedVisitorDetails
    ) {
        // The adapter passes the tapped view, and its id decides the action; ids not listed here
        // are ignored.
        when (view.id) {
            R.id.send_reminder_btn -> {
                SweetAlertDialog(this@InvitedVisitorsActivity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to send reminder to ${invitedVisitorDetails.visitor_name}")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .setCancelClickListener { it.dismissWithAnimation() }
                    .setConfirmClickListener {
                        // The request goes out only after the user confirms; its result comes back
                        // through onSuccess as "reminded" or through onError.
                        it.dismiss()
                        viewModel.remindInvite(
                            invitedVisitorDetails.unit_id,
                            invitedVisitorDetails.invite_id!!,
                        )
                    }
                    .show()
            }
            R.id.call_button -> {
                // ACTION_DIAL opens the dialer with the number filled in, and the user must still
                // press call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${invitedVisitorDetails.visitor_phone}")
                startActivity(intent)
            }
            R.id.edit_image_btn -> {
                // Passes the invite's fields as extras so CreateInviteActivity can open it for
                // editing instead of starting a blank invite.
                val intent = Intent(this, CreateInviteActivity::class.java)
                intent.putExtra("invite_id", invitedVisitorDetails.invite_id)
                intent.putExtra("unit_id", invitedVisitorDetails.unit_id)
                intent.putExtra("is_official", invitedVisitorDetails.is_official)
                intent.putExtra("visitor_cat", invitedVisitorDetails.visitor_cat)
                intent.putExtra("visitor_org", invitedVisitorDetails.visitor_org)
                intent.putExtra("visitor_phone", invitedVisitorDetails.visitor_phone)
                intent.putExtra("visitor_name", invitedVisitorDetails.visitor_name)
                intent.putExtra("invited_dt_time", invitedVisitorDetails.invited_dt_time)
                intent.putExtra("invite_text", invitedVisitorDetails.invite_text)
                intent.putExtra("is_exp_shortly", invitedVisitorDetails.is_exp_shortly)
                startActivity(intent)
            }
            R.id.share_img_btn -> {
                // The fixed qr_code_for, action and title extras tell QrCodeActivity to show this
                // invite's OTP for sharing.
                val intent = Intent(applicationContext, QrCodeActivity::class.java)
                intent.putExtra("invited_otp", invitedVisitorDetails.invited_otp)
                intent.putExtra("issued_by", invitedVisitorDetails.invite_issued_by)
                // The sentence is added after the invite text, so the shared message tells the
                // visitor to show or tell the OTP at the gate.
                intent.putExtra(
                    "invite_text",
                    invitedVisitorDetails.invite_text + ". Show/tell below OTP at gate for smooth entry."
                )
                intent.putExtra("block_and_unit", invitedVisitorDetails.block_and_unit)
                intent.putExtra("qr_code_for", "Invite")
                intent.putExtra("action", "share")
                intent.putExtra("title", "Share Invite")
                startActivity(intent)
            }
        }
    }
}
