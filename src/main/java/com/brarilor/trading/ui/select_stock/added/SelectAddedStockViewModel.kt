/*
 * Loads every investment, collapses them into one entry per company and price, and turns a click
 * on an entry into a navigation target. The grouped list is derived through Transformations.map,
 * so each Resource posted to _investments is regrouped for observers. A null list is regrouped as
 * empty. On a click, the unsold quantity summed over the entry's group picks the destination.
 */
package com.brarilor.trading.ui.select_stock.added

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.brarilor.trading.R
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import com.brarilor.trading.ui._core.transform
import kotlinx.coroutines.Job
import javax.inject.Inject

class SelectAddedStockViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository
) : BaseViewModel() {

    private val _investments = MutableLiveData<Resource<List<Investment>>>()
    val investments: LiveData<Resource<List<Investment>>> = Transformations.map(_investments) {
        it.transform { data: List<Investment>? ->
            mapToNestedInvestments(data ?: mutableListOf())
        }
    }

    /**
     * Holds the pair of destination id and arguments that the fragment passes to navigateSafe.
     */
    private val _navigateTo = SingleLiveEvent<Pair<Int, Bundle?>>()
    val navigateTo: LiveData<Pair<Int, Bundle?>>
        get() = _navigateTo

    // Collapses the investments of each company into one entry per distinct price
    private fun mapToNestedInvestments(data: List<Investment>): List<Investment> = arrayListOf<Investment>().apply {
        // groupBy keeps first-appearance order, so companies and prices appear in the order the
        // repository returned them.
        val groupedByCompanySymbol = data.groupBy { it.companySymbol }

        groupedByCompanySymbol.forEach { (_, listInvestments) ->
            val pricesSet = listInvestments.map { investment -> investment.price }.toSet()

            // One price gives the same result as the price grouping below. For example, three AAPL
            // buys at 10 become one entry holding all three.
            if (pricesSet.size == 1) {
                val investment = listInvestments.first()
                investment.withTheSamePrice = listInvestments
                add(investment)
            } else {
                // With AAPL at 10, 10 and 12, this yields two entries: the first 10 holding two
                // investments and the 12 holding one.
                val groupedByPrice = listInvestments.groupBy { it.price }
                groupedByPrice.forEach { (_, info) ->
                    val investment = info.first()
                    // Mutates the source Investment objects, so the first of each group carries
                    // its whole group.
                    investment.withTheSamePrice = info
                    add(investment)
                }
            }
        }
    }

    /**
     * Observers see a loading state first, then the repository result converted to a Resource.
     */
    fun loadInvestments(): Job = launch {
        _investments.value = Resource.loading()
        _investments.value = investmentRepository.getAllInvestments().toResource()
    }

    fun onItemClicked(investment: Investment) {
        // Sums across the whole price group. Unsold quantities of 0 and 0 give 0, while 3 and 0
        // give 3, and a missing group counts as 0.
        val unsoldQuantity = investment.withTheSamePrice?.sumOf { it.unsoldQuantity } ?: 0
        // With nothing unsold, the dialog receives the name and uid it later returns through
        // "all_stock_sold".
        if (unsoldQuantity == 0) {
            _navigateTo.value =
                R.id.action_selectStockFragment_to_allStocksSoldDialogFragment to
                        bundleOf(
                            "stock_name" to investment.companyName,
                            "investment_uid" to investment.uid
                        )
        } else {
            _navigateTo.value =
                R.id.action_selectStockFragment_to_sellStockFragment to
                        bundleOf("company_symbol" to investment.companySymbol, "selected_uid" to investment.uid)
        }
    }
}
