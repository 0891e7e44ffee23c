/*
 * Loads the user's investments and groups them by symbol, then fills in prices for the grouped
 * rows one at a time. getInvestments writes loading and then the result to investments, and
 * investmentsTransformed turns that into the grouped list. The price loop changes those grouped
 * objects in place and sends each finished row's index through priceUpdateLiveData. The class also
 * deletes investments and logs an analytics event, shows placeholder indices before the fetched
 * ones, and reads and writes two display preferences.
 */
package com.brarilor.trading.ui.home

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.MarketIndex
import com.brarilor.trading.model.Resource
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.repository.LatestDataRepository
import com.brarilor.trading.repository.MarketIndexRepository
import com.brarilor.trading.repository._core.isToday
import com.brarilor.trading.repository._core.nextDay
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import com.brarilor.trading.ui._core.transform
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository,
    private val eventLoggerManager: AnalyticsTracker,
    private val prefs: AppPreferences,
    private val latestDataRepository: LatestDataRepository,
    private val countryRepository: CountryRepository,
    private val indexRepository: MarketIndexRepository
) : BaseViewModel() {

    // Groups by symbol; the first investment of a group carries the whole group as nested investments
    private fun mapToNestedInvestments(list: List<Investment>) =
        list.groupBy { it.companySymbol }.entries
            .map { (_, investments) ->
                investments.first().apply {
                    // A group of one leaves nestedInvestments as it was. For [A1, B1, A2] the
                    // result is [A1 with nested [A1, A2], B1]: groups keep the order in which each
                    // symbol first appears, and the nested list includes the head itself.
                    if (investments.size > 1) {
                        nestedInvestments = investments
                    }
                }
            }

    val investments = SingleLiveEvent<Resource<List<Investment>?>>()
    /**
     * A null data list becomes empty before grouping, so the mapped resource always holds a list.
     */
    val investmentsTransformed = Transformations.map(investments) {
        it.transform { investments ->
            mapToNestedInvestments(investments ?: mutableListOf())
        }
    }
    val priceUpdateLiveData = SingleLiveEvent<Int?>()
    val deleteOperation = MutableLiveData<Resource<Investment>>()
    private val _indices = MutableLiveData<Resource<List<MarketIndex>>>()
    val indices: LiveData<Resource<List<MarketIndex>>> get() = _indices

    fun getInvestments(
        refreshOperation: Boolean = false,
    ) = launch {
        investments.value = Resource.loading()
        investments.value = investmentRepository.getAllInvestments(false, refreshOperation).toResource()
        // Transformations.map recomputes only while investmentsTransformed has an active observer,
        // so this value depends on the screen observing it.
        val list = investmentsTransformed.value?.data
        // A null list gives null here and ends the call. If any row is loading or has a price of
        // 0.0, every row is refetched, not just the missing ones.
        val missingPrice = list?.any { it.isLoading || it.currentPrice == 0.0 }
        if (missingPrice != true) return@launch

        val today = Date()
        var now = Calendar.getInstance().apply {
            time = today
        }
        // When the end date is today, it moves to the next day, so the fetch range runs past
        // today.
        if (now.isToday) now = now.nextDay
        // The history window starts seven days before today.
        val from = Calendar.getInstance().apply {
            time = today
            add(Calendar.DAY_OF_YEAR, -7)
        }

        list.forEachIndexed { index, investment ->
            val historyResponse = if (countryRepository.countryCode == "BR") {
                latestDataRepository.marketStackData(investment.companySymbol ?: "", from = from, to = now)
            } else {
                latestDataRepository.yahooData(investment.companySymbol ?: "", from = from, to = now)
            }
            val data = latestDataRepository.withYesterdayPrices(historyResponse)
            val quote = data.firstOrNull { investment.companySymbol == it.symbol }
            // If no quote matches the symbol, the current and yesterday prices fall back to the
            // stored price.
            investment.currentPrice = quote?.priceValue ?: investment.price
            investment.yesterdayPrice = quote?.yesterdayPrice ?: investment.price
            investment.isLoading = false
            // The nested list holds the head row too, so every purchase of the symbol gets the
            // same quote.
            investment.nestedInvestments?.forEach {
                it.currentPrice = quote?.priceValue ?: investment.price
                it.yesterdayPrice = quote?.yesterdayPrice ?: investment.price
                it.isLoading = false
            }
            // This fires after each row, so the screen can update row by row while later symbols
            // are still being fetched.
            priceUpdateLiveData.value = index
        }
    }

    fun deleteInvestment(uid: String) = launch {
        deleteOperation.value = Resource.loading()
        deleteOperation.value = investmentRepository.removeInvestmentByUid(uid).toResource()
        // The event is logged only when the delete result carries data.
        deleteOperation.value?.data?.also {
            eventLoggerManager.logEvent(
                "investment_deleted", Bundle().apply {
                    putString("user_id", it.userUID)
                    putString("investment_uid", it.uid)
                    putString("symbol", it.companySymbol)
                }
            )
        }
    }

    fun loadIndices() = launch {
        // Placeholders are shown first, then replaced by the fetched indices.
        _indices.value = indexRepository.getPlaceholderIndices().toResource()
        val data = indexRepository.fetchIndices()
        _indices.value = data.toResource()
    }

    fun getSavedInvestments() =
        (investmentRepository.getInvestments().ifEmpty {
            // If nothing is stored, rows are built from the saved uids and marked loading, so the
            // list can render before any data arrives.
            prefs.investmentsUid.map { uid ->
                Investment(uid = uid, isLoading = true)
            }
        }).toMutableList().run(::mapToNestedInvestments)

    var daysGainType: String
        get() = prefs.daysGainType
        set(value) {
            prefs.daysGainType = value
        }

    var investmentsType: String
        get() = prefs.investmentsType
        set(value) {
            prefs.investmentsType = value
        }

    val countryCode get() = countryRepository.countryCode

    fun resetLastRefreshOperation() = investmentRepository.resetLastFetchTime()
}
