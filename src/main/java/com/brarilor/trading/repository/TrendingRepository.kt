/*
 * Caches three market-mover lists (gainers, losers, actives) from a movers service and tags their
 * items with exchange acronyms found through the stock and exchange DAOs. preload fills each list
 * on the IO dispatcher, and each list is filled only while it is empty. The fetch methods apply a
 * per-list 30-second cooldown to forced refreshes by users without an active purchase, then clear
 * the list if forced, refill it and annotate it. The lists and their timestamps are mutable state
 * shared across calls on this singleton, and getExchangeSymbols sees acronyms once a fetch call
 * has annotated the items.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.financialmodeling.GainerLoser
import com.brarilor.trading.db.dao.StockDao
import com.brarilor.trading.db.dao.StockExchangeDao
import com.brarilor.trading.model2.FinancialModelingMoversApi
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.safeCall
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * TrendingRepository provides market mover data from Financial Modeling Prep.
 *
 * Endpoints used:
 * - getGainers()
 * - getLosers()
 * - getActives()
 */
@Singleton
class TrendingRepository @Inject constructor(
    private val fmpService: FinancialModelingMoversApi,
    private val subscriptionRepository: SubscriptionRepository,
    private val stockDao: StockDao,
    private val stockExchangeDao: StockExchangeDao,
    private val prefs: AppPreferences
) {
    /**
     * The fetch methods return these same list objects, so a caller holds the live list that a
     * later forced refresh clears.
     */
    private val gainers = mutableListOf<GainerLoser>()
    private val losers = mutableListOf<GainerLoser>()
    private val actives = mutableListOf<GainerLoser>()

    /**
     * Epoch milliseconds of the last fetch call for each list. The initial 0 lets the first forced
     * refresh pass the cooldown.
     */
    private var gainersFetchedAt: Long = 0
    private var losersFetchedAt: Long = 0
    private var activesFetchedAt: Long = 0

    fun getExchangeSymbols(): List<String> {
        val stocks = mutableListOf<GainerLoser>()
        stocks.addAll(gainers)
        stocks.addAll(losers)
        stocks.addAll(actives)
        // Drops null acronyms and duplicates while keeping first-seen order, e.g. gainers [NASDAQ,
        // NYSE] and losers [NYSE] give [NASDAQ, NYSE].
        return stocks.mapNotNull{ it.exchangeSymbol }.toSet().toList()
    }

    fun getDefaultExchange(): String {
        return prefs.stockExchangeFilter ?: "NASDAQ"
    }

    fun setDefaultExchange(value: String) {
        prefs.setStockExchangeFilter(value)
    }

    /**
     * Mutates each item in place and returns the same list. A null ticker is looked up as an empty
     * symbol. An item with no matching stock or no exchangeMic keeps its exchangeSymbol, while a
     * mic with no matching exchange sets it to null.
     */
    private suspend fun addStockExchanges(apiResults: List<GainerLoser>): List<GainerLoser> {
        for (moverResult in apiResults) {
            val symbol = moverResult.ticker ?: ""
            val stockFound = stockDao.findBySymbol(symbol).firstOrNull()
            val exchangeName = stockFound?.exchangeMic;
            if (exchangeName != null) {
                val exchangeFound = stockExchangeDao.findByMic(exchangeName).firstOrNull()
                moverResult.exchangeSymbol = exchangeFound?.acronym
            }
        }

        return apiResults;
    }

    /**
     * Loads run in order, so an exception thrown by one skips the later ones.
     */
    suspend fun preload(): Result<Boolean> = safeCall(Dispatchers.IO) {
        preloadGainers()
        preloadLosers()
        preloadActives()
        true
    }

    private suspend fun preloadGainers() {
        // The list is filled only while empty. Once it holds data, later calls reuse the cached
        // items without calling the service; forced refreshes clear it first.
        if (gainers.isNotEmpty()) return
        val it = fmpService.getGainers()
        // A null value leaves the list empty, so the next call asks the service again.
        if (it.value != null) {
            gainers.addAll(it.value)
        }
        return
    }

    private suspend fun preloadLosers() {
        if (losers.isNotEmpty()) return
        val it = fmpService.getLosers()
        if (it.value != null) {
            losers.addAll(it.value)
        }
        return;
    }

    private suspend fun preloadActives() {
        if (actives.isNotEmpty()) return;
        val it = fmpService.getActives()
        if (it.value != null) {
            actives.addAll(it.value)
        }
        return
    }

    suspend fun fetchGainers(forceRefresh: Boolean): Result<List<GainerLoser>> = safeCall(Dispatchers.IO) {
        // Only forced refreshes by non-subscribers are limited. A forced call 10 000 ms after the
        // last fetch throws because 10 000 < 30 000, while one at 30 000 ms passes.
        if (forceRefresh && !subscriptionRepository.hasActivePurchase()) {
            val now = System.currentTimeMillis()
            // 30s cooldown
            if (now - gainersFetchedAt < 30000L) {
                throw RefreshTimeoutException(30000)
            }
        }

        // Set on every call, forced or not, and before the service call, so a normal fetch or a
        // failing one also starts the cooldown.
        gainersFetchedAt = System.currentTimeMillis()
        if (forceRefresh) gainers.clear()
        preloadGainers()
        addStockExchanges(gainers)
    }

    /**
     * Same flow as fetchGainers, using the losers list and its own timestamp.
     */
    suspend fun fetchLosers(forceRefresh: Boolean): Result<List<GainerLoser>> = safeCall(Dispatchers.IO) {
        if (forceRefresh && !subscriptionRepository.hasActivePurchase()) {
            val now = System.currentTimeMillis()
            // 30s cooldown
            if (now - losersFetchedAt < 30000L) {
                throw RefreshTimeoutException(30000)
            }
        }

        losersFetchedAt = System.currentTimeMillis()
        if (forceRefresh) losers.clear()
        preloadLosers()
        addStockExchanges(losers)
    }

    /**
     * Same flow as fetchGainers, using the actives list and its own timestamp.
     */
    suspend fun fetchActives(forceRefresh: Boolean): Result<List<GainerLoser>> = safeCall(Dispatchers.IO) {
        if (forceRefresh && !subscriptionRepository.hasActivePurchase()) {
            val now = System.currentTimeMillis()
            // 30s cooldown
            if (now - activesFetchedAt < 30000L) {
                throw RefreshTimeoutException(30000)
            }
        }

        activesFetchedAt = System.currentTimeMillis()
        if (forceRefresh) actives.clear()
        preloadActives()
        addStockExchanges(actives)
    }

    /** Reset fetch timestamps. */
    fun resetFetchTimes() {
        // After this, the next forced refresh of any list passes the cooldown.
        gainersFetchedAt = 0; losersFetchedAt = 0; activesFetchedAt = 0
    }
}
