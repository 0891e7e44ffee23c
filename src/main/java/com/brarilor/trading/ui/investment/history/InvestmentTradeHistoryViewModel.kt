/*
 * Holds the stock symbol taken from the screen's arguments and loads that symbol's investments
 * from the repository. The results are published through investmentsLiveData, and a loading value
 * is always posted before each result.
 */
package com.brarilor.trading.ui.investment.history

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class InvestmentTradeHistoryViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository
) : BaseViewModel() {

    /**
     * This stays empty until handleArgs finds a "symbol" argument. A missing key leaves the
     * earlier value unchanged.
     */
    private var symbol: String = ""

    val investmentsLiveData = MutableLiveData<Resource<List<Investment>>>()

    fun handleArgs(args: Bundle) {
        args.getString("symbol")?.let { symbol ->
            this.symbol = symbol
        }
    }

    fun loadInvestments() = launch {
        // The loading value is set before the repository call, so observers always see loading
        // first and then the result converted by toResource.
        investmentsLiveData.value = Resource.loading()
        investmentRepository.getInvestments(symbol).toResource().let {
            investmentsLiveData.value = it
        }
    }
}
