package com.belmevel.smartility.ui.activity.posts.create

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityCreatePostBinding
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class CreatePostActivity : AppCompatActivity(), KodeinAware {

    override val kodein by kodein()
    private val factory: ComplaintViewModelFactory by instance()
    private lateinit var activityCreatePostBinding: ActivityCreatePostBinding
    private val TAG = "CreateComplaintActivity"
    private var arrayAdapter: ArrayAdapter<String>? = null
    var categoryList: ArrayList<String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
    }

    private fun bindViews() {
        activityCreatePostBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_post)

    }

    private fun setToolBar() {
        activityCreatePostBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).apply {
            activityCreatePostBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
                .setOnClickListener { finish() }
            text = "New Post"
        }
        setSupportActionBar(activityCreatePostBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))

    }
}
