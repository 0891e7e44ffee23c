/*
 * Holds the state behind a stock chart screen. Screen arguments set the symbol and exchange, and a
 * request then loads stock history for the selected interval into one LiveData. Two mapped
 * LiveData views derive from it: one exposes the result's data, and one turns its price points
 * into sorted chart entries. The selected interval is read again each time data is requested or
 * mapped, so a new selection shows only after onIntervalUpdated or requestData runs.
 */
package com.brarilor.trading.ui.chart.stock

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.github.mikephil.charting.data.Entry
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.api.model.marketstack.StockResult
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.StockDataRepository
import com.brarilor.trading.model.Interval
import com.brarilor.trading.model.IntervalType
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.round
import com.brarilor.trading.ui._core.toResource
import com.brarilor.trading.ui._core.transform
import javax.inject.Inject

/**
 * View Model containing stock chart data
 */
class StockChartViewModel @Inject constructor(
    private val eventLoggerManager: AnalyticsTracker,
    private val countryRepository: CountryRepository,
    private val stockChartRepository: StockDataRepository,
) : BaseViewModel() {

    /**
     * Single source for both mapped views; requestData writes a loading value to it and then the
     * fetched result.
     */
    private val histories = MutableLiveData<Resource<StockResult>>()

    val stock = Transformations.map(histories) { resource ->
        resource.transform { it?.data }
    }

    var symbol: String? = null
    var stockExchangeSymbol: String? = null
    var stockExchangeName: String? = null
    var name: String? = null
    var hideHeader = false

    val currency get() = countryRepository.currencyCode

    /**
     * Built once, on first access, from the country code; 1M and 3M receive opposite flags from
     * isUS, so the country decides which of the two gets true.
     */
    val intervals: List<Interval> by lazy {
        val isUS = countryRepository.countryCode == "US"
        listOf(
            Interval(1, IntervalType.Day, "1D"),
            Interval(1, IntervalType.Week, "1W"),
            Interval(1, IntervalType.Month, "1M", isUS),
            Interval(3, IntervalType.Month, "3M", !isUS),
            Interval(6, IntervalType.Month, "6M"),
            Interval(1, IntervalType.Year, "1Y")
        )
    }

    val dataEntries = Transformations.map(histories) { resource ->
        resource.transform {
            // Day intervals chart intraday points; every other interval uses end-of-day points.
            val items = if (selectedInterval?.type == IntervalType.Day) {
                it?.data?.intraday
            } else {
                it?.data?.eod
            }

            items
                ?.map {
                    // A missing date or close price becomes 0 on that axis.
                    Entry(
                        selectedInterval?.formatDateToMillis(it?.date) ?: 0f,
                        it?.close?.round(2)?.toFloat() ?: 0f
                    )
                }
                ?.filter {
                    // Non-day points must lie strictly between the interval bounds, and a missing
                    // bound counts as 0. For example, with bounds 1000 and 5000, points at x=1000
                    // and x=5000 are dropped.
                    if (selectedInterval?.type == IntervalType.Day) {
                        true
                    } else {
                        it.x > selectedInterval?.dateFrom()
                            ?.time ?: 0 && it.x < selectedInterval?.dateTo?.time ?: 0
                    }
                }
                ?.sortedBy { it.x }
                ?: mutableListOf()
        }
    }

    /**
     * A null bundle leaves every text field null and hideHeader false, so requestData then returns
     * without loading.
     */
    fun handelArguments(bundle: Bundle?) {
        symbol = bundle?.getString("symbol")
        stockExchangeSymbol = bundle?.getString("exchange_symbol")
        stockExchangeName = bundle?.getString("exchange_name")
        name = bundle?.getString("name")
        hideHeader = bundle?.getBoolean("hide_header") ?: false
        requestData()
    }

    fun onIntervalUpdated() {
        eventLoggerManager.logEvent(
            "interval_${selectedInterval?.name?.lowercase()}_selected",
            bundleOf("current_interval" to selectedInterval?.name)
        )
        requestData()
    }

    fun requestData(refresh: Boolean = false) {
        val interval = selectedInterval
        // Nothing is loaded until an interval is selected and a symbol is set.
        if (interval == null || symbol == null) return
        launch {
            histories.value = Resource.loading()
            histories.value =
                stockChartRepository
                    .fetchStockData(
                        interval,
                        symbol,
                        stockExchangeSymbol,
                        countryRepository.countryCode,
                        refresh
                    )
                    .toResource()
        }
    }

    fun resetLastRefreshOperation() {
        stockChartRepository.clearRefreshTime()
    }

    /**
     * Recomputed on each access; null when no interval is flagged current.
     */
    val selectedInterval: Interval?
        get() = intervals.firstOrNull { it.isCurrent }

}
