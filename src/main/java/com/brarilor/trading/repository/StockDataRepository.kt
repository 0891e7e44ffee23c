/*
 * Picks the data source for a stock chart by country and interval type, and applies a 30-second
 * refresh cooldown to users without an active purchase. Each fetch checks and updates the shared
 * lastRefreshTime before routing, and clearRefreshTime resets it.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.marketstack.StockResult
import com.brarilor.trading.model.Interval
import com.brarilor.trading.model.IntervalType
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.repository._core.Result
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StockDataRepository @Inject constructor(
    private val intradayMarketRepository: IntradayMarketRepository,
    private val historicalDataRepository: HistoricalDataRepository,
    private val countryRepository: CountryRepository,
    private val yahooFinanceRepository: YahooFinanceRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * Epoch milliseconds of the last fetch, shared by all callers of the singleton.
     */
    private var lastRefreshTime = 0L
    suspend fun fetchStockData(
        interval: Interval,
        symbol: String?,
        exchange: String?,
        region: String?,
        refresh: Boolean
    ): Result<StockResult> {
        // Only a refresh by a non-subscriber is limited: refreshes at 10,000 ms and then 25,000 ms
        // are 15,000 ms apart, so the second fails with RefreshTimeoutException. Every other call
        // still resets the timer, so a plain load restarts the window.
        if (refresh && !subscriptionRepository.hasActivePurchase()) {
            val now = System.currentTimeMillis()
            if (now - lastRefreshTime < 30_000) {
                return Result.failure(RefreshTimeoutException(30_000))
            }
            lastRefreshTime = now
        } else {
            lastRefreshTime = System.currentTimeMillis()
        }

        // The US country code routes to Yahoo Finance and every other code to the intraday or
        // historical repositories. Day intervals take the intraday call in both cases, and null
        // arguments are passed on as empty strings.
        return if (countryRepository.countryCode == "US" && interval.type == IntervalType.Day) {
            yahooFinanceRepository.intraday(
                symbol = symbol.orEmpty(),
                ticker = region.orEmpty(),
                isLast = true
            )
        } else if (countryRepository.countryCode == "US" && interval.type != IntervalType.Day) {
            yahooFinanceRepository.historicalData(
                symbol = symbol.orEmpty(),
                ticker = region.orEmpty()
            )
        } else if (interval.type == IntervalType.Day) {
            intradayMarketRepository.intraday(
                symbol = symbol.orEmpty(),
                exchange = exchange.orEmpty(),
                date = region.orEmpty()
            )
        } else {
            historicalDataRepository.historicalData(
                interval = interval,
                symbol = symbol.orEmpty(),
                name = exchange.orEmpty(),
                exchange = region.orEmpty()
            )
        }
    }

    fun clearRefreshTime() {
        lastRefreshTime = 0L
    }
}
