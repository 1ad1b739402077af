/*
 * Debounces work on a coroutine scope: each new request cancels the pending one, which runs only
 * after timeout milliseconds.
 */
package com.syvirio.jjgs.ktx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceHandler(private val coroutineScope: CoroutineScope, private val timeout: Int = 200) {

    private var job: Job? = null

    fun process(block: suspend CoroutineScope.() -> Unit) {
        // With the default 200, calls 100 ms apart run only the last block.
        job?.cancel()
        job = coroutineScope.launch {
            delay(timeout.toLong())
            block()
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
