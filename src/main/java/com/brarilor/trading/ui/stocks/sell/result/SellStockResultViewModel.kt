/*
 * Keeps the investment uid taken from the screen's arguments. On request, it loads that investment
 * into investmentLiveData, first emitting a loading Resource and then the repository result
 * converted by toResource.
 */
package com.brarilor.trading.ui.stocks.sell.result

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class SellStockResultViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository
) : BaseViewModel() {

    private var investmentUid: String? = null

    val investmentLiveData = MutableLiveData<Resource<Investment?>>()

    fun handleArguments(args: Bundle?) {
        investmentUid = args?.getString("uid")
    }

    fun loadInvestment() = launch {
        // Copied to a local val so the null check smart-casts; with no uid nothing is emitted.
        val investmentUid = investmentUid
        if (investmentUid != null) {
            launch {
                investmentLiveData.value = Resource.loading()
                investmentLiveData.value = investmentRepository.getInvestment(
                    investmentUid
                ).toResource()
            }
        }
    }

}
