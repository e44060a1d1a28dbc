/*
 * Fetches posts through the repository and hands the fetch and a result handler to
 * Coroutines.ioThenMain. getPosts first signals onStarted to the optional listener. A non-empty
 * result is published through posts, followed by onSuccess; any other result becomes an onFailure
 * message.
 */
package com.belmevel.smartility.ui.fragment.posts.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.network.responses.Post
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import kotlinx.coroutines.Job

class PostsAllViewModel(private val repositories: CommunityRepository) : ViewModel() {
    internal lateinit var job: Job
    var postsAllListener: PostAllListener? = null

    private val _posts: MutableLiveData<ArrayList<Post>> = MutableLiveData()
    val posts: LiveData<ArrayList<Post>>
        get() = _posts

    fun getPosts(action: String, userId: String, commId: String) {
        postsAllListener?.onStarted()
        // Each call overwrites job, so onCleared cancels only the most recent request.
        job = Coroutines.ioThenMain(
            { repositories.getPosts(action, userId, commId) },
            { it: ArrayList<Post>? ->
                when {
                    it!!.size>0 -> {
                        _posts.value = it
                        postsAllListener?.onSuccess()

                    }
                    // For an empty list, Config.IS_EMPTY_ARRAY chooses between the network error
                    // message and "No record found".
                    !Config.IS_EMPTY_ARRAY ->{
                        postsAllListener?.onFailure(Config.NETWORK_ERROR_MSG)
                    }
                    else ->{
                        postsAllListener?.onFailure("No record found")

                    }
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // job is lateinit, so this guard avoids an exception when getPosts was never called.
        if (::job.isInitialized) job.cancel()
    }

}
