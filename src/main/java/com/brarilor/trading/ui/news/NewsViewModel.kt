/*
 * Feeds the news screen through observable holders: each load runs in a coroutine and assigns the
 * repository's answer, wrapped as a Resource. Filter selections are not held here. They are read
 * and written straight through to NewsRepository, so loadNews defaults pick up whatever was stored
 * last. Two Android Filter objects hook into widget text filtering: one reloads news, the other
 * runs a stock search, and onStockSelected later indexes that search's results by position.
 */
package com.brarilor.trading.ui.news

import android.os.Bundle
import android.widget.Filter
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockSearchResult
import com.brarilor.trading.api.model.news.NewsFilter
import com.brarilor.trading.api.model.news.stock_news.NewsData
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.NewsRepository
import com.brarilor.trading.repository.StockSearchRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import kotlinx.coroutines.Job
import javax.inject.Inject

class NewsViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val stockSearchRepository: StockSearchRepository,
    private val eventLoggerManager: AnalyticsTracker,
) : BaseViewModel() {
    val newsLiveData = SingleLiveEvent<Resource<List<NewsData>>>()
    val stocksLiveData = SingleLiveEvent<Resource<List<NewsFilter>>>()
    val yourStocksLiveData = SingleLiveEvent<Resource<List<NewsFilter>>>()
    val providersLiveData = SingleLiveEvent<Resource<List<NewsFilter>>>()
    val mostPopularLiveData = SingleLiveEvent<Resource<List<NewsFilter>>>()
    val searchTermLiveData = SingleLiveEvent<String>()

    val searchFilter by lazy {
        object : Filter() {
            /**
             * Android calls this on the Filter's worker thread. It only starts loadNews with
             * fromFilter set and returns empty results, so news reaches the UI through
             * newsLiveData rather than publishResults.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                loadNews(fromFilter = true)
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
        }
    }

    /**
     * Five placeholder entries with ids and positions 1 to 5 and empty text. The first differs
     * from the others only in the second-to-last flag.
     */
    val loadingNews by lazy {
        listOf(
            NewsData(
                "1", 1, "", "", "", "", "", "",
                null, "", null,
                "", true, true
            ),
            NewsData(
                "2", 2, "", "", "", "", "", "",
                null, "", null,
                "", false, true
            ),
            NewsData(
                "3", 3, "", "", "", "", "", "",
                null, "", null,
                "", false, true
            ),
            NewsData(
                "4", 4, "", "", "", "", "", "",
                null, "", null,
                "", false, true
            ),
            NewsData(
                "5", 5, "", "", "", "", "", "",
                null, "", null,
                "", false, true
            )
        )
    }

    /**
     * Defaults are read from the repository-backed properties at call time, so a call with no
     * arguments reuses the stored selections.
     */
    fun loadNews(
        mostPopularFilter: String = this.mostPopularFilter,
        yourStocksFilter: String = this.yourStocksFilter,
        providerFilter: String = this.providerFilter,
        fromFilter: Boolean = false,
        refreshOperation: Boolean = false
    ) = launch {
        // Loading is posted before the repository call, so observers see that state before the
        // result or error replaces it.
        newsLiveData.value = Resource.loading()

        newsLiveData.value = newsRepository.newsList(
            mostPopularFilter,
            yourStocksFilter,
            providerFilter,
            fromFilter,
            refreshOperation
        ).toResource()
    }

    fun loadMostPopularFilter() = launch { mostPopularLiveData.value = newsRepository.mostPopularFilter().toResource() }

    fun loadProvidersFilter() = launch { providersLiveData.value = newsRepository.providersFilter().toResource() }

    fun loadStocks() = launch { stocksLiveData.value = newsRepository.stocksFilter().toResource() }

    fun loadYourStocksFilter() = launch { yourStocksLiveData.value = newsRepository.yourStocksFilter().toResource() }

    /**
     * There is no backing field here or in the two properties below: every read and write goes to
     * NewsRepository.
     */
    var mostPopularFilter: String
        get() = newsRepository.selectedPeriod
        set(value) {
            newsRepository.selectedPeriod = value
        }

    var providerFilter: String
        get() = newsRepository.selectedProvider
        set(value) {
            newsRepository.selectedProvider = value
        }

    var yourStocksFilter: String
        get() = newsRepository.selectedStock
        set(value) {
            newsRepository.selectedStock = value
        }

    /**
     * Backed by the repository's auto-refresh flag.
     */
    var showNewsPermissionDialog: Boolean
        get() = newsRepository.isAutoRefreshEnabled
        set(value) {
            newsRepository.isAutoRefreshEnabled = value
        }

    /**
     * Restores an empty provider and stock with "this_week" as the period. It does not reload
     * news; callers must call loadNews afterwards.
     */
    fun resetFilter() {
        providerFilter = ""
        mostPopularFilter = "this_week"
        yourStocksFilter = ""
    }

    fun resetLastRefreshOperation() {
        newsRepository.resetRefreshTime()
    }

    val filterResult = MutableLiveData<Resource<StockSearchResult>>()
    val filter: Filter = object : Filter() {
        private var searchJob: Job? = null
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A constraint that is null, blank or shorter than two characters starts no search and
            // leaves any running search and the last result as they are. For example, "a" returns
            // at once, while "ab" searches.
            if (constraint.isNullOrBlank() || constraint.length < 2) return FilterResults()
            // Only the latest search stays active
            searchJob?.let {
                it.cancel()
                searchJob = null
            }
            searchJob = launch {
                filterResult.value = Resource.loading()
                // The term is trimmed, so " ab " is posted, searched and logged as "ab". It is
                // posted before the search so the UI can show it while loading.
                constraint.toString().trim().let {
                    searchTermLiveData.value = it
                    filterResult.value = stockSearchRepository.search(it).toResource()
                    logSearchEvent(it)
                }
            }
            return FilterResults()
        }

        // Every dropdown item is cast to Stock, and a null name becomes an empty string.
        override fun convertResultToString(resultValue: Any): String = (resultValue as Stock).name.orEmpty()

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
    }

    private fun logSearchEvent(it: String) {
        eventLoggerManager.logEvent("stock_search", Bundle().apply { putString("search_term", it) })
    }

    fun onStockSelected(position: Int) {
        // Out-of-range positions are ignored, including when no search result exists yet, which
        // counts as size 0. With 3 results, position 3 returns without loading.
        if (position < 0 || position >= (filterResult.value?.data?.data?.size ?: 0)) return
        val symbol = filterResult.value?.data?.data?.get(position)?.symbol ?: return
        // Period and provider are passed as empty strings and the stock as the chosen symbol.
        // These are explicit arguments, so the stored selections in the repository stay unchanged.
        loadNews("", symbol, "", true)
    }
}
