/*
 * Loads one investment by the uid read from the navigation arguments, publishes it through
 * LiveData along with the quantity held for its symbol, and deletes investments while logging an
 * analytics event. handleArgs must run before loadInvestment, which reads investmentUid. Each
 * coroutine first posts a loading state and then the repository result.
 */
package com.brarilor.trading.ui.investment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject
import kotlinx.coroutines.Job

class InvestmentDetailViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository,
    private val eventLoggerManager: AnalyticsTracker,
) : BaseViewModel() {

    var investmentUid: String = ""
    /**
     * Set only by loadInvestment, after the investment lookup finishes, and stays 0 until then.
     */
    var availableQuantity: Int = 0

    val investmentLiveData: MutableLiveData<Resource<Investment?>> = MutableLiveData()
    val deleteOperation: MutableLiveData<Resource<Investment>> = MutableLiveData()

    fun handleArgs(arguments: Bundle?) {
        arguments?.let {
            // A missing "uid" key returns from handleArgs early, so investmentUid keeps its
            // earlier value.
            investmentUid = it.getString("uid") ?: return
        }
    }

    fun loadInvestment(): Job = launch {
        investmentLiveData.value = Resource.loading()
        val investment: Result<Investment?> = investmentRepository.getInvestment(investmentUid)
        // A missing symbol is looked up as an empty one
        availableQuantity = investmentRepository.getHoldingQuantity(investment.value?.companySymbol ?: "")
        investmentLiveData.value = investment.toResource()
    }

    fun deleteInvestment(uid: String): Job = launch {
        deleteOperation.value = Resource.loading()
        val investment = investmentRepository.removeInvestmentByUid(uid)
        deleteOperation.value = investment.toResource()

        // The event is logged only when the removal result carries data, so a failed removal logs
        // nothing.
        deleteOperation.value?.data?.let {
            val bundle = Bundle()
            bundle.putString(
                "user_id",
                it.userUID
            )
            bundle.putString(
                "investment_uid",
                it.uid
            )
            bundle.putString(
                "symbol",
                it.companySymbol
            )
            eventLoggerManager.logEvent(
                "investment_deleted",
                bundle
            )
        }
    }
}
