/*
 * Shows a noticeboard screen whose tab pager is built only after the view model reports back
 * through the ApiCallBack methods. onCreate binds the layout, gets NoticeViewModel from a
 * Kodein-injected factory, registers the activity as its callback and requests the active notice
 * count. On success the active, expired and draft counts are gathered into countList and passed to
 * the pager adapter, with three tabs for admins and two for others. An intent extra can make the
 * pager open on its third tab.
 */
package com.belmevel.smartility.ui.activity.noticeboard.notice

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.viewpager.NoticePagerAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.databinding.ActivityNoticeBoardBinding
import com.belmevel.smartility.ui.activity.noticeboard.NoticeViewModel
import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeActivity
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.isAdmin
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class NoticeBoardActivity : AppCompatActivity(), KodeinAware, ApiCallBack {
    override val kodein by kodein()
    private val factory by instance<NoticeBoardViewModelFactory>()
    private lateinit var activityNoticeBoardBinding: ActivityNoticeBoardBinding
    private lateinit var noticeViewModel: NoticeViewModel


    var countList: ArrayList<String>? = null


    private val TAG = "NoticeBoard"
    var isGoToDraft: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        // Read before the count request below, so the flag is already set when onSuccess calls
        // setAdapter.
        isGoToDraft = intent.getBooleanExtra("is_go_to_draft", false)//boolean of navigation control
        noticeViewModel.getActiveNoticeCount(getCommId(), com.belmevel.smartility.util.getUserId(), "active")
        activityNoticeBoardBinding.fab.setOnClickListener {
            val intent = Intent(this, CreateNoticeActivity::class.java)
            startActivity(intent)
        }

    }


    private fun bindViews() {
        //bindings
        activityNoticeBoardBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_notice_board)
        //viewModels
        noticeViewModel = ViewModelProvider(this, factory).get(NoticeViewModel::class.java)
        // Must run before any view model request, since onStarted, onSuccess and onError only
        // reach this activity through this reference.
        noticeViewModel.apiCallBack = this
    }

    /**
     * setting up the toolbar
     */
    private fun setToolBar() {
        //initiating custom toolbar
        setSupportActionBar(activityNoticeBoardBinding.toolbarInclude.findViewById(R.id.toolbar_new))
        val titleTextView: TextView = activityNoticeBoardBinding.toolbarInclude.findViewById(R.id.title_text_view)
        titleTextView.text = "Noticeboard"
        activityNoticeBoardBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view).setOnClickListener {
            finish()
        }
    }


    /**
     * setting up the view pager and its tabs
     */
    private fun setAdapter(numOfTaps: Int, countList: ArrayList<String>) {
        // countList holds one count per tab in the order active, expired, draft; numOfTaps limits
        // how many of them become tabs.
        val adapter = NoticePagerAdapter(this, supportFragmentManager, numOfTaps, countList)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // Keeps up to three pages on each side alive, so with at most three tabs every notice
        // fragment stays in memory while swiping.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = adapter
        if (isGoToDraft!!) {
            // Index 2 is the third tab in active, expired, draft order.
            viewPager.currentItem = 2
        }
        // Called after the adapter is set, so the tab titles come from it.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
    }

    override fun onStarted() {
        //starts loading

        Log.e(TAG, "loading...")
    }

    /**
     * Fills countList like onSuccess but never calls setAdapter, so the pager stays without pages
     * after a failed request.
     */
    override fun onError(message: String) {
        countList = arrayListOf()
        countList?.add(noticeViewModel.activeNoticeCount!!)
        countList?.add(noticeViewModel.expiredNoticeCount!!)
        countList?.add(noticeViewModel.draftNoticeCount!!)

    }

    override fun onSuccess(message: String) {
        //success
        countList = arrayListOf()
        countList?.add(noticeViewModel.activeNoticeCount!!)
        countList?.add(noticeViewModel.expiredNoticeCount!!)
        countList?.add(noticeViewModel.draftNoticeCount!!)

        // Admins get the third tab and the create button; other users see two tabs and no button.
        if (noticeViewModel.activeNoticeCount != null) {
            if (isAdmin()) {
                activityNoticeBoardBinding.fab.visibility = View.VISIBLE
                setAdapter(3, countList!!)
            } else {
                activityNoticeBoardBinding.fab.visibility = View.GONE
                setAdapter(2, countList!!)
            }
        }
    }

    /**
     * Lets other code read whether the create button is currently shown.
     */
    val visibilityFloatingActionButton get() = activityNoticeBoardBinding.fab.visibility


    fun showFloatingActionButton() {
        // For non-admins the button stays gone, so show and hide do nothing.
        if (isAdmin())
            activityNoticeBoardBinding.fab.show()
    }

    fun hideFloatingActionButton() {
        if (isAdmin())
            activityNoticeBoardBinding.fab.hide()
    }


}
