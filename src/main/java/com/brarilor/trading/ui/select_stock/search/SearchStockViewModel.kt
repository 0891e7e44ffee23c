/*
 * Runs a stock search and then fills in recent prices for the stocks it returns. search first
 * publishes loading, then the result cut to five stocks on searchResult, and only after that calls
 * addLatestPrices, so the list can show before any prices arrive. addLatestPrices fetches a week
 * of data for each stock and writes the row matching its symbol into that stock's eod. It then
 * emits the stock's list index on priceUpdateLiveData so a single row can be refreshed.
 */
package com.brarilor.trading.ui.select_stock.search

import androidx.lifecycle.LiveData
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockSearchResult
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.LatestDataRepository
import com.brarilor.trading.repository.StockSearchRepository
import com.brarilor.trading.repository._core.isToday
import com.brarilor.trading.repository._core.nextDay
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class SearchStockViewModel @Inject constructor(
        private val searchRepository: StockSearchRepository,
        private val latestDataRepository: LatestDataRepository,
        private val countryRepository: CountryRepository
) : BaseViewModel() {

    private val _searchResult = SingleLiveEvent<Resource<StockSearchResult>>()
    private val _priceUpdateLiveData = SingleLiveEvent<Int>()

    val priceUpdateLiveData: LiveData<Int>
        get() = _priceUpdateLiveData

    val searchResult: LiveData<Resource<StockSearchResult>>
        get() = _searchResult

    /**
     * Changes the Stock objects already published in searchResult instead of emitting a new
     * result, so observers learn of each change only through the emitted index.
     */
    private suspend fun addLatestPrices(stockList: List<Stock?>?) {

        // Prices are only fetched when at least one stock has no fresh price
        if(stockList.isNullOrEmpty() || stockList.all { it?.freshData?.priceValue != null }) return

        val today = Date()
        val stopCal = Calendar.getInstance().apply { time = today}
                .let { if(it.isToday) it.nextDay else it }
        // The range starts seven days before now (the 3rd for a search made on the 10th) and ends
        // at stopCal, which is moved to nextDay when isToday holds.
        val startCal = Calendar.getInstance().apply { time = today; add(Calendar.DAY_OF_YEAR, -7) }

        for ((index, stock) in stockList.withIndex()) {
            var result =
                    if (countryRepository.countryCode == "BR")
                        latestDataRepository.marketStackData(stock?.symbol ?: "", from = startCal, to = stopCal)
                    else
                        latestDataRepository.yahooData(stock?.symbol ?: "", from = startCal, to = stopCal)

            val latestData = latestDataRepository
                    .withYesterdayPrices(result)
                    .find { stock?.symbol == it.symbol }
            // Replaces any earlier end-of-day list with a single entry, or with an empty list when
            // no row matches the symbol.
            stock?.eod = listOfNotNull(latestData)
            // Emitted once per stock, in order, so five results give 0 to 4, matching positions in
            // the truncated list; a null stock skips its eod update but still emits its index.
            _priceUpdateLiveData.value = index
        }
    }

    fun search(text: String) = launch {
        _searchResult.value = Resource.loading()
        val data: Resource<StockSearchResult> = searchRepository.search(text)
                .also { result ->
                    result.value?.let {
                        // Keeps at most the first five matches, so 12 results become 5; a null
                        // value or a null list is left unchanged.
                        it.data = it.data?.take(5)
                    }
                }.toResource()

        _searchResult.value = data
        addLatestPrices(data.data?.data)
    }
}
