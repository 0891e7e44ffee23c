/*
 * Builds one ordered list for the trending screen by merging three fetched feeds (most active, top
 * gainers, top losers) into a single MediatorLiveData. getStocks sets a loading state, then
 * fetches each feed in turn inside a coroutine and posts it to that feed's own event source. Each
 * source handler rebuilds only its own section, a title row plus up to five items on the selected
 * exchange, inside the shared list. The losers handler flags the pair as complete and publishes
 * the exchange symbols used for filtering.
 */
package com.brarilor.trading.ui.trending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.R
import com.brarilor.trading.api.model.financialmodeling.GainerLoser
import com.brarilor.trading.data.ResourceProvider
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Status
import com.brarilor.trading.model.TrendingItem
import com.brarilor.trading.model.TrendingType
import com.brarilor.trading.repository.TrendingRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class TrendingViewModel @Inject constructor(
    private val resourceManager: ResourceProvider,
    private val trendingRepository: TrendingRepository
) : BaseViewModel() {

    /**
     * The Boolean is false after an actives or gainers update and true after a losers update, so
     * with getStocks' fetch order it marks that all three sections have arrived.
     */
    val stocks = MediatorLiveData<Resource<Pair<MutableList<TrendingItem>, Boolean>>>()

    private val actives = SingleLiveEvent<Resource<List<GainerLoser>>>()
    private val losers = SingleLiveEvent<Resource<List<GainerLoser>>>()
    private val gainers = SingleLiveEvent<Resource<List<GainerLoser>>>()

    private val _filterExchanges = MutableLiveData<List<String>>()
    val filterExchanges: LiveData<List<String>> = _filterExchanges

    /**
     * Has no backing field, so every handler reads the repository's current exchange at the moment
     * its feed arrives.
     */
    var stockExchangeFilter: String
        get() = trendingRepository.getDefaultExchange()
        set(value) {
            trendingRepository.setDefaultExchange(value)
        }

    init {
        addSources()
    }

    // Sections are kept in order: most active, top gainers, top losers.
    private fun addSources() {
        stocks.addSource(actives) { resource ->
            if (resource.status == Status.Error) {
                // Only the first error is published; if actives and then gainers both fail, stocks
                // keeps the actives exception.
                if (stocks.value?.status != Status.Error) {
                    stocks.value = Resource.error(resource.exception)
                }
                return@addSource
            }
            val activeList = mutableListOf<TrendingItem>()
            activeList.add(
                TrendingItem(
                    id = "title_yellow",
                    trendingType = TrendingType.TitleYellow,
                    title = resourceManager.getString(R.string.most_active)
                )
            )
            // Null data returns before the shared list is touched, so the previous section stays
            // and the new title row is discarded.
            val data = resource.data ?: return@addSource
            // Filters before taking, so 20 rows with 7 on the chosen exchange give the title plus
            // 5 items.
            activeList.addAll(data.filter { it.exchangeSymbol == stockExchangeFilter }.take(5).map {
                TrendingItem(id = it.ticker.orEmpty(), trendingType = TrendingType.Active, title = "", stock = it)
            })
            // Reuses and mutates the list held by the current value so the other sections survive;
            // when the current value carries no list, a new one is started.
            val trendingList = stocks.value?.data?.first ?: arrayListOf()
            // Removing both the rows and their title makes a repeated fetch replace the section
            // instead of duplicating it.
            trendingList.removeAll {
                it.trendingType == TrendingType.Active || it.trendingType == TrendingType.TitleYellow
            }
            trendingList.addAll(0, activeList)
            stocks.value = Resource.success(Pair(trendingList, false))
        }

        stocks.addSource(gainers) { resource ->
            if (resource.status == Status.Error) {
                if (stocks.value?.status != Status.Error) {
                    stocks.value = Resource.error(resource.exception)
                }
                return@addSource
            }
            val gainerList = mutableListOf<TrendingItem>()
            gainerList.add(
                TrendingItem(
                    id = "title_green",
                    trendingType = TrendingType.TitleGreen,
                    title = resourceManager.getString(R.string.top_gainers)
                )
            )
            val data = resource.data ?: return@addSource
            gainerList.addAll(data.filter { it.exchangeSymbol == stockExchangeFilter }.take(5).map {
                TrendingItem(id = it.ticker.orEmpty(), trendingType = TrendingType.Gainer, title = "", stock = it)
            })
            val trendingList = stocks.value?.data?.first ?: arrayListOf()
            trendingList.removeAll {
                it.trendingType == TrendingType.Gainer || it.trendingType == TrendingType.TitleGreen
            }
            // With no Active rows, -1 + 1 inserts the gainer section at index 0.
            val mostActiveIndex = trendingList.indexOfLast { it.trendingType == TrendingType.Active }
            trendingList.addAll(mostActiveIndex + 1, gainerList)
            stocks.value = Resource.success(Pair(trendingList, false))
        }

        stocks.addSource(losers) { resource ->
            if (resource.status == Status.Error) {
                if (stocks.value?.status != Status.Error) {
                    stocks.value = Resource.error(resource.exception)
                }
                return@addSource
            }
            val loserList = mutableListOf<TrendingItem>()
            loserList.add(
                TrendingItem(
                    id = "title_red",
                    trendingType = TrendingType.TitleRed,
                    title = resourceManager.getString(R.string.top_losers)
                )
            )
            val data = resource.data ?: return@addSource
            loserList.addAll(data.filter { it.exchangeSymbol == stockExchangeFilter }.take(5).map {
                TrendingItem(id = it.ticker.orEmpty(), trendingType = TrendingType.Loser, title = "", stock = it)
            })
            val trendingList = stocks.value?.data?.first ?: arrayListOf()
            trendingList.removeAll {
                it.trendingType == TrendingType.Loser || it.trendingType == TrendingType.TitleRed
            }
            // Places losers after the last Gainer row; with no Gainer rows the section goes to
            // index 0.
            val mostGainerIndex = trendingList.indexOfLast { it.trendingType == TrendingType.Gainer }
            trendingList.addAll(mostGainerIndex + 1, loserList)
            stocks.value = Resource.success(Pair(trendingList, true))
            // Exchange symbols are refreshed only once a losers result succeeds.
            _filterExchanges.value = trendingRepository.getExchangeSymbols()
        }
    }

    /**
     * Stores the new exchange before refetching so that every handler filters with it.
     */
    fun onFilterChanged(exchangeCode: String) {
        stockExchangeFilter = exchangeCode
        getStocks()
    }

    fun resetLastRefreshOperation() {
        trendingRepository.resetFetchTimes()
    }

    /**
     * refreshOperation is passed unchanged to all three repository fetches.
     */
    fun getStocks(refreshOperation: Boolean = false) {
        stocks.value = Resource.loading()
        // The sequential assignments fix the order the handlers see (actives, gainers, losers),
        // and the insertion indexes and completion flag depend on that order.
        launch {
            actives.value = trendingRepository.fetchActives(refreshOperation).toResource()
            gainers.value = trendingRepository.fetchGainers(refreshOperation).toResource()
            losers.value = trendingRepository.fetchLosers(refreshOperation).toResource()
        }
    }

}
