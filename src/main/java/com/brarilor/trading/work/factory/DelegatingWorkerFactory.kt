/*
 * WorkManager factory that chooses an injected ChildWorkerFactory provider by worker class and
 * asks it for the worker. Returning null lets WorkManager fall back to its default factory.
 */
package com.brarilor.trading.work.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DelegatingWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =  try {
            // This takes the first map key that is the named class or a subclass of it. If several
            // keys match, the map's iteration order decides.
            val factory = workerFactories.entries
                .firstOrNull { Class.forName(workerClassName).isAssignableFrom(it.key) }

            // A name with no matching factory throws, which is caught below.
            val worker =
                factory?.let { it.value.get().create(appContext, workerParameters)}
                    ?: throw IllegalArgumentException("unknown worker class name: $workerClassName")
            worker
        } catch (e: ClassNotFoundException) {
            // Both an unloadable class name and an unmatched class end up as null.
            Timber.d(e)
            null
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            null
        }

}
