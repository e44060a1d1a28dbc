/*
 * Submits a new post through CommunityRepository and turns the reply into PostListener callbacks.
 * createPost first calls onStarted, then awaits the repository's result inside Coroutines.main.
 * The result is then mapped to a success or error message.
 */
package com.belmevel.smartility.ui.activity.posts.create

import android.util.Log
import androidx.lifecycle.ViewModel
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Coroutines
import com.belmevel.smartility.util.NoInternetException

class CreatePostViewModel(
    private val repositories: CommunityRepository

) : ViewModel() {
    var postListener: PostListener? = null
    var category: String? = null
    var complaintTitle: String? = null
    var complaintDesc: String? = null

    fun createPost(commId: String, userId: String, custId: String, postTitle:String, postDesc:String

    ) {
        // Called before the request starts, so the listener's progress dialog is up before any
        // result arrives.
        postListener?.onStarted()

        try {

            Coroutines.main {

                val data = repositories.createPost(commId, userId, custId, postTitle, postDesc)
                Log.e("response", "" + data.value)
                // A null or empty value counts as a network failure. Exactly "Success" counts as
                // success, and any other text is passed on as the error message; for example, a
                // reply of "Title required" becomes onError("Title required").
                if (data.value != null && data.value!!.isNotEmpty()) {
                    if (data.value.equals("Success")) {
                        postListener?.onSuccess("Post created")
                    } else {
                        postListener?.onError("${data.value}")
                    }
                } else {
                    postListener?.onError(Config.NETWORK_ERROR_MSG)

                }

            }
        } catch (e: NoInternetException) {
            postListener?.onError(e.message!!)
        }
    }
}
