/*
 * Shows the user's watchlist in a list with a stock search box above it, and drives both from
 * LiveData streams on the view model. onActivityCreated attaches the two lazily built adapters,
 * wires listeners, registers observers and only then asks for the first load. Refreshing happens
 * in steps: a pull gesture only reveals a refresh button, the button triggers the load, and a
 * RefreshTimeoutException result disables the button while it counts down. Tapping a row or
 * picking a search suggestion navigates to the detail or search screen with arguments in a Bundle.
 */
package com.brarilor.trading.ui.watchlist

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Watchlist
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.widget.ClearableAutoCompleteTextView
import com.brarilor.trading.ui._core.widget.RecyclerViewWithEmpty
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import com.brarilor.trading.ui._core.findNavControllerSafe
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui.stocks.add.adapter.StockSearchAdapter
import com.brarilor.trading.ui.watchlist.adapter.WatchlistAdapter
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class WatchlistFragment : ViewModelFragment() {
    override val layoutRes = R.layout.fragment_watchlist
    private val viewModelDelegate = injectViewModels<WatchlistViewModel>()
    override val viewModel: WatchlistViewModel by viewModelDelegate
    @Inject
    lateinit var decimalFormat: DecimalFormat
    /**
     * Built lazily, so it is created on first access in onActivityCreated, after decimalFormat has
     * been injected; building it earlier would read the lateinit field before it is set.
     */
    private val adapterDelegate =
        lazy {
            WatchlistAdapter(
                object : OnItemClickListener<Watchlist> {
                    override fun onItemClick(
                        item: Watchlist,
                        position: Int,
                    ) {
                        hideKeyboard()
                        // navController can be null, and then the tap does nothing; the four
                        // string arguments carry the row's company and exchange to the detail
                        // screen.
                        navController?.navigateSafe(
                            R.id.action_mainFragment_to_watchlistDetailFragment,
                            args =
                                Bundle().apply {
                                    putString("symbol", item.companySymbol)
                                    putString("name", item.companyName)
                                    putString("exchange_symbol", item.exchangeSymbol)
                                    putString("exchange_name", item.exchangeName)
                                },
                        )
                    }
                },
                viewModel.getWatchlistAll(),
                decimalFormat,
            )
        }
    internal val adapter: WatchlistAdapter by adapterDelegate
    /**
     * Lazy for the same reason as the list adapter, and also because requireContext() needs the
     * fragment to be attached.
     */
    private val searchAdapterDelegate =
        lazy {
            StockSearchAdapter(
                requireContext(),
                R.layout.list_item_stock_search_with_margin,
                arrayListOf(),
                viewModel.filter,
            )
        }
    internal val searchAdapter: StockSearchAdapter by searchAdapterDelegate
    /**
     * Holds only the countdown job, so a new timeout can cancel the previous countdown before
     * starting another.
     */
    private var timerJob: Job? = null

    private fun addObservers() {
        // On success the rows are replaced, the empty view is attached so an empty list can show
        // its placeholder, and the swipe gesture and hidden button undo what showRefreshButton set
        // up.
        viewModel.watchlistLiveData.observe(viewLifecycleOwner) { resource ->
            handleResourceData(
                resource,
                { resourceData ->
                    adapter.updateItems(resourceData)
                    view?.findViewById<RecyclerViewWithEmpty>(ViewIds.watchlistRecycler)?.setEmptyView(
                        view?.findViewById<View>(ViewIds.emptyView),
                    )
                    view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.setEnabled(true)
                    view?.findViewById<MaterialButton>(ViewIds.buttonRefresh)?.setVisibility(View.GONE)
                },
                { throwable, message ->
                    if (throwable is RefreshTimeoutException) {
                        showRefreshButton()
                        startRefreshTimer(throwable.timeoutSeconds)
                    } else {
                        view?.findViewById<RecyclerViewWithEmpty>(ViewIds.watchlistRecycler)?.setEmptyView(
                            view?.findViewById<View>(ViewIds.emptyView),
                        )
                        showToast(message)
                    }
                },
            )
        }
        // Each emission is a single row position, so only that row is redrawn when its price
        // changes.
        viewModel.priceUpdateLiveData.observe(viewLifecycleOwner) { position ->
            adapter.notifyItemChanged(position)
        }
        // Search results feed the dropdown, and null data is ignored; while loading, the progress
        // bar takes the place of the clear button, and INVISIBLE keeps its space in the layout.
        viewModel.filterResultLiveData.observe(viewLifecycleOwner) { resource ->
            handleResourceData(
                resource,
                { resourceData ->
                    resourceData.data?.let { searchAdapter.updateItems(it) }
                },
                onLoading = {
                    view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.hideClearButton()
                    view?.findViewById<ProgressBar>(ViewIds.searchProgress)?.setVisibility(View.VISIBLE)
                },
                onHideLoading = {
                    view?.findViewById<ProgressBar>(ViewIds.searchProgress)?.setVisibility(View.INVISIBLE)
                    view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.showClearButton()
                },
            )
        }
        // A null stock is skipped; otherwise the input is cleared and the search screen opens with
        // the watchlist flag and the stock name as the term.
        viewModel.stockLiveData.observe(viewLifecycleOwner) { stock ->
            stock?.let {
                view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setText("")
                navController?.navigateSafe(
                    R.id.action_mainFragment_to_searchFragment,
                    args =
                        Bundle().apply {
                            putBoolean("watchlist", true)
                            putString("search_term", it.name)
                        },
                )
            }
        }
        // A null term becomes an empty string, so the adapter never holds null.
        viewModel.searchTermLiveData.observe(viewLifecycleOwner) { searchTerm ->
            searchAdapter.searchTerm = searchTerm ?: ""
        }
    }

    private fun hideSearchClose() {
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.hideClearButton()
    }

    /**
     * Registered before the observers, so the selection path is in place: onStockSelected is
     * called with the dropdown position, and its result returns through stockLiveData.
     */
    private fun setListeners() {
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)
            ?.setOnItemClickListener { _, _, position, _ ->
                view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.hideSoftInput()
                hideSearchClose()
                viewModel.onStockSelected(position)
            }
        view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)
            ?.setProgressBackgroundColorSchemeColor(
                requireContext().getColorCompat(android.R.color.transparent),
            )
        // A pull gesture loads nothing by itself; it stops the spinner and shows the button, and
        // loading starts only when the button calls loadWatchlist(true).
        view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)
            ?.setOnRefreshListener {
                showRefreshButton()
            }
        view?.findViewById<MaterialButton>(ViewIds.buttonRefresh)?.setOnClickListener {
            viewModel.loadWatchlist(true)
        }
        // Tapping the refresh message opens the pro account screen with type "watchlist".
        view?.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_mainFragment_to_getProAccountFragment,
                args =
                    Bundle().apply {
                        putString("type", "watchlist")
                    },
            )
        }
    }

    /**
     * Turns off the swipe gesture until a successful load turns it back on, and shows the button
     * enabled with its plain label.
     */
    fun showRefreshButton() {
        view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.setRefreshing(false)
        view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.setEnabled(false)
        view?.findViewById<MaterialButton>(ViewIds.buttonRefresh)?.setEnabled(true)
        view?.findViewById<MaterialButton>(ViewIds.buttonRefresh)?.setVisibility(View.VISIBLE)
        view?.findViewById<MaterialButton>(ViewIds.buttonRefresh)?.setText(R.string.refresh)
    }

    // Shows the refresh message for ten seconds and counts the refresh button down once per second
    fun startRefreshTimer(seconds: Int) {
        view?.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.setVisibility(View.VISIBLE)
        // This job is not stored in timerJob, so a later call does not cancel it.
        launch {
            delay(10000)
            view?.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.setVisibility(View.INVISIBLE)
        }
        timerJob?.cancel()
        timerJob =
            launch {
                view?.findViewById<MaterialButton>(ViewIds.buttonRefresh)?.setEnabled(false)
                // With seconds = 3 the label reads 3, 2 and 1 at one, two and three seconds, reads
                // the plain refresh text at four seconds, and the button is enabled right after
                // that, so the wait is seconds + 1 seconds.
                for (i in seconds.downTo(0)) {
                    delay(1000)
                    if (i == 0) {
                        view?.findViewById<MaterialButton>(ViewIds.buttonRefresh)
                            ?.setText(
                                getString(R.string.refresh),
                            )
                    } else {
                        view?.findViewById<MaterialButton>(ViewIds.buttonRefresh)
                            ?.setText(
                                getString(R.string.format_refresh, i),
                            )
                    }
                }
                view?.findViewById<MaterialButton>(ViewIds.buttonRefresh)?.setEnabled(true)
            }
    }

    /**
     * Observers are registered before loadWatchlist() is called, so the first result goes to a
     * handler that is already attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<RecyclerViewWithEmpty>(ViewIds.watchlistRecycler)?.setAdapter(adapter)
        view?.findViewById<RecyclerViewWithEmpty>(ViewIds.watchlistRecycler)?.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayout.VERTICAL,
            ),
        )
        // The search button only focuses the input and opens the keyboard; searching itself goes
        // through the input's adapter.
        view?.findViewById<MaterialButton>(ViewIds.buttonSearch)?.setOnClickListener {
            view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.requestFocus()
            showKeyboard()
        }
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setAdapter(searchAdapter)
        setListeners()
        addObservers()
        viewModel.loadWatchlist()
    }

    /**
     * Back returns to nav_home_main by popping the stack, and navigates there directly when that
     * destination is not on the stack.
     */
    override fun onBackPressed() {
        findNavControllerSafe(R.id.nav_host)?.let {
            if (!it.popBackStack(R.id.nav_home_main, false)) {
                it.navigateSafe(R.id.nav_home_main)
            }
        }
    }

    /**
     * The adapters are fragment fields that outlive the view, so they are detached from the views
     * being destroyed, after the view model's last refresh operation is reset.
     */
    override fun onDestroyView() {
        viewModel.resetLastRefreshOperation()
        view?.findViewById<RecyclerViewWithEmpty>(ViewIds.watchlistRecycler)?.setAdapter(null)
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setAdapter(null)
        super.onDestroyView()
    }

    /**
     * Closes the suggestion popup when the fragment stops, so it is not left open over whatever
     * appears next.
     */
    override fun onStop() {
        super.onStop()
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.dismissDropDown()
    }
}
