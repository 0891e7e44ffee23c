package com.brarilor.trading

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class LoggingConfig private constructor() {

    companion object {

        /**
         * Each call plants another tree and duplicates every report; initLogging in StockApp
         * guards against that.
         */
        fun plant() {
            // 1. Crashlytics for basic issue monitoring
            plantTree()

            placeholder()
        }

        /**
         * Plants the Crashlytics tree for Timber.
         * Сейчас Timber используется только для логов дубляжа ошибок на crashlytics
         */
        @Suppress("MagicNumber")
        private fun plantTree() {
            // Plant CrashlyticsTree for Timber to log message

            Timber.plant(CrashlyticsTree())
        }

        /**
         * Intentionally empty.
         */
        @Suppress("MagicNumber", "ConstantConditionIf", "TODO")
        private fun placeholder() = Unit

        /**
         * Crashlytics Tree custom implementation for Timber.
         */
        private class CrashlyticsTree : Timber.Tree() {

            companion object {

                /**
                 * Write a non-fatal exception to crashlytics
                 */
                fun logToCrashlytics(
                    priority: Int,
                    tag: String?,
                    message: String,
                    throwable: Throwable,
                ) {
                    // Fetch instance
                    val crashlytics = FirebaseCrashlytics.getInstance()

                    // Add user id on exception
                    FirebaseAuth.getInstance().currentUser?.uid?.let(crashlytics::setUserId)

                    // Add some custom values to exception
                    crashlytics.setCustomKey("priority", priority)
                    // The user id is set only when a user is signed in.
                    tag?.let { crashlytics.setCustomKey("tag", it) }
                    crashlytics.setCustomKey("message", message)
                    // The prefix is the literal text E/TAG for every priority and tag.
                    crashlytics.log("E/TAG: $message")

                    // This is recorded as a non-fatal, and the keys set above are attached to the
                    // report.
                    crashlytics.recordException(throwable)
                }
            }

            /**
             * Log some other throwable to crashlytics as non-fatal.
             */
            override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
                // Verbose and debug logs are dropped, so calls such as Timber.d never reach
                // Crashlytics; info and above always do.
                if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                    return
                }

                // A message logged without a throwable is wrapped in an Exception so it still
                // appears as a non-fatal. Its stack trace points here, not at the caller.
                val t: Throwable = throwable ?: Exception(message)

                logToCrashlytics(priority = priority, tag = tag, message = message, throwable = t)
            }
        }
    }

}
