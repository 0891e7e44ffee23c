/*
 * Gathers the latest price entries for stock symbols from MarketStack, Yahoo Finance and Alpha
 * Vantage, choosing the source by the saved country code and falling back to another source when
 * one fails or returns nothing. The set-based latestData serves symbols from an in-memory set of
 * entries when every one is cached; otherwise it fetches through eodIntraday, marks each symbol's
 * newest entry with the previous day's price via withYesterdayPrices, and adds the results to that
 * set. The single-symbol latestData wraps one symbol's entries in a Stock and also adds its
 * freshData entry to the same cache. dateFormatter is shared by every method that builds a date
 * range or compares days.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.alpha_vantage.IntradayAlphaVantageResult
import com.brarilor.trading.api.model.marketstack.Data
import com.brarilor.trading.api.model.marketstack.DataResult
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockExchange
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.isToday
import com.brarilor.trading.repository._core.nextDay
import com.brarilor.trading.repository._core.previousDay
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LatestDataRepository @Inject constructor(
    private val marketStackRepository: MarketStackRepository,
    private val stockExchangesRepository: StockExchangesRepository,
    private val yahooFinanceRepository: YahooFinanceRepository,
    private val countryRepository: CountryRepository,
    private val alphaVantageService: AlphaVantageRepository,
) {
    /**
     * Day-only pattern used both for request range strings and for the day prefix that
     * withYesterdayPrices compares entry dates against.
     */
    private val dateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /**
     * Only reached from marketStackData when the MarketStack request fails, always with the
     * TIME_SERIES_INTRADAY function.
     */
    private suspend fun alphaVantageIntraday(symbol: String, interval: String)
            : Result<IntradayAlphaVantageResult> {
        return alphaVantageService.intraday(
            symbol = symbol,
            interval = interval,
            function = "TIME_SERIES_INTRADAY"
        )
    }

    /**
     * Fetches each symbol on its own from a seven-day window ending tomorrow, then uses one batch
     * MarketStack request only if every symbol came back empty. Any throwable is logged and turns
     * into an empty DataResult, so callers get null only when the batch fallback's value is null.
     */
    private suspend fun eodIntraday(
        symbols: Collection<String>,
        sortOrder: String?,
        limit: Int,
        offset: Int,
        from: String,
        to: String,
        interval: String
    ): DataResult? {
        return try {
            val currentTime = Date()
            val list = mutableListOf<Data>()

            symbols.forEach { symbol ->
                var tomorrow = Calendar.getInstance()
                tomorrow.time = currentTime
                // A calendar on today is moved a day ahead so the range end includes today's
                // entries.
                if (tomorrow.isToday) {
                    tomorrow = tomorrow.nextDay
                }
                var lastWeek = Calendar.getInstance()
                lastWeek.time = currentTime
                lastWeek.add(Calendar.DAY_OF_YEAR, -7)

                // Here "BR" goes to MarketStack and every other code to Yahoo, the opposite split
                // from the single-symbol latestData.
                val entries = if (countryRepository.countryCode == "BR") {
                    marketStackData(symbol, sortOrder, limit, offset, lastWeek, tomorrow)
                } else {
                    yahooData(symbol, sortOrder, limit, offset, lastWeek, tomorrow)
                } ?: mutableListOf()
                list += entries
            }
            var result: DataResult? = DataResult(list)
            // One symbol with entries is enough to skip the batch fallback, even if others are
            // empty.
            if (result?.data.isNullOrEmpty()) {
                val joinedSymbols = symbols.joinToString(",") { it }
                val eodDataResult =
                    marketStackRepository.fetchEodData(joinedSymbols, sortOrder, limit, offset, from, to)
                // When the EOD request fails, the intraday value is used as is, even if it is
                // null.
                result = if (eodDataResult.isSuccess) {
                    eodDataResult.value
                } else {
                    marketStackRepository.fetchIntradayData(
                        joinedSymbols,
                        sortOrder,
                        limit,
                        offset,
                        from,
                        to,
                        interval
                    ).value
                }
            }

            // With no saved MICs nothing is filtered; otherwise entries whose exchange is not
            // saved are dropped, which can leave a symbol missing.
            if (stockExchangesRepository.savedMics.isNotEmpty() && result != null) {
                result.data = result.data?.filter {
                    stockExchangesRepository.savedMics.contains(it?.exchange)
                }
            }
            result
        } catch (error: Throwable) {
            Timber.e(error)
            DataResult(mutableListOf())
        }
    }


    /**
     * Always returns success; date anchors the range, from seven days before it to the day after
     * when it is today.
     */
    suspend fun latestData(
        symbol: String,
        name: String,
        date: Date,
        sortOrder: String? = "DESC",
        limit: Int = 1000,
        offset: Int = 0,
        exchangeMic: String,
        exchangeName: String
    ): Result<Stock> {
        var tomorrow = Calendar.getInstance()
        tomorrow.time = date
        if (tomorrow.isToday) {
            tomorrow = tomorrow.nextDay
        }
        var lastWeek = Calendar.getInstance()
        lastWeek.time = date
        lastWeek.add(Calendar.DAY_OF_YEAR, -7)

        // Only "US" uses Yahoo; every other country code goes to MarketStack.
        val stockData = if (countryRepository.countryCode == "US") {
            yahooData(symbol, sortOrder, limit, offset, lastWeek, tomorrow)
        } else {
            marketStackData(symbol, sortOrder, limit, offset, lastWeek, tomorrow)
        }
        val stockExchange =
            StockExchange(mic = exchangeMic, name = exchangeName)
        val stock = Stock(
            symbol = symbol,
            eod = stockData,
            name = name,
            stockExchange = stockExchange
        )
        // Only the stock's freshData entry is cached, and the set skips entries that are equal. A
        // copy, as the add form writes the typed price into the stock's own entry.
        stock.freshData?.let{ freshDataCache.add(it.copy()) }

        return Result.success(stock)
    }
    /**
     * Set membership uses Data equality, so entries for the same symbol that differ in any field
     * are kept side by side.
     */
    private val freshDataCache = mutableSetOf<Data>()

    suspend fun latestData(
        symbols: Set<String>,
        sortOrder: String? = "DESC",
        limit: Int = 1000,
        offset: Int = 0,
        refreshCache: Boolean = false
    ): Result<DataResult?> {

        // An empty request returns a result with all-null fields without touching the cache.
        if (symbols.isEmpty()) {
            return Result.success(DataResult(null, null, null))
        }

        val cachedSymbols = freshDataCache.mapNotNull { it.symbol }
        // The cache is only a shortcut when it covers every requested symbol; a single uncached
        // symbol sends the request on to a fetch.
        if (!refreshCache && freshDataCache.isNotEmpty()) {
            if (symbols.all { cachedSymbols.contains(it) }) {
                return Result.success(DataResult(freshDataCache.filter {
                    symbols.contains(it.symbol)
                }))
            }
        }

        val today = Calendar.getInstance()
        // Four previousDay steps back, so the requested range starts several days before today.
        val yesterday = today.previousDay.previousDay.previousDay.previousDay
        val tomorrow = today.nextDay

        // Refresh fetches all symbols, swallows failures as an empty result, and replaces each
        // refreshed symbol's cached entries before adding the new ones.
        if (refreshCache) {
            val freshResult = try {
                // With refreshCache, every requested symbol is fetched and its cached entries are
                // replaced.
                val newSymbols = symbols.toList()
                eodIntraday(
                    newSymbols,
                    sortOrder,
                    limit,
                    offset,
                    dateFormatter.format(yesterday.time),
                    dateFormatter.format(tomorrow.time),
                    "15min"
                )
            } catch (e: Throwable) {
                DataResult(mutableListOf())
            }

            if (freshResult != null) {
                val refreshed = withYesterdayPrices(freshResult.data)
                freshResult.data = refreshed
                freshDataCache.removeAll { cached -> refreshed.any { it.symbol == cached.symbol } }
                freshDataCache.addAll(refreshed)
            }
            return Result.success(freshResult)
        }

        val oldResults = freshDataCache.filter { symbols.contains(it.symbol) }

        // With the shortcut above ruled out, at least one requested symbol is uncached here, so
        // this list is never empty.
        val uncachedSymbols = if (cachedSymbols.isNotEmpty()) {
            symbols.filter { !cachedSymbols.contains(it) }
        } else {
            symbols
        }
        val result = eodIntraday(
            uncachedSymbols,
            sortOrder,
            limit,
            offset,
            dateFormatter.format(yesterday.time),
            dateFormatter.format(tomorrow.time),
            "15min"
        )

        // Cached entries go first so the merged list keeps them ahead of newly fetched ones.
        if (result != null) {
            val newList = mutableListOf<Data>()
            newList.addAll(oldResults)
            newList.addAll(result.data ?: emptyList())
            result.data = newList
        }

        // Fetch the symbols that are still missing from the result
        val missingSymbols = result?.data?.let { symbols.filter { symbol -> it.none { it?.symbol == symbol } } }
        // A second fetch covers symbols still absent, such as those removed by the saved-MIC
        // filter or returned empty, and appends whatever it finds.
        if (result != null && missingSymbols?.isNotEmpty() == true) {
            val combinedData = result.data?.toMutableList()
            if (combinedData != null) {
                val eodIntraday = eodIntraday(
                    missingSymbols,
                    sortOrder,
                    limit,
                    offset,
                    dateFormatter.format(yesterday.time),
                    dateFormatter.format(tomorrow.time),
                    "15min"
                )
                combinedData.addAll(eodIntraday?.data ?: listOf())
            }
            result.data = combinedData
        }

        // Identity comparison skips the cached objects, so only fetched entries get yesterday
        // prices and are added to the cache.
        val withYesterdayPrices = withYesterdayPrices(result?.data?.filter { d -> oldResults.none { it === d } })

        // Cached entries for the requested symbols come first and freshly fetched ones follow.
        val mergedList = mutableListOf<Data>()
        mergedList.addAll(oldResults)
        mergedList.addAll(withYesterdayPrices)

        // Adding fetched items to cache
        freshDataCache.addAll(withYesterdayPrices)

        // If the first fetch returned null, result stays null and the call succeeds with a null
        // value.
        result?.data = mergedList

        return Result.success(result)
    }


    suspend fun marketStackData(
        symbol: String, sortOrder: String? = "DESC", limit: Int = 1000,
        offset: Int = 0, from: Calendar?,
        to: Calendar?): List<Data>? {
        // Without a range the dates are sent as empty strings.
        val eodResult = if(from == null || to == null) marketStackRepository.fetchEodStock(
            symbol, sortOrder, limit, offset, "", "", exchangeMic = ""
        ) else {
            marketStackRepository
                .fetchEodStock(
                    symbol,
                    sortOrder,
                    limit,
                    offset,
                    dateFormatter.format(from.time),
                    dateFormatter.format(to.time),
                    exchangeMic = ""
                )
        }
        // Empty data for a date range is retried without the range; a failed request falls back to Alpha Vantage
        val intraday =
            if (eodResult.isSuccess) {
                // The retry passes null bounds, and a null from returns whatever comes back, so
                // the recursion stops after one level.
                if (!eodResult.value?.data?.eod.isNullOrEmpty() || from == null) {
                    eodResult.value?.data?.eod
                } else marketStackData(
                    symbol,
                    sortOrder,
                    limit,
                    offset,
                    null,
                    null
                )
            } else alphaVantageIntraday(symbol, "30min").value?.data

        return intraday
    }

    suspend fun yahooData(
        symbol: String, sortOrder: String? = "DESC", limit: Int = 1000,
        offset: Int = 0, from: Calendar,
        to: Calendar): List<Data>? {

        // Only the first saved MIC is used; from and to matter only for the MarketStack fallback.
        val exchangeMic = stockExchangesRepository.savedMics.firstOrNull() ?: ""
        val result = yahooFinanceRepository
            .intraday(symbol, exchangeMic, "5d", isLast = true)
        val intraday =
            if (result.isSuccess) {
                result.value?.data?.intraday
            } else marketStackData(symbol, sortOrder, limit, offset, from, to)

        return intraday
    }

    /**
     * Keeps the first entry of each symbol as its newest and sets its yesterdayPrice from the
     * first entry in the group dated on a different day; the kept entries are changed in place.
     * For a group ordered D 15:00, D 14:45, D-1 16:00, the D-1 entry's priceValue becomes the
     * yesterday price. A null list gives an empty result.
     */
    fun withYesterdayPrices(list: List<Data?>?): List<Data> {

        val dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+SSSS", Locale.getDefault())
        val groupBy = list?.groupBy { it?.symbol }
        // A group whose first entry is null is dropped by mapNotNull.
        val newList = groupBy?.keys?.mapNotNull { symbol ->
            groupBy[symbol]?.first()
        }?.toMutableList() ?: mutableListOf()
        val yesterdayPrices = mutableListOf<Data>()
        groupBy?.keys?.forEach { symbol ->
            val date = try {
                val dateText = newList.firstOrNull{ it.symbol == symbol }?.date ?: ""
                // A missing or unparseable date falls back to the current time, so the day
                // compared against is today.
                dateTimeFormatter.parse(dateText)?: throw ParseException("invalid date", 0)
            } catch (parseException: ParseException) {
                Date()
            }
            val calendar = Calendar.getInstance()
            calendar.time = date
            val currentDate = dateFormatter.format(calendar.time)
            groupBy[symbol]?.let { symbolStockList ->

                symbolStockList.firstOrNull{ it?.date?.startsWith(currentDate) == false }?.let {
                    yesterdayPrices.add(it)
                }
            }
        }
        newList.forEach {
            val yesterdayPrice = yesterdayPrices.firstOrNull { price ->
                it.symbol == price.symbol
            }
            // A symbol with no entry from another day gets a null yesterdayPrice.
            it.yesterdayPrice = yesterdayPrice?.priceValue
        }
        return newList
    }

}
