/*
 * Bridges a Play Core Task into a coroutine: the caller suspends until the task finishes, then
 * gets its result or has its exception thrown.
 */
package app.tasks.coroutines

import com.google.android.play.core.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(onCancel: () -> Unit = {}): T {
    return suspendCancellableCoroutine {
        it.invokeOnCancellation { onCancel() }
        // A finished task resumes immediately without listeners; on failure the exception is
        // force-unwrapped.
        if (isComplete) {
            if (isSuccessful)
                it.resume(result)
            else
                it.resumeWithException(exception!!)
        }
        else {
            addOnSuccessListener { result ->
                it.resume(result)
            }
            addOnFailureListener { exception ->
                it.resumeWithException(exception)
            }
        }
    }
}
