/*
 * Fetches price history for a symbol over an interval, trying the MarketStack repository first and
 * turning to Alpha Vantage only when that call fails. historicalData formats the interval's start
 * and end dates as yyyy-MM-dd. On a MarketStack success it fills in yesterday prices and returns
 * that result unchanged. Otherwise the private helper picks an Alpha Vantage series, trims it to a
 * count of entries derived from the interval, and the trimmed series becomes the intraday part of
 * a new StockResult.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.alpha_vantage.IntradayAlphaVantageResult
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockResult
import com.brarilor.trading.api.model.marketstack.updateYesterdayPrice
import com.brarilor.trading.model.Interval
import com.brarilor.trading.model.IntervalType
import com.brarilor.trading.repository._core.Result

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class HistoricalDataRepository @Inject constructor(
    private val marketStackService: MarketStackRepository,
    private val alphaVantageService: AlphaVantageRepository,
) {
    private val dateFormatter by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /**
     * Picks the series and entry count for each interval type. Day keeps 1 daily entry and Week
     * keeps 7. A Month with a count below 4 keeps 30 daily entries whatever the count. Larger
     * Month intervals and all Year intervals use weekly data, so Month count 6 keeps 24 weekly
     * entries and Year count 2 keeps 102.
     */
    private suspend fun alphaVantageHistoricalData(
        symbol: String,
        interval: Interval
    ): Result<IntradayAlphaVantageResult> {
        val result: Result<IntradayAlphaVantageResult>
        val futureYBeforeDays: Int
        when (interval.type) {
            IntervalType.Day -> {
                result = alphaVantageService.historicalData(symbol, "TIME_SERIES_DAILY")
                futureYBeforeDays = 1
            }
            IntervalType.Week -> {
                result = alphaVantageService.historicalData(symbol, "TIME_SERIES_DAILY")
                futureYBeforeDays = 7
            }
            IntervalType.Month -> {
                if (interval.count < 4) {
                    result = alphaVantageService.historicalData(symbol, "TIME_SERIES_DAILY")
                    futureYBeforeDays = 30
                } else {
                    result = alphaVantageService.historicalData(symbol, "TIME_SERIES_WEEKLY")
                    futureYBeforeDays = 4 * interval.count
                }
            }
            IntervalType.Year -> {
                result = alphaVantageService.historicalData(symbol, "TIME_SERIES_WEEKLY")
                futureYBeforeDays = 51 * interval.count
            }
        }
        // Trimming keeps the first futureYBeforeDays entries, or all of them when there are fewer;
        // a result with no value is returned untouched.
        result.value?.apply { data = data?.take(futureYBeforeDays) }

        return result
    }

    suspend fun historicalData(
        interval: Interval,
        symbol: String,
        name: String,
        sort: String = "DESC",
        limit: Int = 100,
        offset: Int = 0,
        exchange: String,
    ): Result<StockResult> {
        val dateFrom = interval.dateFrom()
        val dateTo = interval.dateTo
        val from = dateFormatter.format(dateFrom)
        val fromTo = dateFormatter.format(dateTo)

        val marketStackResult = marketStackService.fetchEodStock(
            symbol, sort, limit, offset, from, fromTo, exchange
        )

        // Intraday entries here ignore same-day comparisons, unlike the Alpha Vantage path below,
        // which passes ignoreSameDay = false and a timestamp pattern.
        if (marketStackResult.isSuccess) {
            // Updating yesterday price
            marketStackResult.value?.data?.eod?.updateYesterdayPrice()
            marketStackResult.value?.data?.intraday?.updateYesterdayPrice(
                ignoreSameDay = true
            )

            return marketStackResult
        }

        val alphaResult = alphaVantageHistoricalData(
            symbol,
            interval
        )

        alphaResult.value?.data?.updateYesterdayPrice(
            ignoreSameDay = false,
            pattern = "yyyy-MM-dd HH:mm:ss"
        )

        // The Alpha Vantage data goes into the intraday field, with null for the last two
        // StockResult arguments. A failure that carries no exception still returns a failure,
        // built from a plain Exception.
        return if (alphaResult.isSuccess) {
            Result.success(
                StockResult(
                    Stock(
                        symbol = symbol,
                        intraday = alphaResult.value?.data,
                        name = name
                    ),
                    null,
                    null
                )
            )
        } else
            Result.failure(alphaResult.exception ?: Exception())
    }
}
