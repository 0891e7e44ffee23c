/*
 * Loads end-of-day prices for a country-dependent set of market indices and turns them into
 * MarketIndex values sorted by symbol. The country code from CountryRepository picks the symbol
 * pairs. getPlaceholderIndices builds zero-priced loading entries from those same pairs, and
 * fetchIndices fills in real prices. It requests all symbols in one call, groups the returned bars
 * per symbol and keeps one bar for each.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.marketstack.Data
import com.brarilor.trading.api.model.marketstack.DataResult
import com.brarilor.trading.api.model.marketstack.updateYesterdayPrice
import com.brarilor.trading.model.MarketIndex
import com.brarilor.trading.model2.MarketstackEodApi
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.safeCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class MarketIndexRepository @Inject constructor(
    private val eodService: MarketstackEodApi,
    private val countryRepository: CountryRepository
) {

    /**
     * Each pair is a symbol with its country code. "BR" gets its own index plus all 8 US pairs, 9
     * in total. Any other code gets an empty set, so both public methods then return empty lists.
     */
    private fun selectIndexPairs(): Set<Pair<String, String>> {
        return when (countryRepository.countryCode) {
            "US" -> getUsIndexPairs()

            "BR" -> setOf(
                "BVSP.INDX" to "BR"
            ) + getUsIndexPairs()

            else -> mutableSetOf()
        }
    }

    /**
     * Missing fields become an empty symbol or 0.0 prices, so a bar without a close still yields
     * an entry.
     */
    private fun buildMarketIndex(
        data: com.brarilor.trading.api.model.marketstack.Data,
        currency: String
    ) = MarketIndex(
        symbol = data.symbol.orEmpty(),
        country = currency,
        price = data.close ?: 0.0,
        yesterdayPrice = data.yesterdayPrice ?: 0.0,
        isLoading = false
    )

    private fun getUsIndexPairs() = linkedSetOf(
        "DJI.INDX" to "US",                 // Dow Jones Industrial Average
        "GSPC.INDX" to "US",                // S&P 500
        "NDX.INDX" to "US",                 // Nasdaq-100
        "IXIC.INDX" to "US",                // Nasdaq Composite
        "W5000.INDX" to "US",               // Wilshire 5000 — total market
        "RUA.INDX" to "US",                 // Russell 3000
        "RUT.INDX" to "US",                 // Russell 2000 — small caps
        "XCMP.INDX" to "US",
    )

    fun getPlaceholderIndices(): Result<List<MarketIndex>> =
        Result.success(
            selectIndexPairs().map { (symbol, currency) ->
                MarketIndex(symbol, currency, 0.0, 0.0, isLoading = true)
            }.sortedBy { it.symbol }
        )

    suspend fun fetchIndices(): Result<List<MarketIndex>> =
        safeCall (Dispatchers.IO) {
            val pairs = selectIndexPairs()
            val symbols = pairs.joinToString(",") { it.first }

            // The limit asks for two bars per symbol, for example 16 for the 8 US pairs, which
            // leaves room for an earlier bar to supply the yesterday price.
            val response = eodService.getEodPrices(symbols, "DESC", pairs.size * 2, 0, "", "")
            val result: DataResult? = response.value
            // Group bars per symbol, fill in the previous close, keep the first bar of each group
            val data = result?.data
                ?.groupBy { it?.symbol }
                ?.values
                ?.mapNotNull { bars ->
                    bars.updateYesterdayPrice()
                    bars.firstOrNull()
                }

            if (data.isNullOrEmpty()) {
                emptyList()
            } else {
                data.map { d ->
                    val currency = pairs.first { it.first == d.symbol }.second
                    buildMarketIndex(d, currency)
                }.sortedWith(compareBy { it.symbol })
            }
        }
}
