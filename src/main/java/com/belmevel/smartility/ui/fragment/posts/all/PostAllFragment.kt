/*
 * Loads and shows a list of posts, and opens the post creation screen from a floating button.
 * After the view exists, a view model is built from an injected factory and this fragment is
 * registered as its listener. Then it asks for posts with the scope "all" and the current user and
 * community ids. Loading shows a progress dialog. A failure shows an error text and hides the
 * list. Success binds the observed post list into the RecyclerView.
 */
package com.belmevel.smartility.ui.fragment.posts.all

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.PostAdapter
import com.belmevel.smartility.data.network.responses.Post
import com.belmevel.smartility.ui.activity.posts.create.CreatePostActivity
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getUserId
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class PostAllFragment : Fragment(), KodeinAware, PostAllListener {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access, which happens when the view model
     * is built below.
     */
    private val factory: PostAllViewModelFactory by instance()
    private lateinit var viewModel: PostsAllViewModel

    companion object {
        fun newInstance(): PostAllFragment {
            return PostAllFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_posts, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(PostsAllViewModel::class.java)
        // Must be set before getPosts, so that the view model's callbacks reach this fragment.
        viewModel.postsAllListener = this

        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            startActivity(Intent(activity, CreatePostActivity::class.java))
        }

        // The results come back only through the listener methods below, not as a return value.
        viewModel.getPosts("all", getUserId(), getCommId())
    }

    /**
     * Shared by onStarted and by the dismiss calls in onFailure and onSuccess.
     */
    val progressBar = CustomProgressBar()

    override fun onStarted() {
        progressBar.show(requireActivity(), "Loading...")
    }

    override fun onFailure(message: String) {
        progressBar.dialog.dismiss()
        // If the view is already gone, nothing is updated and no toast is shown.
        val root = view ?: return
        root.findViewById<TextView>(R.id.error_text_view).visibility = View.VISIBLE
        root.findViewById<RecyclerView>(R.id.post_recycler_view).visibility = View.GONE
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onCreated() {
    }

    override fun onSuccess() {
        progressBar.dialog.dismiss()
        // Each emitted list gets a new layout manager and adapter, so the list is rebuilt rather
        // than updated in place.
        viewModel.posts.observe(this, object : Observer<ArrayList<Post>> {
            override fun onChanged(list: ArrayList<Post>) {
                requireView().findViewById<RecyclerView>(R.id.post_recycler_view).apply {
                    layoutManager = LinearLayoutManager(activity)
                    setHasFixedSize(true)
                    adapter = PostAdapter(list)
                }
            }
        })
    }

}
