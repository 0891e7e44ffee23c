/*
 * Creates WorkManager's DiagnosticsWorker, so that the delegating factory can build it when the
 * injected map binds this factory to that class.
 */
package com.brarilor.trading.work.factory

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.impl.workers.DiagnosticsWorker
import javax.inject.Inject

class DiagnosticsWorkerFactory @Inject constructor() : ChildWorkerFactory {
    override fun create(appContext: Context, params: WorkerParameters): DiagnosticsWorker {
        return DiagnosticsWorker(appContext, params)
    }
}
