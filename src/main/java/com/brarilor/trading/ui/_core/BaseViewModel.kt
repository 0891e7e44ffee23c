/*
 * Starts coroutines in viewModelScope and logs, on the main thread, the exception any of them ends
 * with.
 */
package com.brarilor.trading.ui._core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val job = viewModelScope.launch(context, start, block)
        // Runs on any completion: a normal finish gives null and logs nothing, while a cancelled
        // job passes its CancellationException and is logged as well.
        job.invokeOnCompletion { error ->
            handler.post {
                error ?: return@post
                Timber.d(error)
            }
        }

        return job
    }
}
