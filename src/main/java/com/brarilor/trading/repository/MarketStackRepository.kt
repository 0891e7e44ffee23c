/*
 * Wraps four Marketstack API services behind suspend methods that space out outgoing calls. Each
 * fetch method first passes through waitForRateLimit, which compares the current time with the
 * last stamped call and delays when the gap is under 800 ms. It then forwards its arguments
 * unchanged to one service and returns that service's Result. searchStocks can skip the wait but
 * still stamps the time, so the next throttled call counts from it.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.marketstack.DataResult
import com.brarilor.trading.api.model.marketstack.ExchangesResult
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockResult
import com.brarilor.trading.api.model.marketstack.StockSearchResult
import com.brarilor.trading.model2.MarketstackEodApi
import com.brarilor.trading.model2.MarketstackExchangesApi
import com.brarilor.trading.model2.MarketstackIntradayApi
import com.brarilor.trading.model2.MarketstackStockApi
import com.brarilor.trading.repository._core.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance holds the shared timestamp; a mutex makes coroutines check, wait on and stamp it
 * one at a time.
 */
@Singleton
class MarketStackRepository @Inject constructor(
    private val eodService: MarketstackEodApi,
    private val exchangesService: MarketstackExchangesApi,
    private val intradayService: MarketstackIntradayApi,
    private val tickersService: MarketstackStockApi,
) {
    /**
     * Epoch milliseconds of the most recent call. The starting value of 0 means the first call
     * never waits, because the current time minus 0 is far above 800.
     */
    private var lastCallTime: Long = 0L

    private val rateLimitMutex = Mutex()

    private suspend fun waitForRateLimit() = rateLimitMutex.withLock {
        val currentTime = System.currentTimeMillis()
        // The wait is a flat 800 ms, not the remaining gap: a call 300 ms after the last one waits
        // the full 800 ms, so the two end up about 1100 ms apart. The mutex stays held during the
        // delay, so concurrent callers queue up behind it.
        if (currentTime - lastCallTime < 800) {
            delay(800)
        }
        // Stamped after the delay, so the next caller measures from when this call was released,
        // not from when it arrived.
        lastCallTime = System.currentTimeMillis()
    }

    suspend fun fetchEodData(symbol: String, sort: String?, limit: Int, offset: Int, dateFrom: String?, dateTo: String?): Result<DataResult>  {
        // To avoid hitting the rate limit
        waitForRateLimit()

        return eodService.getEodPrices(symbol,sort,limit,offset,dateFrom,dateTo)
    }

    suspend fun fetchEodStock(symbol: String, sort: String?, limit: Int, offset: Int, dateFrom: String?, dateTo: String?, exchangeMic: String): Result<StockResult> {
        // To avoid hitting the rate limit
        waitForRateLimit()

        return tickersService.getEodPrices(symbol,sort,limit,offset,dateFrom,dateTo,exchangeMic)
    }

    suspend fun fetchExchanges(): Result<ExchangesResult> {
        // To avoid hitting the rate limit
        waitForRateLimit()

        return exchangesService.getExchanges()
    }

    suspend fun fetchIntradayData(symbol: String, sort: String?, limit: Int, offset: Int, dateFrom: String?, dateTo: String?, interval: String): Result<DataResult> {
        // To avoid hitting the rate limit
        waitForRateLimit()

        return intradayService.getIntradayPrices(symbol,sort,limit,offset,dateFrom,dateTo,interval)
    }

    suspend fun fetchIntradayStock(symbol: String, interval: String, sort: String, limit: Int, offset: Int, exchange: String): Result<StockResult> {
        // To avoid hitting the rate limit
        waitForRateLimit()

        return tickersService.getIntradayPrices(symbol,interval,sort,limit,offset,exchange)
    }

    suspend fun searchStocks(
        query: String,
        exchange: String,
        limit: Int,
        offset: Int,
        useRateLimit: Boolean = true
    ): Result<StockSearchResult> {
        // Only apply rate limiting if useRateLimit is true; an unthrottled search does not queue
        // behind throttled calls.
        if (useRateLimit) {
            waitForRateLimit()
        } else {
            // Stamping here without waiting still delays any throttled call that follows within
            // 800 ms, even though this search itself went out at once.
            lastCallTime = System.currentTimeMillis()
        }
        return tickersService.searchTickers(query,exchange,limit,offset)
    }

    suspend fun fetchTicker(symbol: String): Result<Stock> {
        // Single-symbol lookup, throttled through the same shared timestamp as every other call
        // here.
        waitForRateLimit()
        return tickersService.getStock(symbol)
    }
}
