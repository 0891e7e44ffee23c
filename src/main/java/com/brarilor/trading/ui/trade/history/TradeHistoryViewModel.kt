/*
 * Loads every investment from the repository inside BaseViewModel's launch. It publishes a loading
 * resource first and then the repository result turned into a Resource, so observers see the two
 * states in that order.
 */
package com.brarilor.trading.ui.trade.history

import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject
import kotlinx.coroutines.Job

class TradeHistoryViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository
) : BaseViewModel() {

    val investmentsLiveData: MutableLiveData<Resource<List<Investment>>> = MutableLiveData()

    fun loadInvestments() = launch {
        investmentsLiveData.value = Resource.loading()
        investmentsLiveData.value = investmentRepository.getAllInvestments(false).toResource()
    }
}
