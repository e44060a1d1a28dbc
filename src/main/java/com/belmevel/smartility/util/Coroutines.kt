package com.belmevel.smartility.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Coroutines {

    fun main(work: suspend (() -> Unit)) =
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }

    // MainScope: the work, run on the IO dispatcher; ioScope: its result handler, run on the main thread
    fun <T> ioThenMain(MainScope: suspend (() -> T), ioScope: ((T) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val data = withContext(Dispatchers.IO) { MainScope() }
            ioScope(data)
        }
}
