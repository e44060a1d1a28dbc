/*
 * Defines a WorkManager job that writes one log line and reports success.
 */
package com.belmevel.smartility.service

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Example worker that logs a message.
 */
class MyWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    /**
     * WorkManager runs this off the main thread; returning success marks the work as finished.
     */
    override fun doWork(): Result {
        Log.e("MyWorker", "Performing long running task com.in scheduled job")
        return Result.success()
    }

    companion object {
        private const val TAG = "com.in.smartility.service.MyWorker"
    }
}
