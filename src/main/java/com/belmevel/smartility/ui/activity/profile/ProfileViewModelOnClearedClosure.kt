/*
 * Exposes a ProfileViewModel's job property as a mutable property reference: get reads job from
 * the bound receiver, and set writes a new Job back to it.
 */
package com.belmevel.smartility.ui.activity.profile

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlinx.coroutines.Job

internal class ProfileViewModelOnClearedClosure(receiver: ProfileViewModel) : MutablePropertyReference0Impl(
    receiver, ProfileViewModel::class.java, "job",
    "getJob()Lkotlinx/coroutines/Job;", 0
) {
    override fun get(): Any? { return (this.receiver as ProfileViewModel).job }

    /**
     * The cast to the non-null Job type makes null or any other value throw.
     */
    override fun set(value: Any?) {
        (this.receiver as ProfileViewModel).job = value as Job
    }
}
