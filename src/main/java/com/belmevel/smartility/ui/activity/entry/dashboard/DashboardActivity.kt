/*
 * Runs the home screen for the signed-in user's selected community. From stored profile values it
 * either shows the dashboard or replaces it with an access message: pending, rejected, delinked or
 * disabled. It then fills the notice, complaint and visitor lists from the shared EntryViewModel
 * through LiveData observers registered once. The view model reports request progress back through
 * onStarted, onError and onSuccess. onSuccess tells a "refresh" result, which redraws the access
 * state, from a community switch, which saves the chosen position and restarts the activity. Data
 * is requested again on every onResume and on swipe-to-refresh.
 */
package com.belmevel.smartility.ui.activity.entry.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cn.pedant.SweetAlert.SweetAlertDialog
import io.github.g00fy2.versioncompare.Version
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.ComplaintDashboardAdapter
import com.belmevel.smartility.adapter.NoticeDashboardAdapter
import com.belmevel.smartility.adapter.SwitchUnitAdapter
import com.belmevel.smartility.adapter.TodayVisitorAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.databinding.ActivityDashboardBinding
import com.belmevel.smartility.databinding.DialogAppUpdateBinding
import com.belmevel.smartility.databinding.DialogSwitchUnitBinding
import com.belmevel.smartility.ui.activity.complaints.ComplaintsActivity
import com.belmevel.smartility.ui.activity.entry.EntryViewModel
import com.belmevel.smartility.ui.activity.entry.EntryViewModelFactory
import com.belmevel.smartility.ui.activity.entry.GetLiveAppVersion
import com.belmevel.smartility.ui.activity.entry.request.JoiningRequestActivity
import com.belmevel.smartility.ui.activity.invoice.InvoiceActivity
import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardActivity
import com.belmevel.smartility.ui.activity.profile.ProfileActivity
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditActivity
import com.belmevel.smartility.ui.activity.visitor.myinvites.InvitedVisitorsActivity
import com.belmevel.smartility.ui.activity.visitor.myvisitor.MyVisitorsActivity
import com.belmevel.smartility.ui.activity.visitor.notification.NotificationSettingsActivity
import com.belmevel.smartility.ui.activity.visitor.passholders.PassHoldersActivity
import com.belmevel.smartility.ui.activity.welcome.WelcomeActivity
import com.belmevel.smartility.util.Config.Companion.KEY_SELECTED_COMM_POS
import com.belmevel.smartility.util.Constants.Companion.SERVER_URL
import com.belmevel.smartility.util.Constants.Companion.STAT_DELINKED
import com.belmevel.smartility.util.Constants.Companion.STAT_PENDING_APPROVE
import com.belmevel.smartility.util.Constants.Companion.STAT_REJECTED
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.DefaultItemDecorator
import com.belmevel.smartility.util.PeekingLinearLayoutManager
import com.belmevel.smartility.util.PeekingLinearLayoutManager2
import com.belmevel.smartility.util.RetrofitImage
import com.belmevel.smartility.util.SimpleDividerItemDecoration
import com.belmevel.smartility.util.*
import khangtran.preferenceshelper.PrefHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements KodeinAware for dependency lookup and ApiCallBack for request progress. It also
 * implements DashboardCallBack, registered on the view model in bindViews, and
 * CommunityRecyclerViewClickListener, which receives taps from the switch-unit dialog's list.
 */
class DashboardActivity : AppCompatActivity(), KodeinAware, ApiCallBack, DashboardCallBack,
    CommunityRecyclerViewClickListener {

    /**
     * Resolved lazily from the Android context. entryViewModelFactory is fetched from it on first
     * access, which happens in bindViews.
     */
    override val kodein: Kodein by kodein()
    private val entryViewModelFactory: EntryViewModelFactory by instance()
    /**
     * Both are lateinit and assigned in bindViews. Any method that reads them before bindViews has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var entryViewModel: EntryViewModel
    private lateinit var activityDashboardBinding: ActivityDashboardBinding
    /**
     * Dismissed by onError when a request fails, if it is set.
     */
    var communityBottomSheetDialog: BottomSheetDialog? = null
    val progressBar: CustomProgressBar = CustomProgressBar()
    /**
     * Index into commList and commIdList of the community tapped in the switch dialog. A null
     * value means no switch is pending, so onSuccess with a non-"refresh" message then does
     * nothing.
     */
    var switchCommPosition: Int? = null

    var noticeDashboardAdapter: NoticeDashboardAdapter? = null
    private val TAG = "DashboardActivity"
    /**
     * Identifies the return from the overlay-permission settings screen in onActivityResult.
     */
    private val REQUEST_CODE = 10101
    var todayVisitorAdapter: TodayVisitorAdapter? = null
    /**
     * Snapshots of the stored unit lists, filled by initValues each time showDashboard runs and
     * read only there.
     */
    var privateUnitsId: ArrayList<String>? = null
    var allUnitIdList: ArrayList<String>? = null
    var blockAndUnitList: ArrayList<String>? = null
    var privateUnitsHash: HashMap<String, String>? = null

    /**
     * The order matters. bindViews must run first because every later step reads the binding or
     * the view model. initObserver registers the observers once, before loadData issues the first
     * requests. onResume, which follows onCreate, calls loadData again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        loadDashboard()
        enableVisitorCall()
        subscribePush()
        fetchMinReqAppVersion()
        // Runs right after fetchMinReqAppVersion and does not wait for those calls, so it compares
        // against whatever live and minimum versions are already stored.
        checkVersion()
        initListener()
        initObserver()
        loadData()
    }

    /**
     * Inflates the layout through data binding and creates or reuses the view model via the
     * injected factory. It then wires the view model back to this activity for DashboardCallBack
     * events.
     */
    private fun bindViews() {
        activityDashboardBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_dashboard
        )
        // ViewModelProvider returns the same EntryViewModel instance for this activity across
        // configuration changes.
        this.entryViewModel = ViewModelProvider(this, entryViewModelFactory)[EntryViewModel::class.java]
        activityDashboardBinding.entryViewModel = entryViewModel
        // The layout's LiveData bindings only update when a lifecycle owner is set.
        activityDashboardBinding.lifecycleOwner = this
        entryViewModel.dashboardCallBack = this
    }

    /**
     * The switch dialog lists commList and the tapped position is used to index commIdList, so the
     * two lists must be in the same order.
     */
    var commList: ArrayList<String>? = null
    var commIdList: ArrayList<String>? = null
    var commListMap: HashMap<String, String>? = null
    /**
     * Sets up the toolbar, drawer, bottom navigation and navigation header from the stored
     * community and user values. It also decides whether the community title can open the switch
     * dialog.
     */
    private fun setToolBar() {
        val toolbar = activityDashboardBinding.toolbarInclude
        commList = getCommList()
        commIdList = getCommIdList()
        commListMap = getCommHashMap()

        setSupportActionBar(toolbar.findViewById(R.id.toolbar_dashboard))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The toggle keeps the drawer indicator in step with the drawer. syncState after
        // addDrawerListener sets the indicator to the drawer's current state.
        val toggle = ActionBarDrawerToggle(
                this,
                activityDashboardBinding.drawer,
                R.string.open,
                R.string.close
        )
        activityDashboardBinding.drawer.addDrawerListener(toggle)
        toggle.syncState()

        // init ImageView
        toolbar.findViewById<ImageView>(R.id.nav_image_view).setOnClickListener {
            activityDashboardBinding.drawer.openDrawer(GravityCompat.START)
        }

        // init TextView
        toolbar.findViewById<TextView>(R.id.title_text_view).text =
                getSelectedCommName()

        // init nav view
        activityDashboardBinding.navigationView.menu.findItem(R.id.version_name).title =
                "App ver 1.5.1"

        // Bottom navigation items are addressed by index, so reordering the menu resource changes
        // which item is disabled and which cannot be checked.
        activityDashboardBinding.bottomNavigationView.background = null
        activityDashboardBinding.bottomNavigationView.menu.getItem(1).isEnabled = false
        activityDashboardBinding.bottomNavigationView.menu.getItem(2).isCheckable = false

        // The dialog opens only when more than one community is stored. commList!! throws if
        // getCommList returned null.
        toolbar.findViewById<LinearLayout>(R.id.title_layout).setOnClickListener {
            if (commList!!.size > 1) {
                popupSwitchUnit()
            }
        }

        // With exactly one community the dropdown arrow is hidden. With zero it stays visible, but
        // taps do nothing.
        if (commList!!.size == 1) {
            toolbar.findViewById<ImageView>(R.id.dropdown_image_view).visibility = GONE
        }

        val headerView = activityDashboardBinding.navigationView.getHeaderView(0)
        //Set name in navView
        headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<TextView>(R.id.nav_name_textView).text =
            getCustName()
        headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<TextView>(R.id.mobile_number_textView).text=getuserPhone()
        headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<TextView>(R.id.nav_email_textView).text=getuserEmail()
        // Memory and disk caching are both turned off, so the profile picture is fetched again on
        // every call. A new photo stored at the same URL therefore shows up without clearing a
        // cache.
        Glide.with(headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<ShapeableImageView>(
                R.id.category_icon_imageView
            ))
            .load(SERVER_URL+getUserProfile())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_person_avatar)
            .into(headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<ShapeableImageView>(
                R.id.category_icon_imageView))
            .onLoadFailed(getDrawable(R.drawable.ic_person_avatar))
        // Also requests the same profile URL as a bitmap and hands the result to
        // DashboardActivitySetToolBarClosure3 together with the header view.
        RetrofitImage.getBitmapFrom(SERVER_URL+getUserProfile(),DashboardActivitySetToolBarClosure3(headerView))

    }

    /**
     * Repeats the header population from setToolBar. loadDashboard calls it on create and after
     * every "refresh" success, so a changed name, phone, email or photo is picked up without
     * restarting.
     */
    fun updateNavView(){
        val headerView = activityDashboardBinding.navigationView.getHeaderView(0)
        //Set name in navView
        headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<TextView>(R.id.nav_name_textView).text =
            getCustName()
        headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<TextView>(R.id.mobile_number_textView).text=getuserPhone()
        headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<TextView>(R.id.nav_email_textView).text=getuserEmail()
        Glide.with(headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<ShapeableImageView>(
                R.id.category_icon_imageView
        ))
                .load(SERVER_URL+getUserProfile())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_person_avatar)
                .into(headerView.findViewById<ConstraintLayout>(R.id.header_navigation).findViewById<ShapeableImageView>(
                        R.id.category_icon_imageView))
                .onLoadFailed(getDrawable(R.drawable.ic_person_avatar))
        RetrofitImage.getBitmapFrom(SERVER_URL+getUserProfile(),DashboardActivityUpdateNavViewClosure(headerView))

    }
    /**
     * Shows the community list with the current community passed in for marking. A tap comes back
     * to onCommunityRecyclerViewItemClick, because this activity is passed as the listener.
     */
    private fun popupSwitchUnit() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_switch_unit, null)
        val dialogSwitchUnitBinding: DialogSwitchUnitBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                        R.layout.dialog_switch_unit,
                        null,
                        false
                )
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(this).setView(view)
        val dialog: AlertDialog = builder.show()
        // The dialog's content is replaced with the binding root after show(), so the views
        // reached through dialogSwitchUnitBinding are the ones on screen.
        dialog.setContentView(dialogSwitchUnitBinding.root)
        val unitLayout = dialogSwitchUnitBinding.unitRecyclerView
        if (commList!!.size > 1) {
            unitLayout.apply {
                layoutManager = LinearLayoutManager(this@DashboardActivity)
                setHasFixedSize(true)
                addItemDecoration(
                        SimpleDividerItemDecoration(this@DashboardActivity)
                )
                adapter = SwitchUnitAdapter(commList!!, getSelectedCommName(), this@DashboardActivity)
            }
        }
    }



    /**
     * Back first closes an open drawer; only a second press leaves the activity.
     */
    override fun onBackPressed() {
        if (activityDashboardBinding.drawer.isDrawerOpen(GravityCompat.START)) {
            activityDashboardBinding.drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Copies the stored unit lists into fields so showDashboard works on one consistent snapshot.
     */
    private fun initValues() {
        allUnitIdList = getAllUnitsID()
        privateUnitsId = getPrivateUnitsID()
        blockAndUnitList = getBlockAndUnitList()
        privateUnitsHash = getPrivateUnitsHash()
    }

    private fun initListener() {

        activityDashboardBinding.invoiceCard.setOnClickListener {
            val mIntent = Intent(this, InvoiceActivity::class.java)
            startActivity(mIntent)
        }

        // Opens the same bottom sheet as the my_house navigation item, but with is_my_house false.
        // The fragment reads that flag to choose its content.
        activityDashboardBinding.fab.setOnClickListener {
            val dashboardBottomNavigationFragment = DashboardBottomNavigationFragment()
            val args = Bundle()
            args.putBoolean("is_my_house", false)
            dashboardBottomNavigationFragment.arguments = args
            dashboardBottomNavigationFragment.show(
                    supportFragmentManager,
                    dashboardBottomNavigationFragment.tag
            )
        }

        activityDashboardBinding.payNowBtn.setOnClickListener {
            val mIntent = Intent(this, InvoiceActivity::class.java)
            startActivity(mIntent)
        }

        activityDashboardBinding.joiningRequestCard.setOnClickListener {
            val mIntent = Intent(this, JoiningRequestActivity::class.java)
            startActivity(mIntent)
        }

        activityDashboardBinding.complaintsCard.setOnClickListener {
            val mIntent = Intent(this, ComplaintsActivity::class.java)
            startActivity(mIntent)
        }

        activityDashboardBinding.noticeCard.setOnClickListener {
            val mIntent = Intent(this, NoticeBoardActivity::class.java)
            startActivity(mIntent)
        }

        activityDashboardBinding.visitorCard.setOnClickListener {
            val mIntent = Intent(this, MyVisitorsActivity::class.java)
            startActivity(mIntent)
        }

        activityDashboardBinding.inviteBtn.setOnClickListener {
            val mIntent = Intent(this, InvitedVisitorsActivity::class.java)
            startActivity(mIntent)
        }

        activityDashboardBinding.easyPassBtn.setOnClickListener {
            val mIntent = Intent(this, PassHoldersActivity::class.java)
            startActivity(mIntent)
        }

        // Shown by checkVersion only for a soft update the user has already acknowledged. It opens
        // the app's store page through the market: scheme.
        activityDashboardBinding.updateNowBtn.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.belmevel.smartility")
                )
            )
        }

        // Reloads the lists and asks for the user's communities with the "refresh" tag. A matching
        // onSuccess then re-runs loadDashboard so a changed access status takes effect.
        activityDashboardBinding.swipeRefresh.setOnRefreshListener {
            loadData()
            entryViewModel.getCommByUserId(com.belmevel.smartility.util.getUserId(), getCustId(), "refresh")
        }

        // Users with at least one unit see the read-only profile. Users with none go straight to
        // profile editing.
        activityDashboardBinding.navigationView.getHeaderView(0)
            ?.setOnClickListener {
                if(getAllUnitsID().size>0){
                    val mIntent = Intent(applicationContext, ProfileActivity::class.java)
                    startActivity(mIntent)
                 }
                else{
                    val mIntent = Intent(applicationContext,ProfileEditActivity::class.java)
                    startActivity(mIntent)
                }
            }

        // The listener returns false, so the tapped item is never marked selected and my_house can
        // be tapped again. The false inside the when branch is only the branch's value; the outer
        // false is what gets returned.
        activityDashboardBinding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.my_house -> {
                    val dashboardBottomNavigationFragment = DashboardBottomNavigationFragment()
                    val args = Bundle()
                    args.putBoolean("is_my_house", true)
                    dashboardBottomNavigationFragment.arguments = args
                    dashboardBottomNavigationFragment.show(
                            supportFragmentManager,
                            dashboardBottomNavigationFragment.tag
                    )
                    false
                }
            }
            false
        }

        // Returns true for every item, so the drawer marks whichever item was tapped as selected.
        activityDashboardBinding.navigationView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.contact_support -> {
                    openEmailIntent()
                }
                R.id.logout -> {
                    // Clears every stored preference, including the selected community. CLEAR_TASK
                    // with NEW_TASK removes this activity and the rest of the task, so back cannot
                    // return to the dashboard.
                    PrefHelper.removeAllKeys()
                    val mIntent = Intent(applicationContext, WelcomeActivity::class.java)
                    mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(mIntent)
                }
                R.id.notif_settings -> {
                    val mIntent = Intent(applicationContext, NotificationSettingsActivity::class.java)
                    startActivity(mIntent)
                }
            }
            true
        }
    }

    /**
     * Sets horizontal peeking layout managers on the three lists and registers observers. Each
     * observer builds a fresh adapter every time its LiveData emits, which also resets the list's
     * scroll position.
     */
    private fun initObserver() {
        // get notices
        val noticeLayoutManager = PeekingLinearLayoutManager(this)
        noticeLayoutManager.orientation = RecyclerView.HORIZONTAL
        activityDashboardBinding.noticeRecyclerView.layoutManager = noticeLayoutManager
        var complaintDashboardAdapter: ComplaintDashboardAdapter? = null
        entryViewModel.notices.observe(this, Observer {
            // reverse() flips the delivered list in place, so the list held by the view model is
            // reordered as well before it is shown.
            it.reverse()
            noticeDashboardAdapter = NoticeDashboardAdapter(it)
            activityDashboardBinding.noticeRecyclerView.adapter = noticeDashboardAdapter
        })


        // get complaints
        val complaintLayoutManager =
                PeekingLinearLayoutManager(this)
        complaintLayoutManager.orientation = RecyclerView.HORIZONTAL
        activityDashboardBinding.complaintsRecyclerView.layoutManager = complaintLayoutManager
        entryViewModel.complaints.observe(this, Observer {
            complaintDashboardAdapter = ComplaintDashboardAdapter(it)
            activityDashboardBinding.complaintsRecyclerView.adapter = complaintDashboardAdapter
        })

        // get visitors
        val visitorLayoutManager =
                PeekingLinearLayoutManager2(this)
        visitorLayoutManager.orientation = RecyclerView.HORIZONTAL
        // Added once here rather than in the observer; adding it on each emission would stack the
        // spacing.
        activityDashboardBinding.visitorRecyclerView.addItemDecoration(
                DefaultItemDecorator(
                        15,
                        0
                )
        );
        activityDashboardBinding.visitorRecyclerView.layoutManager = visitorLayoutManager
        // Both stats and detail must be non-null; !! throws a NullPointerException otherwise.
        entryViewModel.myVisitorsStatAndDetail.observe(this, Observer {
            todayVisitorAdapter = TodayVisitorAdapter(
                    this, it.stats!!,
                    it.detail!!
            )
            activityDashboardBinding.visitorRecyclerView.adapter = todayVisitorAdapter
        })

    }

    /**
     * Requests all dashboard data for the currently selected community. Results arrive through the
     * LiveData observers and the ApiCallBack methods.
     */
    private fun loadData() {
        entryViewModel.getUserNew(com.belmevel.smartility.util.getUserId())
        entryViewModel.getJoiningRequest(
                getCommId(), com.belmevel.smartility.util.getUserId(),
                getAllUnitsID(), isAdmin()
        )
        // Account balance is only requested for users who are not flagged as other users.
        if (!isOtherUser()) {
            entryViewModel.getAccBalByCustId(getCommId())
        }

        entryViewModel.getNoticesByCommId(
                com.belmevel.smartility.util.getUserId(),
                getCommId()
        )
        entryViewModel.getComplaints(
                com.belmevel.smartility.util.getUserId(), getCommId()
        )
        // The same UTC date is passed as both start and end, so the stats cover today only.
        // getTodayDateUtc()!! throws if it returns null.
        entryViewModel.getMyVisitorStats(
                getCommId(),
                getPrivateUnitsID(), com.belmevel.smartility.util.getUserId(), getTodayDateUtc()!!, getTodayDateUtc()!!
        )
        entryViewModel.getMyInvitedVisitor(
                getCommId(),
                getPrivateUnitsID(),
                com.belmevel.smartility.util.getUserId()
        )
        entryViewModel.getMyEasyPassHolders(
                getCommId(),
                getPrivateUnitsID(),
                com.belmevel.smartility.util.getUserId()
        )
    }

    /**
     * Decides between the dashboard and an access message. An inactive user gets the disabled
     * text. An other user is checked against the other-user relation status. A unit user without a
     * linked unit is checked against the unit relation status. Any status other than pending,
     * rejected or delinked falls through to showDashboard. Every blocked branch shows
     * accessInfoLayout, hides the dashboard and bottom bar, and hides notification settings.
     */
    private fun loadDashboard() {
        updateNavView()
        if (isActive()) {
            if (isOtherUser()) {
                val otherUserRelStatus = getOtherUserRelStatus()
                if (otherUserRelStatus == STAT_PENDING_APPROVE) {
                    activityDashboardBinding.accessInfoLayout.visibility = VISIBLE
                    activityDashboardBinding.bottomBarLayout.visibility = GONE
                    activityDashboardBinding.dashboardLayout.visibility = GONE

                    disableNotificationSettings()
                    // The message is built as HTML so the community name can be coloured, and
                    // HtmlCompat turns it into styled text.
                    val info =
                        "Your joining request for <font color='#E26557'>" + getSelectedCommName() +
                                "</font> " +
                                "is yet to be approved by your community admin." + "<br><br>" +
                                "${resources.getText(R.string.is_user_pending_approval)}"
                    activityDashboardBinding.infoTextView.text =
                            HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
                } else if (otherUserRelStatus == STAT_REJECTED) {
                    activityDashboardBinding.accessInfoLayout.visibility = VISIBLE
                    activityDashboardBinding.dashboardLayout.visibility = GONE
                    activityDashboardBinding.bottomBarLayout.visibility = GONE

                    disableNotificationSettings()
                    val info =
                        "Your joining request for <font color='#E26557'>" + getSelectedCommName() +
                                "</font>  was rejected with below reason.<br><br>\"" + getOtherUserRejReason() + "\""
                    activityDashboardBinding.infoTextView.text =
                            HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
                } else if (otherUserRelStatus == STAT_DELINKED) {
                    activityDashboardBinding.accessInfoLayout.visibility = VISIBLE
                    activityDashboardBinding.dashboardLayout.visibility = GONE
                    activityDashboardBinding.bottomBarLayout.visibility = GONE

                    disableNotificationSettings()
                    val info =
                        "You are currently delinked from <font color='#E26557'>" + getSelectedCommName() +
                                "</font> " + "<br><br>" +
                                "${resources.getText(R.string.is_user_delinked)}"
                    activityDashboardBinding.infoTextView.text =
                            HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
                } else {
                    showDashboard()
                }
            }
            else {
                // A linked unit skips the status checks entirely.
                if (isUserHasLinkedUnit()) {
                    showDashboard()
                } else {
                    val unitRelStatus = getUnitRelStatus()
                    if (unitRelStatus == STAT_DELINKED) {
                        activityDashboardBinding.accessInfoLayout.visibility = VISIBLE
                        activityDashboardBinding.dashboardLayout.visibility = GONE
                        activityDashboardBinding.bottomBarLayout.visibility = GONE

                        disableNotificationSettings()
                        // For unit users the message names both the block/unit and the community,
                        // unlike the other-user branches, which name only the community.
                        val info = "You are currently delinked from <font color='#E26557'>" +
                                getBlockAndUnit() + " in " + getSelectedCommName() + "</font> " +
                                "<br><br>" + "${resources.getText(R.string.is_user_delinked)}"
                        activityDashboardBinding.infoTextView.text =
                                HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
                    } else if (unitRelStatus == STAT_PENDING_APPROVE) {
                        activityDashboardBinding.accessInfoLayout.visibility = VISIBLE
                        activityDashboardBinding.dashboardLayout.visibility = GONE
                        activityDashboardBinding.bottomBarLayout.visibility = GONE
                        disableNotificationSettings()
                        val info =
                            "Your joining request for <font color='#E26557'>" + getBlockAndUnit() +
                                    " in " + getSelectedCommName() +
                                    "</font> " +
                                    "is yet to be approved by your community admin." + "<br><br>" +
                                    "${resources.getText(R.string.is_user_pending_approval)}" + "<br><br>" +
                                    "${resources.getText(R.string.refresh_info)}"

                        activityDashboardBinding.infoTextView.text =
                                HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
                    } else if (unitRelStatus == STAT_REJECTED) {
                        activityDashboardBinding.accessInfoLayout.visibility = VISIBLE
                        activityDashboardBinding.dashboardLayout.visibility = GONE
                        activityDashboardBinding.bottomBarLayout.visibility = GONE
                        disableNotificationSettings()
                        val info =
                            "Your joining request for <font color='#E26557'>" + getBlockAndUnit() +
                                    " in " + getSelectedCommName() + "</font>  was rejected with below reason.<br><br>\"" +
                                    getRejReason() + "\""

                        activityDashboardBinding.infoTextView.text =
                                HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
                    } else {
                        showDashboard()
                    }
                }
            }
        } else {
            // Inactive users get only the fixed disabled text, with no community or unit details.
            activityDashboardBinding.accessInfoLayout.visibility = VISIBLE
            activityDashboardBinding.dashboardLayout.visibility = GONE
            activityDashboardBinding.bottomBarLayout.visibility = GONE

            disableNotificationSettings()
            activityDashboardBinding.infoTextView.text =
                    resources.getText(R.string.is_user_disabled)
        }
    }

    /**
     * Shows the dashboard and handles units whose visitor data is private to a tenant. If no
     * private unit IDs remain but the user has at least one unit, a warning lists the units.
     * Admins keep the visitor card and notification settings; other users lose both.
     */
    private fun showDashboard() {
        activityDashboardBinding.accessInfoLayout.visibility = GONE
        activityDashboardBinding.dashboardLayout.visibility = VISIBLE
        activityDashboardBinding.bottomBarLayout.visibility = VISIBLE
        initValues()

        // The && short-circuits, so allUnitIdList!! is only evaluated when privateUnitsId is null
        // or empty. A user with no units at all goes to the else branch and sees the visitor card.
        if (privateUnitsId.isNullOrEmpty() && allUnitIdList!!.size > 0) {
            if (isAdmin()) {
                activityDashboardBinding.noUnitWarningTextView.visibility = VISIBLE
                enableNotifSettings()
                var builder = StringBuilder()
                // Each entry is followed by a space. For example, ["A-101", "A-102"] becomes
                // "A-101 A-102 ", which leaves a space before the closing parenthesis.
                blockAndUnitList!!.forEach {
                    builder.append("$it ")
                }
                activityDashboardBinding.noUnitWarningTextView.text =
                        "Visitor information of your unit ($builder)" +
                                "is hidden as it is rented out based on your profile config. However, as an admin you can manage your official visitors here"
                activityDashboardBinding.visitorCard.visibility = VISIBLE

            } else {
                activityDashboardBinding.noUnitWarningTextView.visibility = VISIBLE
                disableNotificationSettings()
                var builder = StringBuilder()
                blockAndUnitList!!.forEach {
                    builder.append("$it ")
                }
                activityDashboardBinding.noUnitWarningTextView.text =
                        "Visitor information of your unit ($builder)" +
                                "is hidden as it is rented out based on your profile config."
                activityDashboardBinding.visitorCard.visibility = GONE

            }
        }
        else {
            activityDashboardBinding.noUnitWarningTextView.visibility = GONE
            activityDashboardBinding.visitorCard.visibility = VISIBLE
            enableNotifSettings()
        }
    }

    /**
     * Notification settings are offered only when visitor alerts apply. Every blocked state and
     * the non-admin hidden-visitor case turn them off.
     */
    private fun disableNotificationSettings() {
        activityDashboardBinding.navigationView.menu.findItem(R.id.notif_settings).isVisible = false
    }

    private fun enableNotifSettings() {
        activityDashboardBinding.navigationView.menu.findItem(R.id.notif_settings).isVisible = true
    }

    /**
     * Subscribes only when no token is stored yet, using the device's ANDROID_ID as the device
     * identifier.
     */
    private fun subscribePush() {
        if (getFireBaseToken().isEmpty()) {
            val deviceID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            entryViewModel.subscribePush(this, deviceID)
        }
    }

    private fun fetchMinReqAppVersion() {
        entryViewModel.getMinReqAppVersion()
        GetLiveAppVersion().execute()
    }

    /**
     * Nothing happens unless the installed version is lower than the live one. Below the minimum
     * version, the update dialog cannot be dismissed. Otherwise an acknowledged soft update only
     * shows the in-screen banner, and an unacknowledged one hides the banner and shows the dialog
     * with Not Now.
     */
    private fun checkVersion() {
        if (Version("1.5.1").isLowerThan(getLiveAppVersion())) {
            if (Version("1.5.1").isLowerThan(getMinAppVersion())) {
                popupUpdateApp("hard")
            } else {
                if (isAppUpdateAcknowledged()) {
                    activityDashboardBinding.appUpdateAlertLayout.visibility = VISIBLE
                } else {
                    activityDashboardBinding.appUpdateAlertLayout.visibility = GONE
                    popupUpdateApp("soft")
                }
            }
        }
    }

    /**
     * The mailto: URI with ACTION_SENDTO limits the chooser to apps that handle email. When no app
     * can handle it, the ActivityNotFoundException is caught and a toast is shown instead.
     */
    private fun openEmailIntent() {
        val recipient = getSupportEmail()
        val uriText = "mailto:$recipient"
        val uri = Uri.parse(uriText)
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = uri
        sendIntent.putExtra(
                Intent.EXTRA_EMAIL, recipient
        )
        try {
            startActivity(Intent.createChooser(sendIntent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                    this,
                    "There are no email clients installed.", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * On API 23 and above, if this app cannot draw over other apps, explains why and opens the
     * overlay-permission screen for this package. Below API 23 nothing is shown.
     */
    private fun enableVisitorCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                val adb = SweetAlertDialog(
                        this,
                        SweetAlertDialog.WARNING_TYPE
                )
                adb.setTitleText(
                        "Wait!")
                adb.setContentText(
                        "You need to enable a special setting in your device to receive visitor alert.\n\n Click on OK to go and enable the “Appear on top” or “Drawing over the apps” setting.")
                adb.setConfirmText("Ok")
                adb.setConfirmClickListener {
                    it.dismiss()
                    val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                    )
                    // The result is checked in onActivityResult, which calls this method again.
                    // The prompt therefore keeps returning until the permission is granted.
                    startActivityForResult(
                            intent,
                            REQUEST_CODE
                    )
                }
                adb.show()
            }
        }
    }

    /**
     * Only the value "hard" makes the dialog non-cancelable and hides Not Now; any other value
     * shows Not Now. The update button opens the store page but does not close the dialog.
     */
    private fun popupUpdateApp(type: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_app_update, null)
        val dialogAppUpdateBinding: DialogAppUpdateBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                        R.layout.dialog_app_update,
                        null,
                        false
                )

        val builder = MaterialAlertDialogBuilder(this).setView(view)
        val dialog: AlertDialog = builder.show()
        dialog.setContentView(dialogAppUpdateBinding.root)

        if (type == "hard") {
            dialog.setCancelable(false)
            dialogAppUpdateBinding.notNowBtn.visibility = GONE
        } else {
            dialogAppUpdateBinding.notNowBtn.visibility = VISIBLE
        }

        dialogAppUpdateBinding.updateAppBtn.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.belmevel.smartility")
                )
            )
        }

        // Not Now is handled by DashboardActivityPopupUpdateAppClosure2, which receives the
        // dialog.
        dialogAppUpdateBinding.notNowBtn.setOnClickListener(DashboardActivityPopupUpdateAppClosure2(dialog))
    }

    /**
     * Runs on every return to the foreground, including right after onCreate. It reloads the lists
     * and re-runs the "refresh" community request so the access state is re-evaluated.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        entryViewModel.getCommByUserId(com.belmevel.smartility.util.getUserId(), getCustId(), "refresh")
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the overlay-permission screen uses REQUEST_CODE. Re-checking here brings the prompt
        // back if the user returned without granting it.
        if (requestCode == REQUEST_CODE) {
            enableVisitorCall()
        }
    }

    /**
     * Starts the refresh spinner for any request. The guard avoids resetting a spinner that is
     * already running.
     */
    override fun onStarted() {
        if (!activityDashboardBinding.swipeRefresh.isRefreshing)
            activityDashboardBinding.swipeRefresh.isRefreshing = true
    }

    /**
     * The error message itself is not shown; the spinner simply stops.
     */
    override fun onError(message: String) {
        activityDashboardBinding.swipeRefresh.isRefreshing = false
        communityBottomSheetDialog?.dismiss()
    }

    /**
     * A message equal to "refresh" re-runs loadDashboard. Any other message, with a switch
     * pending, saves the chosen position under KEY_SELECTED_COMM_POS and restarts this activity so
     * onCreate rebuilds everything for the new community.
     */
    override fun onSuccess(message: String) {
        activityDashboardBinding.swipeRefresh.isRefreshing = false
        if (message == "refresh") {
            loadDashboard()
        } else {
            if (switchCommPosition != null) {
                PrefHelper.setVal(KEY_SELECTED_COMM_POS, switchCommPosition!!)
                startActivity(Intent(applicationContext, DashboardActivity::class.java))
                this.finish()
            }
        }


    }

    /**
     * For a unit user, the switch waits on a units request for the community at the same index in
     * commIdList, tagged "switch"; onSuccess finishes it. For other users there are no units to
     * load, so the position is saved and the activity restarts at once.
     */
    override fun onCommunityRecyclerViewItemClick(view: View, position: Int) {
        switchCommPosition = position
        if (!isOtherUserByPosition(position)) {
            entryViewModel.getUnitsByCommId(com.belmevel.smartility.util.getUserId(), getCustId(), commIdList!![position], "switch")
        } else {
            PrefHelper.setVal(KEY_SELECTED_COMM_POS, switchCommPosition!!)
            startActivity(Intent(applicationContext, DashboardActivity::class.java))
            this.finish()
        }
    }
}
