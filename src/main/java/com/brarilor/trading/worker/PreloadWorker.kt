/*
 * Background job that, when the network is reported as connected, loads stock exchanges if they
 * are not already preloaded and then saves all stocks into the local database on the IO
 * dispatcher. The outcome is mapped to a WorkManager Result. The nested factory builds the worker
 * by calling get() on each injected Provider at creation time.
 */
package com.brarilor.trading.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brarilor.trading.connectivity.NetworkConnectionChecker
import com.brarilor.trading.repository.StockExchangesRepository
import com.brarilor.trading.repository.StockSearchRepository
import com.brarilor.trading.work.factory.ChildWorkerFactory
import com.brarilor.trading.model.Status
import com.brarilor.trading.repository._core.safeCall
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class PreloadWorker(
    private val stockSearchRepository: StockSearchRepository,
    private val stockExchangesRepository: StockExchangesRepository,
    private val internetConnectionManager: NetworkConnectionChecker,
    appContext: Context,
    params: WorkerParameters)
    : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            // Without a connection the job fails at once and touches no repository.
            if (!internetConnectionManager.isConnected()) {
                Result.failure()
            } else {
                // safeCall runs the block on IO, and toResource turns its outcome into a value
                // with a status and a message; exchanges are handled before stocks.
                val status = safeCall(Dispatchers.IO) {
                    if (!stockExchangesRepository.areExchangesPreloaded()) {
                        stockExchangesRepository.exchanges()
                    }

                    stockSearchRepository.saveStocksToLocalDatabase() // Save (pre-load) all stocks from remote datasource
                }.toResource()

                // Only Success maps to success; Error logs its message, and any other status fails
                // without logging.
                when (status.status) {
                    Status.Success -> Result.success()
                    Status.Error -> {
                        Timber.e(status.message)

                        Result.failure()
                    }
                    else -> Result.failure()
                }
            }
        }
        catch (e: Exception) {
            // An exception thrown outside safeCall, such as one from the connectivity check, is
            // logged at debug level and fails the job.
            Timber.d(e)

            Result.failure()
        }
    }

    class PreloadWorkerFactory @Inject constructor(
        private val stockExchangesRepository: Provider<StockExchangesRepository>,
        private val stockSearchRepository: Provider<StockSearchRepository>,
        private val internetConnectionManager: Provider<NetworkConnectionChecker>) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): PreloadWorker {
            // Arguments follow the worker's constructor order, with the search repository first.
            return PreloadWorker(
                stockSearchRepository.get(),
                stockExchangesRepository.get(),
                internetConnectionManager.get(),
                appContext,
                params)
        }
    }
}
