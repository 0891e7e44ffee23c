/*
 * Calendar helpers read date fields, step one day either way and compare dates at day precision;
 * continuation helpers resume only while the continuation is active; safeCall moves a block onto a
 * given dispatcher and turns any thrown error into a failed Result. All of them are internal to
 * the module.
 */
package com.brarilor.trading.repository._core

import java.util.Calendar
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.resumeWithException

internal val Calendar.dayOfMonth: Int

    get() = get(Calendar.DAY_OF_MONTH)

internal val Calendar.month: Int
    get() = get(Calendar.MONTH)

/**
 * Copies the receiver's time into a fresh Calendar, so the receiver is unchanged; adding to the
 * day of year also rolls larger fields, e.g. 31 December becomes 1 January of the next year.
 */
internal val Calendar.nextDay get() = (Calendar.getInstance()).apply {
    timeInMillis = this@nextDay.timeInMillis
    add(Calendar.DAY_OF_YEAR, 1)
}

/**
 * Same copy-then-add approach as nextDay, one day back, e.g. 1 March steps to the last day of
 * February.
 */
internal val Calendar.previousDay get() = (Calendar.getInstance()).apply {
    timeInMillis = this@previousDay.timeInMillis
    add(Calendar.DAY_OF_YEAR, -1)
}

internal val Calendar.year: Int
    get() = get(Calendar.YEAR)

/**
 * Compares only day of month, month and year as each calendar reports them, so the time of day is
 * ignored.
 */
internal fun Calendar.isSameDay(today : Calendar): Boolean {
   return (this.dayOfMonth == today.dayOfMonth) && (this.month == today.month) && (this.year == today.year)
}

/**
 * Checks against a new Calendar holding the current moment each time it is read.
 */
internal val Calendar.isToday get() = isSameDay((Calendar.getInstance()))

/**
 * Skips the resume when the continuation is no longer active, e.g. cancelled or already resumed,
 * so a late callback is dropped.
 */
internal fun <T> CancellableContinuation<T>.resumeSuccess(value: T) {
    if (isActive) resumeWith(kotlin.Result.success(value))
}

internal fun <T> CancellableContinuation<T>.resumeFailure(exception: Throwable) {
    if (isActive) resumeWithException(exception)
}

// Runs the block on the dispatcher and wraps its outcome; any throwable is logged and returned as a failure.
internal suspend inline fun <T> safeCall(dispatcher: CoroutineDispatcher, crossinline block: suspend () -> T): Result<T> {
    return withContext(dispatcher) {
        try {
            Result.success(block())
        } catch (e: Throwable) {
            // Logged at debug level only; the caller sees the error through the returned Result.
            Timber.d(e)
            Result.failure(e, null)
        }
    }
}
