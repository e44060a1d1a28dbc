package com.belmevel.smartility.ui.activity.posts

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityPostsBinding

class PostsActivity : AppCompatActivity() {

    private lateinit var activityPostsBinding: ActivityPostsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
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
        setSupportActionBar(activityPostsBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))

    }
}
