/*
 * Runs a Room Callable for a suspending caller on a dispatcher the database chooses, unless the
 * calling thread is already inside an open database transaction, in which case the callable runs
 * inline. One overload ties coroutine cancellation to a CancellationSignal and a launched job. The
 * other simply switches context with withContext.
 */
package androidx.room

import android.os.Build
import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Coroutines utilities for RoomDatabase.
 */
class CoroutinesRoom private constructor() {

    companion object {

        //region execute
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal,
            callable: Callable<R>
        ): R {
            // When this thread is already in a transaction, running inline keeps the work inside
            // that transaction instead of moving it to another thread.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // An enclosing transaction's dispatcher, carried as TransactionElement in the
            // coroutine context, takes priority. Otherwise inTransaction true picks
            // db.transactionDispatcher and false picks the query dispatcher.
            val context = coroutineContext[TransactionElement]?.transactionDispatcher
                ?: if (inTransaction) {
                    db.transactionDispatcher
                } else {
                    db.getQueryDispatcher()
                }
            // The caller suspends while a GlobalScope job runs the callable on the chosen
            // dispatcher; the callable's result or thrown exception resumes the continuation.
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(context) {
                    try {
                        continuation.resume(callable.call())
                    } catch (throwable: Throwable) {
                        continuation.resumeWithException(throwable)
                    }
                }
                // If the caller is cancelled, the signal is cancelled so the running query can
                // abort, and the launched job is cancelled too.
                continuation.invokeOnCancellation {
                    if (Build.VERSION.SDK_INT >= 16) {
                        signal.cancel()
                    }
                    job.cancel()
                }
            }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val context = coroutineContext[TransactionElement]?.transactionDispatcher
                ?: if (inTransaction) {
                    db.transactionDispatcher
                } else {
                    db.getQueryDispatcher()
                }

            // Without a signal, cancellation is left to withContext, which runs the callable on
            // the chosen dispatcher and returns its value.
            return withContext(context) { callable.call() }
        }
        //endregion

    }

}
