/*
 * Turns Yahoo Finance responses into the app's StockResult model. Both suspend methods rewrite
 * BRK.A and BRK.B to the dashed form, call the API, and on success build a Stock holding either
 * end-of-day rows or intraday points, then run updateYesterdayPrice on that list. On failure they
 * return the API result's exception, or a bare Exception. Two lazily created formatters are shared
 * by every call.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.marketstack.Data
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockExchange
import com.brarilor.trading.api.model.marketstack.StockResult
import com.brarilor.trading.api.model.marketstack.updateYesterdayPrice
import com.brarilor.trading.model2.YahooFinanceApi
import com.brarilor.trading.repository._core.Result
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class YahooFinanceRepository @Inject constructor(
    private val yahooFinanceService: YahooFinanceApi
) {

    /**
     * Day-only formatter for end-of-day rows; it uses the JVM default time zone.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    private val dateTimeFormat by lazy {
        // '+' is not a pattern letter, so it is copied as is, and SSSS writes milliseconds padded
        // to four digits; a whole-second time ends like "T14:30:00+0000".
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+SSSS", Locale.US)
    }

    /**
     * The caller's symbol, not the dashed one, is written into the result; ticker becomes both the
     * exchange mic and each row's exchange.
     */
    suspend fun historicalData(symbol: String, ticker: String): Result<StockResult> {
        // Yahoo writes share classes with a dash instead of a dot
        var yahooSymbol = when (symbol) {
            "BRK.A" -> {
                "BRK-A"
            }
            "BRK.B" -> {
                "BRK-B"
            }
            else -> symbol
        }
        // run makes the API result the receiver, so isSuccess, value and exception below all
        // belong to it.
        return yahooFinanceService.getHistoricalData(yahooSymbol).run {
            if (isSuccess) {
                Result.success(
                    StockResult(
                        data = Stock(
                            symbol = symbol,
                            stockExchange = StockExchange(
                                mic = ticker
                            ),
                            eod = this.value?.prices?.mapNotNull {
                                // mapNotNull drops days with a null or 0.0 close; if value or
                                // prices is null, eod itself is null.
                                if (it?.close == null || it.close == 0.0) {
                                    null
                                } else {
                                    // Dates come in seconds since the epoch and are scaled to
                                    // milliseconds; a missing date becomes the epoch start. The
                                    // unnamed 0.0, 0.0, 0 and final 0.0 fill constructor slots by
                                    // position.
                                    Data(
                                        date = dateFormat.format(Date((it.date ?: 0) * 1000L)),
                                        symbol = symbol,
                                        high = it.high,
                                        0.0,
                                        0.0,
                                        0,
                                        low = it.low,
                                        adjClose = it.adjclose,
                                        exchange = ticker,
                                        close = it.close,
                                        open = it.open,
                                        0.0
                                    )
                                }
                            }
                        ),
                        null,
                        null
                    ).apply {
                        // Runs only after the filtered list exists, and only when eod is non-null.
                        data?.eod?.updateYesterdayPrice()
                    }
                )
            } else {
                // Falls back to a plain Exception so a failure always carries a Throwable.
                Result.failure(this.exception ?: Exception())
            }
        }
    }

    /**
     * range and interval go straight to getChart; isLast turns on the out-of-hours price swap
     * below.
     */
    suspend fun intraday(symbol: String, ticker: String, range: String = "1d", interval: String = "5m", isLast: Boolean = false): Result<StockResult> {
        // Yahoo writes share classes with a dash instead of a dot
        var yahooSymbol = when (symbol) {
            "BRK.A" -> {
                "BRK-A"
            }
            "BRK.B" -> {
                "BRK-B"
            }
            else -> symbol
        }
        return yahooFinanceService.getChart(yahooSymbol, interval, range).run {
            if (isSuccess) {
                // Only the first chart result and, below, its first quote set are read.
                val firstResult = this.value?.chart?.result?.firstOrNull()
                val intraday = arrayListOf<Data?>().apply {
                    // Each point is inserted at index 0, so the list ends up newest first; zero or
                    // null closes add a null, which keeps index aligned with timestamp. Closes
                    // [10, 0, 12] give [12, null, 10].
                    firstResult?.indicators?.quote?.firstOrNull()?.also { intraday ->
                        intraday.close?.forEachIndexed { index, d ->
                            add(0, d?.takeIf { it != 0.0 }?.let {
                                Data(
                                    date = dateTimeFormat.format(Date(1000 * (firstResult.timestamp?.get(index) ?: 0L))),
                                    symbol = symbol,
                                    high = 0.0,
                                    0.0,
                                    0.0,
                                    0,
                                    low = 0.0,
                                    adjClose = 0.0,
                                    exchange = ticker,
                                    close = it,
                                    open = 0.0,
                                    0.0
                                )
                            })
                        }
                    }
                }
                val now = System.currentTimeMillis()
                val tradingPeriod = firstResult?.meta?.currentTradingPeriod?.tradingPeriod
                // Period bounds are seconds scaled to milliseconds; when missing, start and end
                // are 0, so now > end and any time counts as outside hours.
                val start = (tradingPeriod?.start?.toLong() ?: 0L) * 1000
                val end = (tradingPeriod?.end?.toLong() ?: 0L) * 1000
                // Outside trading hours the latest point is replaced by the regular market price
                if (isLast && (now < start || now > end) && firstResult?.meta != null) {
                    // Swaps the newest point for one with the same date and the regular market
                    // price; if that point is null, nothing is replaced.
                    intraday.firstOrNull()?.let {
                        intraday.remove(it)
                        intraday.add(0, Data(
                            date = it.date,
                            symbol = symbol,
                            high = 0.0,
                            0.0,
                            0.0,
                            0,
                            low = 0.0,
                            adjClose = 0.0,
                            exchange = ticker,
                            close = firstResult.meta.regularMarketPrice,
                            open = 0.0,
                            0.0
                        ))
                    }
                }
                // Nulls left by zero closes are dropped here.
                Result.success(
                    StockResult(
                        data = Stock(
                            symbol = symbol,
                            stockExchange = StockExchange(
                                mic = ticker
                            ),
                            intraday = intraday.filterNotNull()
                        ),
                        null,
                        null
                    ).apply {
                        // Same follow-up as for end-of-day data, applied to the intraday list.
                        data?.intraday?.updateYesterdayPrice()
                    }
                )
            } else {
                // Same fallback as in historicalData.
                Result.failure(this.exception ?: Exception())
            }
        }
    }

}
