/*
 * Loads posts from the repository off the main thread and publishes them through LiveData, telling
 * an optional listener how it went. getPosts calls onStarted, fetches on IO, then on main either
 * sets posts and calls onSuccess or calls onFailure.
 */
package com.belmevel.smartility.ui.fragment.posts.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belmevel.smartility.data.network.responses.Post
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines

import kotlinx.coroutines.Job

class PostsMineViewModel(private val repositories: CommunityRepository) : ViewModel() {

    internal lateinit var job: Job
    var postsMineListener: PostMineListener? = null

    private val _posts = MutableLiveData<ArrayList<Post>>()
    val posts : LiveData<ArrayList<Post>>
        get() = _posts

    fun getPosts(action: String, userId: String, commId: String){
        postsMineListener?.onStarted()
        // Each call replaces job, so onCleared cancels only the latest load.
        job = Coroutines.ioThenMain(
            { repositories.getPosts(action, userId, commId) },
            {
                // An empty list counts as failure and leaves posts unchanged.
                if (it!!.size > 0) {
                    _posts.value = it
                    postsMineListener?.onSuccess()
                }
                else {
                    // When IS_EMPTY_ARRAY is false the network error text is sent.
                    if (!Config.IS_EMPTY_ARRAY)
                    postsMineListener?.onFailure(Config.NETWORK_ERROR_MSG)
                    else
                    postsMineListener?.onFailure("No record found")
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Skips cancelling when getPosts was never called.
        if (::job.isInitialized)
        job.cancel()
    }

}
