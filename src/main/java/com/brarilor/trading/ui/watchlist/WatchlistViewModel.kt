/*
 * Drives a watchlist screen and its stock search box. The Filter turns typed text into a coroutine
 * search whose result reaches observers through filterResultLiveData rather than through
 * FilterResults. Picking a row by position then sets stock, which is echoed into stockLiveData.
 * loadWatchlist publishes the watchlists and, if any entry still lacks a price, fetches a week of
 * prices per symbol, updates each entry in place and emits that entry's index on
 * priceUpdateLiveData.
 */
package com.brarilor.trading.ui.watchlist

import android.os.Bundle
import android.widget.Filter
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockSearchResult
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Watchlist
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.LatestDataRepository
import com.brarilor.trading.repository.StockSearchRepository
import com.brarilor.trading.repository.WatchlistRepository
import com.brarilor.trading.repository._core.isToday
import com.brarilor.trading.repository._core.nextDay
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job

class WatchlistViewModel @Inject constructor(
    private val watchlistRepository: WatchlistRepository,
    private val stockSearchRepository: StockSearchRepository,
    private val eventLoggerManager: AnalyticsTracker,
    private val latestDataRepository: LatestDataRepository,
    private val countryRepository: CountryRepository
) : BaseViewModel() {

    val watchlistLiveData = SingleLiveEvent<Resource<List<Watchlist>>>()
    val filterResultLiveData = SingleLiveEvent<Resource<StockSearchResult>>()
    val stockLiveData = SingleLiveEvent<Stock>()
    val searchTermLiveData = SingleLiveEvent<String>()
    val priceUpdateLiveData = SingleLiveEvent<Int>()

    /**
     * Setting stock also pushes the value to stockLiveData, including the null written when a new
     * search starts.
     */
    var stock: Stock? = null
        set(value) {
            field = value
            stockLiveData.value = value
        }

    private fun logSearchEvent(search: String) {
        eventLoggerManager.logEvent("watchlist_search", Bundle().apply {
            putString("search_term", search)
        })
    }

    val filter = object : Filter() {
        private var searchJob: Job? = null

        // Always returns empty FilterResults, so the real output arrives later on
        // filterResultLiveData. For example, "a" is ignored for being too short, while "ab" starts
        // a search.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            if (constraint.isNullOrBlank()) {
                return FilterResults()
            }
            val search = constraint.trim()
            // perform search only if not search same term
            if (search == stock?.name || constraint.length < 2) {
                return FilterResults()
            }

            // cancel running search job
            searchJob?.cancel()

            searchJob = launch {
                // Clears the previous selection so it is not paired with the new result list.
                stock = null
                filterResultLiveData.value = Resource.loading()
                constraint.toString().trim().let { searchTerm ->
                    searchTermLiveData.value = searchTerm
                    filterResultLiveData.value = stockSearchRepository.search(searchTerm).toResource()
                    logSearchEvent(searchTerm)
                }
            }

            // filtering return empty list and publish after api call returns
            return FilterResults()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // return value is empty so we don't need to do anything
            // results are published after api call returns
        }

        override fun convertResultToString(resultValue: Any): String {
            return (resultValue as Stock).name.orEmpty()
        }
    }

    fun getWatchlistAll(): List<Watchlist> {
        return watchlistRepository.watchlists.toList()
    }

    fun loadWatchlist(refreshOperation: Boolean = false) = launch {
        watchlistLiveData.value = Resource.loading()

        val watchlistResult = watchlistRepository
            .getAllWatchlist(refreshOperation).toResource().also {
                watchlistLiveData.value = it
            }

        // This is null when the result has no data, so a failed load also stops here.
        val isLoadingLatestData = watchlistResult.data?.any { it.isLoading || it.currentPrice == 0.0 }

        // Sanity check is data is loading
        if (isLoadingLatestData != true) return@launch

        val date = Date()

        var endDate: Calendar = Calendar.getInstance().apply {
            time = date
        }
        // When the end date is today it is pushed to the next day so today's prices fall inside
        // the range. The start is seven days before the same moment.
        if (endDate.isToday) {
            endDate = endDate.nextDay
        }

        val startDate = Calendar.getInstance().apply {
            time = date
            add(Calendar.DAY_OF_YEAR, -7)
        }

        watchlistResult.data?.forEachIndexed { index, watchlist ->
            val response = latestDataRepository.run {
                // Only the "BR" country code uses marketStackData; every other code goes to
                // yahooData.
                if (countryRepository.countryCode == "BR") {
                    marketStackData(watchlist.companySymbol.orEmpty(), from = startDate, to = endDate)
                } else {
                    yahooData(watchlist.companySymbol.orEmpty(), from = startDate, to = endDate)
                }
            }

            val priceData = latestDataRepository.withYesterdayPrices(response).find { priceData ->
                priceData.symbol == watchlist.companySymbol
            }

            // If no returned entry has a matching symbol, both prices fall back to the stored
            // price.
            watchlist.currentPrice = priceData?.priceValue ?: watchlist.price
            watchlist.yesterdayPrice = priceData?.yesterdayPrice ?: watchlist.price
            watchlist.isLoading = false

            // The entries already posted to watchlistLiveData are changed in place, so the index
            // lets observers redraw just that row.
            priceUpdateLiveData.value = index
        }
    }

    fun onStockSelected(position: Int) {
        val searchResult = filterResultLiveData.proceedValue()
        // Without a completed search the size is 0, so any position leaves stock unchanged, as
        // does an out-of-range one.
        if (position >= 0 && position < (searchResult?.data?.data?.size ?: 0)) {
            stock = searchResult?.data?.data?.get(position)
        }
    }

    fun resetLastRefreshOperation() {
        watchlistRepository.resetLastFetchTime()
    }
}
