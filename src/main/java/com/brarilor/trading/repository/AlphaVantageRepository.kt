/*
 * Wraps the AlphaVantageApi quote, intraday and search calls behind one shared throttle: each call
 * first passes through delayIfNeeded and then returns the service's Result unchanged.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.alpha_vantage.AlphaVantageSearchResponse
import com.brarilor.trading.api.model.alpha_vantage.IntradayAlphaVantageResult
import com.brarilor.trading.model2.AlphaVantageApi
import com.brarilor.trading.repository._core.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay

@Singleton
class AlphaVantageRepository @Inject constructor(private val alphaVantageService: AlphaVantageApi) {
    /**
     * Epoch milliseconds of the latest request, shared by all three calls; 0 means none yet, so
     * the first call never waits.
     */
    private var lastRequestTime = 0L

    // Keeps consecutive requests at least 800 ms apart
    private suspend fun delayIfNeeded() {
        val currentTime = System.currentTimeMillis()
        // The wait is a full 800 ms rather than the remaining gap, so a call 500 ms after the
        // previous one still waits 800 ms.
        if (currentTime - lastRequestTime < 800) {
            delay(800)
        }
        lastRequestTime = System.currentTimeMillis()
    }

    suspend fun historicalData(
        symbol: String, function: String
    ): Result<IntradayAlphaVantageResult> {
        delayIfNeeded()
        return alphaVantageService.getQuote(symbol, function)
    }

    suspend fun intraday(
        symbol: String, interval: String, function: String
    ): Result<IntradayAlphaVantageResult> {
        delayIfNeeded()
        return alphaVantageService.getIntradaySeries(symbol, interval, function)
    }

    suspend fun search(
        keywords: String
    ): Result<AlphaVantageSearchResponse> {
        delayIfNeeded()
        return alphaVantageService.searchSymbols(keywords, "SYMBOL_SEARCH")
    }
}
