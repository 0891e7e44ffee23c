/*
 * Builds one worker type from context and parameters. DelegatingWorkerFactory looks these
 * factories up by worker class.
 */
package com.brarilor.trading.work.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
