/*
 * Shows one stock's price history as a line chart, with a row of interval choices, a name and
 * symbol header, the current price and the percentage change. onViewCreated loads the arguments
 * into the view model, lays out the header, the list and the chart, and then starts the observers.
 * The observers react to the view model's entry and stock LiveData and to bundles posted under
 * "stock" and "refresh_data" on the current back stack entry's saved state handle. The fragment
 * reports results through that same handle under "chart_data" and "ticker_not_found". Every view
 * is looked up by id through view?, so these calls do nothing once the view is gone.
 */
package com.brarilor.trading.ui.chart.stock

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Interval
import com.brarilor.trading.model.IntervalType
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.ui._core.MyMarkerView
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.round
import com.brarilor.trading.ui._core.setData
import com.brarilor.trading.ui._core.setTextColorRes
import com.brarilor.trading.ui._core.configureLineChart
import com.brarilor.trading.ui.chart.adapter.IntervalAdapter
import java.text.DateFormat
import javax.inject.Inject
import javax.inject.Named

class StockChartFragment : ViewModelFragment() {
    @Inject
    @Named
    lateinit var dateFormat: DateFormat

    override val viewModel: StockChartViewModel by injectViewModels()
    override val layoutRes: Int = R.layout.fragment_stock_chart
    override var handleOnBackPressed = false

    /**
     * Created lazily with an empty list; configureIntervals later supplies the items and the width
     * of each item.
     */
    private val intervalAdapter by lazy {
        IntervalAdapter(arrayListOf(), object : OnItemClickListener<Interval> {
            override fun onItemClick(t: Interval, i: Int) {
                val marker = view?.findViewById<LineChart>(ViewIds.lineChart)?.marker as? MyMarkerView
                if (marker?.eodDateFormatter == null) {
                    (view?.findViewById<LineChart>(ViewIds.lineChart)?.marker as? MyMarkerView)?.eodDateFormatter =
                        dateFormat
                }

                (view?.findViewById<LineChart>(ViewIds.lineChart)?.marker as? MyMarkerView)?.intraday =
                    (t.type == IntervalType.Day)
                // The marker's intraday mode is set before the reload, so only the Day interval
                // type formats the new entries as intraday.
                onIntervalClick(i)
            }
        })
    }

    private fun addObservers() {
        // Shared by every emission for this view: the first success or the single retry clears it,
        // so at most one automatic retry happens per view.
        var tryAgain = true
        viewModel.dataEntries.observe(viewLifecycleOwner) {
            handleResourceData(
                it,
                {
                    tryAgain = false
                    // Zero or one point counts as not found, but the result is still reported as a
                    // success and drawn.
                    if (it.isNullOrEmpty() || it.size == 1) {
                        onTickerNotFound()
                    }
                    navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("chart_data")?.value =
                        bundleOf("success" to true)
                    setData(it)
                },
                { error, _ ->
                    if (error is RefreshTimeoutException) {
                        // A timeout reports failure with the wait in seconds; it neither retries
                        // nor marks the ticker missing.
                        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
                            "chart_data"
                        )?.value =
                            bundleOf("success" to false, "seconds" to error.timeoutSeconds)
                    } else if (tryAgain) {
                        // Retry once before reporting the ticker as missing
                        tryAgain = false
                        viewModel.requestData()
                    } else {
                        onTickerNotFound()
                    }
                })
        }

        // A new "stock" bundle replaces the arguments and repeats the header setup, then refreshes
        // the labels and the interval widths.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("stock")
            ?.observe(viewLifecycleOwner) {
                viewModel.handelArguments(it)
                updateHeader()
                updateInfo()
                configureIntervals()
            }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("refresh_data")
            ?.observe(viewLifecycleOwner) {
                // The flag is written into the delivered bundle itself, so if the same LiveData
                // value is delivered again, for example to a recreated view, it does not trigger
                // another refresh.
                if (!it.getBoolean("handled")) {
                    it.putBoolean("handled", true)
                    viewModel.requestData(true)
                }
            }

        // On success the labels are refreshed and the price shows freshData in the view model's
        // currency, or blank if there is none; on error only the progress bar is hidden.
        viewModel.stock.observe(viewLifecycleOwner) {
            handleResourceData(it, {
                updateInfo()
                (view?.findViewById<AppCompatTextView>(ViewIds.priceText))?.text =
                    it?.freshData?.formattedPrice(viewModel.currency) ?: ""
            }, { _, _ ->
                hideProgressBar()
            })
        }
    }

    /**
     * Splits the window width evenly among the intervals with integer division; for example, width
     * 1080, a medium offset of 16 px (so 32) and 4 intervals give (1080 - 32) / 4 = 262 px each.
     */
    private fun configureIntervals() {
        val offset = if (viewModel.hideHeader) {
            resources.getDimensionPixelOffset(R.dimen.offset_medium) * 2
        } else {
            0
        }
        // API 30 and later read the current window bounds; older versions fall back to the
        // deprecated display metrics.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.windowManager?.currentWindowMetrics?.bounds?.width() ?: 0
        } else {
            @Suppress("DEPRECATION")
            val metrics = DisplayMetrics().also {
                activity?.windowManager?.defaultDisplay?.getMetrics(it)
            }
            metrics.widthPixels
        }
        val progressWidth = (width - offset) / viewModel.intervals.size
        intervalAdapter.progressWidth = progressWidth
        intervalAdapter.updateItems(viewModel.intervals)
    }

    private fun configureLineChart() {
        // On selection, every circle gets radius 10, and a color list parallel to the entries
        // colors only the entry at the selected x, green when the series ended above its start and
        // red-orange otherwise; all other entries get 0.
        view?.findViewById<LineChart>(ViewIds.lineChart)?.configureLineChart(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                val list = viewModel.dataEntries.value?.data?.toList()
                list?.let {
                    // Equal first and last values count as not positive.
                    val isPositivePrice = (list.lastOrNull()?.y ?: 0f) > (list.firstOrNull()?.y ?: 0f)
                    (view?.findViewById<LineChart>(ViewIds.lineChart)?.data?.getDataSetByIndex(0) as LineDataSet).apply {
                        setCircleRadius(10.0f)
                        // Only the selected entry gets a visible circle color
                        setCircleColors(list.mapNotNull {
                            if (it.x == entry?.x) context?.getColorCompat(if (isPositivePrice) R.color.emerald else R.color.red_orange) else 0
                        })
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onNothingSelected() = Unit
        }, { value, _ ->
            viewModel.selectedInterval?.formatMillisToValue(value)
        })
    }

    /**
     * Moves the adapter's highlight; the reloaded entries arrive through the dataEntries observer.
     */
    fun onIntervalClick(index: Int) {
        intervalAdapter.updateCurrentPosition(index)
        viewModel.onIntervalUpdated()
    }

    /**
     * Reports the symbol and the selected interval's name to whoever observes "ticker_not_found".
     */
    fun onTickerNotFound() {
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("ticker_not_found")?.value =
            bundleOf("symbol" to viewModel.symbol, "interval" to viewModel.selectedInterval?.name)
    }

    fun setData(data: List<Entry>) {
        // INVISIBLE keeps the chart's layout space while it is hidden.
        if (data.isEmpty()) {
            view?.findViewById<LineChart>(ViewIds.lineChart)?.visibility = View.INVISIBLE
            onTickerNotFound()
        } else {
            updatePercentage(data)
            view?.findViewById<LineChart>(ViewIds.lineChart)?.let { lineChart ->
                val colors = ArrayList<Int>(data.size).apply {
                    // All-zero circle colors, so no point is marked until a value is selected.
                    repeat(data.size) { this.add(0) }
                }
                lineChart.setData(
                    data,
                    colors,
                    viewModel.stock.value?.data?.symbol ?: "".getFormattedSymbol()
                )
            }
            view?.findViewById<LineChart>(ViewIds.lineChart)?.visibility = View.VISIBLE
        }
    }

    /**
     * The interval list scrolls horizontally.
     */
    private fun setListeners() {
        view?.findViewById<RecyclerView>(ViewIds.intervalsList)?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(ViewIds.intervalsList)?.adapter = intervalAdapter

        (view?.findViewById<LineChart>(ViewIds.lineChart)?.marker as? MyMarkerView)?.eodDateFormatter = dateFormat
    }

    private fun updateHeader() {
        // A hidden header lets the chart wrap its content; a visible one sets height 0, which in a
        // ConstraintLayout makes the chart fill its constraints.
        if (viewModel.hideHeader) {
            view?.findViewById<Group>(ViewIds.headerGroup)?.visibility = View.GONE
            view?.findViewById<LineChart>(ViewIds.lineChart)
                ?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            view?.findViewById<Group>(ViewIds.headerGroup)?.visibility = View.VISIBLE
            view?.findViewById<LineChart>(ViewIds.lineChart)
                ?.layoutParams?.height = 0
        }
    }

    fun updateInfo() {
        view?.findViewById<AppCompatTextView>(ViewIds.nameText)?.text = viewModel.name ?: ""

        // Produces a label such as "XYZ: ABC"; the exchange prefix is dropped when it is null.
        val stock = viewModel.stockExchangeName?.let { "$it: " }
            ?: ""
        val symbol = viewModel.symbol?.getFormattedSymbol() ?: ""
        view?.findViewById<AppCompatTextView>(ViewIds.symbolText)?.text = "$stock$symbol"
    }

    private fun updatePercentage(data: List<Entry>) {
        // The small fallback is used only for an empty list, so it keeps the division away from
        // zero in that case.
        val firstPrice = data.firstOrNull()?.y ?: 0.0001f
        val lastPrice = data.lastOrNull()?.y ?: 0f
        val isPositivePrice = lastPrice > firstPrice
        // With first 100 and last 110, this gives (110 - 100) / 100 * 100 = 10.0, shown as
        // "+10.0%".
        val percentage = ((((lastPrice - firstPrice) / firstPrice) * 100).toDouble().round(2))
        // Negative results already carry their minus sign; zero shows no sign.
        val sign = if (isPositivePrice) "+" else ""
        view?.findViewById<AppCompatTextView>(ViewIds.percentageText)?.text = "$sign${percentage}%"
        view?.findViewById<AppCompatTextView>(ViewIds.percentageText)?.setTextColorRes(if (isPositivePrice) R.color.emerald else R.color.red_orange)
    }

    override fun onDestroyView() {
        viewModel.resetLastRefreshOperation()
        // Detaches the adapter, which lives as long as the fragment, so it stops referring to the
        // destroyed RecyclerView.
        view?.findViewById<RecyclerView>(ViewIds.intervalsList)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so that updateHeader sees hideHeader, and listeners run before
        // the observers so that the adapter and the marker formatter are in place when data
        // arrives.
        viewModel.handelArguments(arguments)
        updateHeader()
        setListeners()
        configureLineChart()
        addObservers()
    }
}
