/*
 * Lets the user write and submit a new post. The form's create button sends the community, user
 * and customer ids with the title and text to CreatePostViewModel. The activity registers itself
 * as the view model's PostListener, so the result comes back through onStarted, onSuccess or
 * onError. A progress dialog is shown while the request runs and closed in both outcomes. Success
 * toasts, returns to PostsActivity and closes this screen, while failure shows a snackbar and
 * keeps the form open.
 */
package com.belmevel.smartility.ui.activity.posts.create

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityCreatePostBinding
import com.belmevel.smartility.ui.activity.posts.PostsActivity
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getCustId
import com.belmevel.smartility.util.showSnackBar
import com.belmevel.smartility.util.toast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class CreatePostActivity : AppCompatActivity(), KodeinAware, PostListener {

    override val kodein by kodein()
    /**
     * The view model factory is injected through Kodein, so the view model gets its repository
     * without the activity building it.
     */
    private val factory: CreatePostViewModelFactory by instance()
    private lateinit var activityCreatePostBinding: ActivityCreatePostBinding
    private lateinit var createPostViewModel: CreatePostViewModel
    val progressBar = CustomProgressBar()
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
        // Going through ViewModelProvider with the factory keeps the same view model across
        // configuration changes for this activity.
        createPostViewModel = ViewModelProvider(this, factory).get(CreatePostViewModel::class.java)
        // Without this assignment the view model's callbacks would be null-safe no-ops and the
        // screen would never react to a submit.
        createPostViewModel.postListener = this
        activityCreatePostBinding.postCreateBtn.setOnClickListener {
            // The ids come from util helpers, and the title and text are read from the form at
            // click time.
            createPostViewModel.createPost(getCommId(), com.belmevel.smartility.util.getUserId(), getCustId(),
                activityCreatePostBinding.postTitleText.text.toString(), activityCreatePostBinding.postText.text)
        }
        activityCreatePostBinding.postCancelBtn.setOnClickListener { finish() }
    }

    private fun setToolBar() {
        activityCreatePostBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).apply {
            activityCreatePostBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
                .setOnClickListener { finish() }
            text = "New Post"
        }
        setSupportActionBar(activityCreatePostBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new))

    }

    override fun onStarted() {
        // Creates and shows the dialog that onSuccess and onError later dismiss through
        // progressBar.dialog.
        progressBar.show(this, "Loading...")
    }

    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        toast(message)
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing PostsActivity in the
        // task and brings that instance forward.
        startActivity(Intent(this, PostsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        // The form stays open, so the user can correct the input and press create again.
        showSnackBar(this, activityCreatePostBinding.rootLayout, message, Constants.ERROR)
    }
}
