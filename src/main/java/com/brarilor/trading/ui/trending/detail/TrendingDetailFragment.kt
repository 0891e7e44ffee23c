/*
 * Shows one stock's details with a watchlist add/remove button, and exchanges Bundles with other
 * screens through LiveData keys on the current back stack entry's savedStateHandle. Arguments go
 * to the view model first. The observers and click handlers are then registered, and the details
 * load last. Results posted under "chart_data" switch the screen between normal swipe-refresh and
 * a manual mode. In manual mode a countdown coroutine held in timerJob keeps the refresh button
 * disabled. The "chart_data" and "ticker_not_found" bundles get a "handled" flag, so a value
 * redelivered to a new observer is not acted on twice.
 */
package com.brarilor.trading.ui.trending.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.putStock
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class TrendingDetailFragment : ViewModelFragment() {
    override val layoutRes: Int = R.layout.fragment_trending_detail
    override val viewModel: TrendingDetailViewModel by injectViewModels()
    /**
     * Kept so a newer countdown or a successful chart result can cancel the running one.
     */
    private var timerJob: Job? = null

    /**
     * Shows the not-found toast once per Bundle. The flag is written into the same instance that
     * LiveData redelivers, so recreating the view does not repeat the toast. A missing symbol or
     * interval becomes an empty string.
     */
    private fun handleTickerNotFound(it: Bundle) {
        if (it.getBoolean("handled")) {
            return
        }
        val symbol = it.getString("symbol") ?: ""
        val interval = it.getString("interval") ?: ""
        val symbolString = symbol.getFormattedSymbol()
        showToast(getString(R.string.format_ticket_not_found, symbolString, interval))
        it.putBoolean("handled", true)
    }

    /**
     * Enters manual mode: stops the spinner, disables the swipe gesture and shows an enabled
     * refresh button. Both a swipe and a failed chart result lead here.
     */
    private fun showRefreshButton() {
        val refresh = view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.id_refresh)
        refresh?.isRefreshing = false
        refresh?.isEnabled = false
        val btn = view?.findViewById<MaterialButton>(ViewIds.id_button)
        btn?.isEnabled = true
        btn?.visibility = View.VISIBLE
        btn?.setText(R.string.refresh)
    }

    /**
     * The message hides after 10 seconds in its own coroutine, which timerJob does not track, so
     * cancelling the countdown leaves it running.
     */
    private fun startRefreshTimer(seconds: Int) {
        view?.findViewById<RefreshMessageView>(ViewIds.id_refresh_message)?.visibility =
            View.VISIBLE
        launch {
            delay(10000)
            view?.findViewById<RefreshMessageView>(ViewIds.id_refresh_message)?.visibility =
                View.INVISIBLE
        }
        // Cancelled first so two countdowns never write to the same button.
        timerJob?.cancel()
        timerJob = launch {
            val btn = view?.findViewById<MaterialButton>(ViewIds.id_button)
            btn?.isEnabled = false

            // Runs seconds+1 ticks, each labelled after its delay. For seconds = 2 the labels are
            // 2, 1 and then refresh at 3 s, after which the button is enabled. The button is
            // looked up again each tick because the view may be gone.
            for (second in seconds downTo 0) {
                delay(1000)
                val str = if (second == 0)
                    getString(R.string.refresh) else
                    getString(R.string.format_refresh, second)
                view?.findViewById<MaterialButton>(ViewIds.id_button)?.text = str
            }
            view?.findViewById<MaterialButton>(ViewIds.id_button)?.isEnabled = true
        }
    }

    /**
     * Used as well after a watchlist add or remove succeeds, to leave the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navController?.navigateUp()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        // Must run before the watchlist state is read and before the details load at the end.
        viewModel.handleArgs(arguments)

        // The label and tint are set only once here: red_orange with remove when added, emerald
        // with add otherwise.
        val watchlistAdded = viewModel.isWatchlistAdded()
        if (watchlistAdded) {
            view.findViewById<MaterialButton>(ViewIds.id_add)?.setText(R.string.remove_from_watchlist)
            view.findViewById<MaterialButton>(ViewIds.id_add)?.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColorCompat(R.color.red_orange))
        } else {
            view.findViewById<MaterialButton>(ViewIds.id_add)?.setText(R.string.add_to_watchlist)
            view.findViewById<MaterialButton>(ViewIds.id_add)?.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColorCompat(R.color.emerald))
        }

        view.findViewById<MaterialButton>(ViewIds.id_add)?.setOnClickListener {
            viewModel.onWatchlistButtonClicked()
        }

        // The arguments are stored under "search_stock" on this screen's back stack entry before
        // the edit screen opens.
        view.findViewById<MaterialButton>(ViewIds.id_edit)?.setOnClickListener {
            //set extras
            val savedStateHandle = navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("search_stock")
            savedStateHandle?.value = arguments
            navController?.navigateSafe(R.id.action_trendingDetailFragment_to_addEditStocksFragment)
        }

        viewModel.removeFromWatchlistLiveData.observe(viewLifecycleOwner, {
            handleResource(it, {
                showToast(R.string.item_removed_from_the_watchlist)
                this.onBackPressed()
            })
        })

        viewModel.addToWatchlistLiveData.observe(viewLifecycleOwner, {
            handleResource(it, {
                showToast(R.string.item_added_to_the_watchlist)
                this.onBackPressed()
            })
        })
        // Replacing the arguments with the loaded stock means a recreated fragment starts from
        // that stock rather than from the original arguments. The same Bundle is posted under
        // "stock".
        viewModel.stockLiveData.observe(viewLifecycleOwner, {
            handleResourceData(
                resource = it, onSuccess = { stock ->
                    this.arguments = Bundle().putStock(stock)
                    navController?.apply {
                        currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("stock")
                            ?.setValue(arguments)
                    }
                }) {}
        })

        // A swipe does not reload anything; it only switches the screen to the refresh button.
        view.findViewById<SwipeRefreshWithoutButton>(ViewIds.id_refresh)?.run {
            setProgressBackgroundColorSchemeColor(
                requireContext().getColorCompat(
                    android.R.color.transparent
                )
            )
            setOnRefreshListener {
                showRefreshButton()
            }
        }

        // Each tap posts a fresh Bundle, so observers of "refresh_data" see every tap as a new
        // value.
        view.findViewById<MaterialButton>(ViewIds.id_button)?.setOnClickListener {
            val savedStateHandle = navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("refresh_data")
            savedStateHandle?.value = bundleOf("refresh" to true)
        }
        // A tap on the message opens the pro account screen with type "search".
        view.findViewById<RefreshMessageView>(ViewIds.id_refresh_message)?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_trendingDetailFragment_to_getProAccountFragment,
                bundleOf("type" to "search")
            )
        }
        val savedStateHandle = navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("chart_data")
        savedStateHandle?.observe(viewLifecycleOwner, {
            if (it.getBoolean("handled")) {
                return@observe
            }
            it.putBoolean("handled", true)
            // On success the countdown is cancelled and cleared, swiping works again, and the
            // button and message are removed from the layout.
            if (it.getBoolean("success")) {
                timerJob?.cancel()
                timerJob = null

                val refresh = view.findViewById<SwipeRefreshWithoutButton>(ViewIds.id_refresh)
                refresh?.isEnabled = true
                val button = view.findViewById<MaterialButton>(ViewIds.id_button)
                val message = view.findViewById<RefreshMessageView>(ViewIds.id_refresh_message)
                button?.visibility = View.GONE
                message?.visibility = View.GONE
            } else {
                showRefreshButton()
                // If "seconds" is absent, getInt gives 0, so the label turns to refresh after one
                // second.
                val seconds = it.getInt("seconds")
                startRefreshTimer(seconds)
            }
        })
        val savedStateHandleTickerNotFound =
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("ticker_not_found")
        savedStateHandleTickerNotFound?.observe(viewLifecycleOwner, {
            handleTickerNotFound(it)
        })

        // Details load while the view model holds no stock: on opening, with only the symbol in the
        // arguments, and after a restore, whose new view model is empty though the arguments hold
        // the stock's "name"; a null arguments bundle loads nothing.
        if (arguments != null && viewModel.stockLiveData.value?.data == null) {
            viewModel.loadStockDetails()
        }
    }
}
