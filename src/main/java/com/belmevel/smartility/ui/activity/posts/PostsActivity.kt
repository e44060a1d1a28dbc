/*
 * Shows the posts screen as a tabbed pager. onCreate inflates the data-bound layout, wires the
 * toolbar's title and back arrow, and then attaches PostPagerAdapter to the pager and tabs.
 * bindViews must run first, because setToolBar and setViewPager both read activityPostsBinding.
 */
package com.belmevel.smartility.ui.activity.posts

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityPostsBinding
import com.belmevel.smartility.ui.activity.posts.main.PostPagerAdapter
import com.google.android.material.tabs.TabLayout

class PostsActivity : AppCompatActivity() {

    /**
     * Assigned in bindViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var activityPostsBinding: ActivityPostsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        setViewPager()
    }

    /**
     * setting up the view pager and its tabs, All posts and My posts: the list of this layout and its add button are the fragments'
     */
    private fun setViewPager() {
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // supportFragmentManager is passed so that this activity's fragment manager owns the page
        // fragments.
        viewPager.adapter = PostPagerAdapter(this, supportFragmentManager)
        // setupWithViewPager builds one tab per adapter page and keeps tab selection and swiping
        // in step.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
        for (view in listOf(activityPostsBinding.toolbarInclude, findViewById<View>(R.id.tabs), viewPager)) view.visibility = View.VISIBLE
        // The layout also holds a single-list variant (error text, recycler, button). Hiding it
        // leaves only the pager's content on screen.
        for (view in listOf(activityPostsBinding.errorTextView, activityPostsBinding.postRecyclerView, activityPostsBinding.fab)) view.visibility = View.GONE
    }

    private fun bindViews() {
        activityPostsBinding = DataBindingUtil.setContentView(this, R.layout.activity_posts)
    }

    private fun setToolBar() {
        activityPostsBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).apply {
            activityPostsBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
                .setOnClickListener { finish() }
            text = "Posts"
        }
        // The toolbar inside the included layout becomes the support action bar once its title and
        // back arrow are set.
        setSupportActionBar(activityPostsBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))

    }
}
