/*
 * Backs a stock search screen with a watchlist action, exposing results and state through
 * single-delivery live events. Typed text goes through the Filter's performFiltering, which starts
 * a search and posts loading and then the result to filterResultLiveData. A chosen list position
 * or an argument-driven search sets stock, and each assignment is pushed to stockLiveData. The
 * selected stock is the shared state that addWatchlist, removeFromWatchlist and
 * hasStockInWatchlist all read, so one must be selected before those calls do useful work.
 */
package com.brarilor.trading.ui.search

import android.os.Bundle
import android.widget.Filter

import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockSearchResult
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Status
import com.brarilor.trading.model.Watchlist
import com.brarilor.trading.repository.StockSearchRepository
import com.brarilor.trading.repository.WatchlistRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Job

class SearchViewModel @Inject constructor(
    private val stockSearchRepository: StockSearchRepository,
    private val eventLoggerManager: AnalyticsTracker,
    private val watchlistRepository: WatchlistRepository
) : BaseViewModel() {

    val filterResultLiveData = SingleLiveEvent<Resource<StockSearchResult>>()
    val stockLiveData = SingleLiveEvent<Stock?>()
    val searchTermLiveData = SingleLiveEvent<String>()
    val watchlistLiveData = SingleLiveEvent<Resource<Watchlist>>()
    val removeFromWatchlistLiveData = SingleLiveEvent<Resource<Watchlist?>>()
    /**
     * Every assignment, including null, is also posted to stockLiveData, so observers see clears
     * as well as new selections.
     */
    var stock: Stock? = null
        set(value) {
            field = value
            stockLiveData.value = field
        }
    /**
     * Set only from the "watchlist" argument in handleArguments.
     */
    var isWatchlist: Boolean = false

    val filter: Filter = object : Filter() {
        private var searchJob: Job? = null

        // Produces the text the widget shows for a chosen suggestion, which is the stock name or
        // an empty string.
        override fun convertResultToString(resultValue: Any): String {
            return (resultValue as Stock).name.orEmpty()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        }

        // Search results are delivered through filterResultLiveData, not through FilterResults.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            constraint ?: return FilterResults()
            // Skips null, blank, one-character and unchanged input. "a" is ignored and "ap"
            // searches. Input equal to the selected stock's name is also skipped, so showing a
            // picked suggestion does not start a new search.
            if (constraint.isBlank() || constraint.trim() == stock?.name || constraint.length < 2)
                return FilterResults()

            // Cancelling the earlier search keeps a slower, older response from overwriting
            // results for newer text.
            searchJob?.cancel()

            searchJob = null
            searchJob = launch {
                // Typing new text drops the previous selection.
                stock = null
                filterResultLiveData.value = Resource.loading()
                val searchTerm = constraint.toString().trim()
                searchTermLiveData.value = searchTerm
                stockSearchRepository.search(searchTerm).let {
                    filterResultLiveData.value = it.toResource()
                    // The event is logged after each search result arrives, whatever its status.
                    logSearchEvent(searchTerm)
                }
            }

            return FilterResults()
        }
    }

    private fun logSearchEvent(searchTerm: String) {
        val bundle = Bundle()
        bundle.putString("search_term", searchTerm)
        eventLoggerManager.logEvent("stock_search", bundle)
    }

    fun addWatchlist() = launch {
        watchlistLiveData.value = Resource.loading()
        val watchlist = Watchlist(
            companyName = stock?.name,
            companySymbol = stock?.symbol,
            exchangeName = stock?.stockExchange?.acronym,
            exchangeSymbol = stock?.stockExchange?.mic,
            price = 0.0,
            date = Date(),
            currency = stock?.stockExchange?.currency?.code ?: "$"
        )
        watchlistRepository.addWatchlist(watchlist).let {
            watchlistLiveData.value = it.toResource()
            // The analytics event is sent only when the add ended in Success.
            if (watchlistLiveData.value?.status == Status.Success) {
                val bundle = Bundle()
                bundle.putString("user_id", watchlist.userUID)
                bundle.putString("watchlist_uid", watchlist.uid)
                bundle.putString("symbol", watchlist.companySymbol)
                eventLoggerManager.logEvent("watchlist_created", bundle)
            }
        }
    }

    /**
     * With no stock selected, the lookup uses an empty symbol.
     */
    val hasStockInWatchlist: Boolean
        get() = watchlistRepository.containsSymbol(stock?.symbol ?: "")

    // Selects the first search match for the term passed in the arguments.
    private fun setWatchlist(watchlistArgs: Bundle) {
        launch {
            val searchTerm = watchlistArgs.getString("search_term") ?: ""
            searchTermLiveData.value = searchTerm
            stockSearchRepository.search(searchTerm).toResource().let {
                // Only the first match is taken, and only when the result list is non-empty.
                if (it.data?.data?.size ?: 0 > 0) {
                    stock = it.data?.data?.get(0)
                }
            }
        }
    }

    fun handleArguments(bundle: Bundle?) {
        // Defaults to false when there are no arguments or the key is absent.
        isWatchlist = bundle?.getBoolean("watchlist") ?: false
        if (bundle != null && bundle.containsKey("search_term")) {
            setWatchlist(bundle)
        }
    }

    fun onStockSelected(position: Int) {
        val currentList = filterResultLiveData.proceedValue()
        // Out-of-range positions are ignored. With 3 results, position 3 leaves stock unchanged.
        if (position >= 0 && position < (currentList?.data?.data?.size ?: 0)) {
            stock = currentList?.data?.data?.get(position)
        }
    }

    fun removeFromWatchlist() = launch {
        // Without a selected stock nothing is posted, not even loading.
        stock?.let {
            removeFromWatchlistLiveData.value = Resource.loading()
            watchlistRepository.removeFromWatchlist(it.symbol).let {
                removeFromWatchlistLiveData.value = it.toResource()
            }
        }
    }
}
