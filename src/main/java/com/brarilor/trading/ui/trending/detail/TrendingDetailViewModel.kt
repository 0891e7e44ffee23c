/*
 * Backs a stock detail screen. handleArgs stores the symbol from the bundle, loadStockDetails
 * fetches that stock into stockLiveData, and the watchlist button adds or removes the symbol. Each
 * action posts loading first, then the repository result turned into a Resource; add and remove
 * report through one-shot events. handleArgs must run before the other calls, because a missing
 * symbol is used as an empty string.
 */
package com.brarilor.trading.ui.trending.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Watchlist
import com.brarilor.trading.repository.StockSearchRepository
import com.brarilor.trading.repository.WatchlistRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import java.util.Date
import javax.inject.Inject

class TrendingDetailViewModel @Inject constructor(
    private val watchlistRepository: WatchlistRepository,
    private val stockSearchRepository: StockSearchRepository
) : BaseViewModel() {

    /**
     * This is set only by handleArgs and stays null until then.
     */
    private var stockSymbol: String? = null

    val removeFromWatchlistLiveData = SingleLiveEvent<Resource<Watchlist?>>()
    val addToWatchlistLiveData = SingleLiveEvent<Resource<Watchlist>>()

    val stockLiveData = MutableLiveData<Resource<Stock>>()

    private fun addToWatchlist() = launch {
        addToWatchlistLiveData.value = Resource.loading()
        // Adding needs a loaded stock; if none is loaded yet, the event is left in loading and
        // nothing is saved.
        val originalStock = stockLiveData.value?.data ?: return@launch

        // The entry is saved with price 0.0, and its currency falls back to "$" when the exchange
        // or its currency code is missing.
        val watchlist = Watchlist(
            companyName = originalStock.name,
            companySymbol = originalStock.symbol,
            date = Date(),
            exchangeName = originalStock.stockExchange?.acronym,
            exchangeSymbol = originalStock.stockExchange?.mic,
            currency = originalStock.stockExchange?.currency?.code ?: "$",
            price = 0.0
        )

        addToWatchlistLiveData.value = watchlistRepository.addWatchlist(watchlist).toResource()
    }

    private fun removeFromWatchlist() = launch {
        removeFromWatchlistLiveData.value = Resource.loading()
        removeFromWatchlistLiveData.value =
            watchlistRepository.removeFromWatchlist(stockSymbol.orEmpty()).toResource()
    }

    fun handleArgs(bundle: Bundle?) {
        stockSymbol = bundle?.getString("symbol")
    }

    /**
     * The repository is queried at call time, so the answer follows the latest add or remove.
     */
    fun isWatchlistAdded(): Boolean {
        return watchlistRepository.containsSymbol(stockSymbol.orEmpty())
    }

    fun loadStockDetails() = launch {
        stockLiveData.value = Resource.loading()
        stockLiveData.value = stockSearchRepository.getStock(stockSymbol.orEmpty()).toResource()
    }

    /**
     * The current membership decides the action: a symbol already in the watchlist is removed, any
     * other is added.
     */
    fun onWatchlistButtonClicked() {
        if (isWatchlistAdded()) removeFromWatchlist()
        else addToWatchlist()
    }
}
