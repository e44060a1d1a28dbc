/*
 * Shows the current user's posts in a list, loaded through a view model built by an injected
 * factory. The fragment sets itself as the view model's listener and then asks for the "mine
 * pinned" posts of the stored user and community. The view model answers through onStarted,
 * onFailure or onSuccess. On success the list gets a new adapter each time the posts data emits;
 * on failure the list is hidden and an error text and toast are shown.
 */
package com.belmevel.smartility.ui.fragment.posts.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.PostAdapter
import com.belmevel.smartility.ui.activity.posts.create.CreatePostActivity
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.commId
import com.belmevel.smartility.util.userId

import androidx.recyclerview.widget.RecyclerView

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class PostMineFragment : Fragment(), KodeinAware, PostMineListener {

    private lateinit var viewModel: PostsMineViewModel
    override val kodein by kodein()
    private val factory: PostMineViewModelFactory by instance()

    /**
     * One dialog holder is shown in onStarted and dismissed in both outcome callbacks.
     */
    val progressBar = CustomProgressBar()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_posts, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, factory).get(PostsMineViewModel::class.java)
        // This must be set before getPosts below, or the start, success and failure callbacks have
        // no receiver.
        viewModel.postsMineListener = this

        // The button starts a new post
        view!!.findViewById<View>(R.id.fab).setOnClickListener {
            startActivity(Intent(activity, CreatePostActivity::class.java))
        }

        viewModel.getPosts("mine pinned", userId, commId)
    }

    override fun onStarted() {
        progressBar.show(requireActivity(), "Loading...")
    }

    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        // After the dialog is dismissed, a failure that arrives once the view is gone stops here,
        // so it never touches views that no longer exist.
        val root = view ?: return
        root.findViewById<View>(R.id.error_text_view).visibility = View.VISIBLE
        root.findViewById<View>(R.id.post_recycler_view).visibility = View.GONE
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()
        // The fragment is the lifecycle owner, so updates stop once it is destroyed. Each emission
        // replaces the adapter with one built from the full list.
        viewModel.posts.observe(this, Observer { posts ->
            view!!.findViewById<RecyclerView>(R.id.post_recycler_view).also {
                it.layoutManager = LinearLayoutManager(activity)
                it.setHasFixedSize(true)
                it.adapter = PostAdapter(posts)
            }
        })
    }

    override fun onCreated() {}

    companion object {
        fun newInstance() : PostMineFragment = PostMineFragment()
    }

}
