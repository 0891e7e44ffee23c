/*
 * Holds the exchange list as a Resource in LiveData for the fragment, and forwards the chosen MIC
 * set to the repository.
 */
package com.brarilor.trading.ui.exchanges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.model.Exchange
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.StockExchangesRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class StockExchangesViewModel @Inject constructor(
    private val stockExchangesRepository: StockExchangesRepository,
) : BaseViewModel() {

    private val _exchangesLiveData = MutableLiveData<Resource<List<Exchange>>>()
    val exchangesLiveData: LiveData<Resource<List<Exchange>>> = _exchangesLiveData

    fun loadExchanges() = launch {
        // Observers see the loading state first, then the repository result converted by
        // toResource.
        _exchangesLiveData.value = Resource.loading()
        _exchangesLiveData.value = stockExchangesRepository.exchanges().toResource()
    }

    fun updateSelectedExchanges(selectedStockExchanges: Set<String>) {
        // The set is passed through unchanged, including when it is empty.
        stockExchangesRepository.setSavedMics(selectedStockExchanges)
    }
}
