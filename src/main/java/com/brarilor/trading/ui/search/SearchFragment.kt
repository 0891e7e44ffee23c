/*
 * Runs a stock search screen: the user types into an autocomplete field, picks a result, and then
 * either adds it to or removes it from the watchlist, or carries it on to the add/edit stocks
 * screen. The view model holds the search state and the selected stock, and the fragment observes
 * its LiveData to fill the dropdown adapter and restyle the buttons. Data passes to and from other
 * screens as Bundles in the current back stack entry's SavedStateHandle, keyed by strings.
 * Incoming bundles are marked "handled" so that a value delivered again is not acted on twice. A
 * failed "chart_data" result turns pull-to-refresh into a refresh button with a countdown.
 */
package com.brarilor.trading.ui.search

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton
import androidx.transition.TransitionInflater
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.repository._core.UnexpectedException
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.putStock
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.widget.ClearableAutoCompleteTextView
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import com.brarilor.trading.ui._core.widget.ToolbarWithMenu
import com.brarilor.trading.ui.stocks.add.adapter.StockSearchAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SearchFragment : ViewModelFragment() {

    override val viewModel: SearchViewModel by injectViewModels()

    override val layoutRes = R.layout.fragment_search

    /**
     * The running countdown coroutine. It is cancelled before a new one starts and when chart data
     * succeeds, so at most one countdown updates the button.
     */
    private var timerJob : Job? = null

    /**
     * Lazy because requireContext() is not usable while the fragment is being constructed. It
     * starts empty and is filled through updateItems from filterResultLiveData.
     */
    private val adapter: StockSearchAdapter by lazy {
        StockSearchAdapter(requireContext(), R.layout.list_item_stock_search_with_margin,
            mutableListOf<Stock>(), viewModel.filter)
    }

    private fun addObservers() {
        viewModel.searchTermLiveData.observe(viewLifecycleOwner) {
            // A null search term is passed to the adapter as an empty string.
            adapter.searchTerm = it ?: ""
        }

        // While loading, the clear button gives way to the progress bar, and the two swap back
        // afterwards. A response with null data leaves the current list as it is.
        viewModel.filterResultLiveData.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, { response ->
               response.data?.let { adapter.updateItems(it) }
            }, onLoading =  {
                view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.search_tv)?.hideClearButton()
                view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.VISIBLE
            }, onHideLoading = {
                view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.INVISIBLE
                view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.search_tv)?.showClearButton()
            })
        }

        viewModel.stockLiveData.observe(viewLifecycleOwner) { stock ->
            if (stock == null) return@observe
            updateButton()
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("stock")?.value = bundleOf(
                "symbol" to stock.symbol,
                "exchange_symbol" to stock.stockExchange?.mic,
                "exchange_name" to stock.stockExchange?.acronym,
                "name" to stock.name
            )
        }

        viewModel.watchlistLiveData.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, onSuccess = {
                showToast(R.string.item_added_to_the_watchlist)
                onBackPressed()
            }, onError = { error, message ->
                if(error is UnexpectedException) {
                    navController?.navigateSafe(
                        R.id.action_searchFragment_to_getProAccountFragment,
                        bundleOf("type" to "search")
                    )
                } else {
                    showToast(message)
                }
            })
        }

        viewModel.removeFromWatchlistLiveData.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, onSuccess = {
                showToast(R.string.item_removed_from_the_watchlist)
                updateButton()
            })
        }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("ticker_not_found")?.observe(viewLifecycleOwner) {
            handleTickerNotFound(it)
        }

        // LiveData hands its last value to a new observer, for example after the view is
        // recreated. Setting "handled" on that same Bundle stops one request from adding to the
        // watchlist twice.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("add_to_watchlist")?.observe(viewLifecycleOwner) { data ->
            if(data.getBoolean("handled")) {
                return@observe
            } else {
                data.putBoolean("handled", true)
            }

            eventLoggerManager?.logEvent("search_add_watchlist_clicked")
            viewModel.addWatchlist()
        }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("chart_data")?.observe(viewLifecycleOwner) { data ->
            if(data.getBoolean("handled")) {
                return@observe
            } else {
                data.putBoolean("handled", true)
            }
            // On success the countdown stops, swipe refresh comes back, and the refresh button and
            // message are hidden. On failure the button shows and counts down from the given
            // "seconds".
            if(data.getBoolean("success")) {
                timerJob?.cancel()
                timerJob = null
                view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.refresh)?.isEnabled = true
                view?.findViewById<MaterialButton>(ViewIds.btnRefresh)?.visibility = View.GONE
                view?.findViewById<RefreshMessageView>(ViewIds.progress_text)?.visibility = View.GONE
            } else {
                showRefreshButton()
                startRefreshTimer(data.getInt("seconds"))
            }
        }
    }

    private fun addStock() {
        // The stock is stored under "search_stock" only when one is selected, but navigation
        // happens either way.
        viewModel.stock?.let {
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("search_stock")?.value =
                Bundle().putStock(viewModel.stock)
        }

        navController?.navigateSafe(R.id.action_searchFragment_to_addEditStocksFragment)
    }

    private fun handleTickerNotFound(data: Bundle) {
        // A bundle that has already been handled is ignored. Otherwise watchlist mode opens a
        // dialog with the same bundle, and any other mode shows a toast. A missing symbol or
        // interval becomes an empty string.
        if(data.getBoolean("handled")) {
            return
        }
        val symbol = data.getString("symbol") ?: ""
        val interval = data.getString("interval") ?: ""

        if(viewModel.isWatchlist) {
            navController?.navigateSafe(R.id.action_searchFragment_to_tickerNotFoundDialogFragment, data)
        } else {
            showToast(getString(R.string.format_ticket_not_found, symbol.getFormattedSymbol(), interval))
        }
        data.putBoolean("handled", true)
    }

    private fun hideSearchClose() {
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.search_tv)?.hideClearButton()
    }

    private fun setListeners() {
        // toolbar
        view?.findViewById<AppCompatImageView>(ViewIds.toolbar_back_icon)?.setOnClickListener {onBackPressed()}

        view?.findViewById<MaterialButton>(ViewIds.btnAdd)?.setOnClickListener {
            eventLoggerManager?.logEvent("search_add_stock_toolbar_clicked")
            addStock()
        }

        view?.findViewById<MaterialButton>(ViewIds.btnOk)?.setOnClickListener {
            // Watchlist mode with the stock already listed removes it, watchlist mode without it
            // adds it, and any other mode goes to the add-stock flow.
            if (viewModel.isWatchlist && viewModel.hasStockInWatchlist) {
                eventLoggerManager?.logEvent("search_remove_from_watchlist_clicked")
                viewModel.removeFromWatchlist()
            } else if(viewModel.isWatchlist) {
                eventLoggerManager?.logEvent("search_add_watchlist_clicked")
                viewModel.addWatchlist()
            } else {
                eventLoggerManager?.logEvent("search_add_stock_clicked")
                addStock()
            }
        }

        val tv = view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.search_tv)

        // dropdown list
        tv?.setAdapter(adapter)

        // The clicked row's position is passed to the view model, which resolves it to the
        // selected stock.
        tv?.setOnItemClickListener { parent, view, position, id ->
            this.view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.search_tv)?.hideSoftInput()
            hideSearchClose()
            viewModel.onStockSelected(position)
        }

        // refresh
        this.view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.refresh)?.setProgressBackgroundColorSchemeColor(
            requireContext().getColorCompat(android.R.color.transparent)
        )
        // A pull gesture does not reload anything itself; it only swaps the gesture for the
        // refresh button.
        this.view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.refresh)?.setOnRefreshListener {
            showRefreshButton()
        }
        this.view?.findViewById<MaterialButton>(ViewIds.btnRefresh)?.setOnClickListener {
            // The refresh request is posted as a bundle for whatever observes "refresh_data" on
            // this back stack entry.
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("refresh_data")?.value = bundleOf("refresh" to true)
        }

        this.view?.findViewById<RefreshMessageView>(ViewIds.progress_text)?.setOnClickListener {
            navController?.navigateSafe(R.id.action_searchFragment_to_getProAccountFragment, bundleOf("type" to "search"))
        }
    }

    private fun showRefreshButton() {
        // Setting isRefreshing to false stops the swipe spinner, and disabling the layout blocks
        // further pulls while the button is shown.
        this.view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.refresh)?.apply {
            isRefreshing = false
            isEnabled = false
        }

        this.view?.findViewById<MaterialButton>(ViewIds.btnRefresh)?.apply {
            isEnabled = true
            visibility = View.VISIBLE
        }

        this.view?.findViewById<MaterialButton>(ViewIds.btnRefresh)?.setText(R.string.refresh)
    }

    private fun startRefreshTimer(seconds: Int) {
        view?.findViewById<RefreshMessageView>(ViewIds.progress_text)?.visibility = View.VISIBLE
        // The message hides after 10 seconds, separately from the countdown, and this coroutine is
        // not kept in timerJob.
        launch {
            delay(10_000)
            view?.findViewById<RefreshMessageView>(ViewIds.progress_text)?.visibility = View.INVISIBLE
        }
        timerJob?.cancel()
        timerJob = launch {
            view?.findViewById<MaterialButton>(ViewIds.btnRefresh)?.isEnabled = false
            // With seconds = 3 the button stays disabled and reads the formatted 3, 2 and 1 after
            // one, two and three seconds, then the plain refresh text after four seconds, and then
            // it is enabled. A negative value skips the loop and enables it at once.
            for (counter in seconds downTo 0) {
                delay(1000)
                view?.findViewById<MaterialButton>(ViewIds.btnRefresh)?.apply {
                    if (counter == 0) {
                        text = getString(R.string.refresh)
                    } else {
                        text = getString(R.string.format_refresh, counter)
                    }
                }
            }
            view?.findViewById<MaterialButton>(ViewIds.btnRefresh)?.isEnabled = true
        }
    }

    private fun updateButton() {
        // Watchlist mode shows a red remove button or a green add button, depending on whether the
        // stock is already listed, and shows the toolbar add button. Other modes show a green "add
        // stock" button and hide the toolbar button.
        if(viewModel.isWatchlist) {
            if(viewModel.hasStockInWatchlist) {
                view?.findViewById<MaterialButton>(ViewIds.btnOk)?.apply {
                    setText(R.string.remove_from_watchlist)
                    backgroundTintList = ColorStateList.valueOf(requireContext().getColorCompat(R.color.red_orange))
                }
            } else {
                view?.findViewById<MaterialButton>(ViewIds.btnOk)?.apply {
                    setText(R.string.add_to_watchlist)
                    backgroundTintList = ColorStateList.valueOf(requireContext().getColorCompat(R.color.emerald))
                }
            }
            view?.findViewById<MaterialButton>(ViewIds.btnAdd)?.visibility = View.VISIBLE
            showProgressBar()

        } else {
            view?.findViewById<MaterialButton>(ViewIds.btnOk)?.apply {
                backgroundTintList = ColorStateList.valueOf(requireContext().getColorCompat(R.color.emerald))
            }
            view?.findViewById<MaterialButton>(ViewIds.btnAdd)?.visibility = View.GONE
            view?.findViewById<MaterialButton>(ViewIds.btnOk)?.setText(R.string.add_stock)
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden before popping so that it does not stay open over the previous
        // screen.
        if(isKeyboardVisible) {
            hideKeyboard()
        }
        navController?.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared elements animate in with the platform move transition.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, not the view, so it is detached before
        // the view goes away.
        val tv = view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.search_tv)
        tv?.setAdapter(null)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Focus and the keyboard are given only when the field is blank and the screen is not in
        // watchlist mode.
        if(view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.search_tv)?.text.isNullOrBlank() &&  !viewModel.isWatchlist) {
            view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.search_tv)?.requestFocus()

            showKeyboard()
        }
    }

    override fun onStop() {
        super.onStop()

        // Closing the dropdown on stop keeps its popup from outliving the visible screen.
        this.view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.search_tv)?.dismissDropDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be handled first because updateButton and the listeners read isWatchlist
        // from the view model.
        viewModel.handleArguments(this.arguments)

        this.view?.findViewById<ToolbarWithMenu>(ViewIds.toolbar)?.setTitle(R.string.search)

        setListeners()
        addObservers()
        // Sets the initial button state before any stock is observed.
        updateButton()
    }
}
