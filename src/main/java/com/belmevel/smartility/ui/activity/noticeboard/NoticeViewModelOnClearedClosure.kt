package com.belmevel.smartility.ui.activity.noticeboard

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlinx.coroutines.Job

/**
 * Bound reference to the view model's `job` property, used when the view model is cleared.
 */
internal class NoticeViewModelOnClearedClosure(model: NoticeViewModel) : MutablePropertyReference0Impl(model, NoticeViewModel::class.java, "job", "getJob()Lkotlinx/coroutines/Job;", 0) {
    override fun get(): Any? {
        return (this.receiver as NoticeViewModel).job
    }

    override fun set(value: Any?) {
        (this.receiver as NoticeViewModel).job = value as Job
    }

}
