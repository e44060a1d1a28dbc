/*
 * get returns the job of the model passed in, and set replaces it, by casting the stored receiver
 * back to PostsAllViewModel; set accepts only a non-null Job.
 */
package com.belmevel.smartility.ui.fragment.posts.all

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlinx.coroutines.Job

// Bound property reference to PostsAllViewModel.job
internal class PostsAllViewModelOnClearedClosure(model: PostsAllViewModel) :
    MutablePropertyReference0Impl(model, PostsAllViewModel::class.java, "job", "getJob()Lkotlinx/coroutines/Job;", 0) {

    override fun get(): Any? {
        return (receiver as PostsAllViewModel).job
    }

    override fun set(value: Any?) {
        (receiver as PostsAllViewModel).job = value as Job
    }
}
