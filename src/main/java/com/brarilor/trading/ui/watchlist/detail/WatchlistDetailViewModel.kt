/*
 * Keeps the symbol of the stock shown on the detail screen and removes that stock from the
 * watchlist through the repository. handleArgs must run before removeFromWatchlist. Observers of
 * removeFromWatchlistLiveData first see a loading state and then the converted result.
 */
package com.brarilor.trading.ui.watchlist.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.repository.WatchlistRepository
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Watchlist
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class WatchlistDetailViewModel @Inject constructor(
    private val watchlistRepository: WatchlistRepository,
) : BaseViewModel() {

    private var stockSymbol: String? = null

    val removeFromWatchlistLiveData = MutableLiveData<Resource<Watchlist?>>()

    fun handleArgs(arguments: Bundle?) {
        stockSymbol = arguments?.getString("symbol")
    }

    fun removeFromWatchlist() = launch {
        removeFromWatchlistLiveData.value = Resource.loading()
        // If handleArgs found no symbol, an empty string is sent to the repository.
        removeFromWatchlistLiveData.value = watchlistRepository.removeFromWatchlist(stockSymbol ?: "").toResource()
    }
}
