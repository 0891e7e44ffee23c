/*
 * Shows one watchlist entry's detail screen and exchanges Bundles with other screens through the
 * current back stack entry's saved-state handle. onViewCreated gives the arguments to the view
 * model, wires the buttons and observes the "ticker_not_found" and "chart_data" bundles. Each
 * bundle is flagged "handled" the first time it is processed, so a redelivered value is ignored. A
 * failed chart result shows the refresh button and starts a countdown held in timerJob, which a
 * later success cancels.
 */
package com.brarilor.trading.ui.watchlist.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class WatchlistDetailFragment : ViewModelFragment() {

    override val viewModel: WatchlistDetailViewModel by injectViewModels()

    override val layoutRes = R.layout.fragment_watchlist_detail

    /**
     * Holds only the countdown coroutine, so a new countdown or a successful chart result can
     * cancel it; the ten-second coroutine that hides the message is not tracked.
     */
    private var timerJob: Job? = null

    override fun onBackPressed() {
        super.onBackPressed()
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any listener is attached, so the symbol is set before the remove button can
        // call removeFromWatchlist.
        viewModel.handleArgs(arguments)

        getView()?.findViewById<AppCompatImageView>(ViewIds.backButton)?.setOnClickListener {
            onBackPressed()
        }
        
        getView()?.findViewById<MaterialButton>(ViewIds.addStockButton)?.setOnClickListener {
			eventLoggerManager.logEvent("search_add_stock_toolbar_clicked")
            addStock()
        }

        getView()?.findViewById<MaterialButton>(ViewIds.removeButton)?.setOnClickListener {
            viewModel.removeFromWatchlist()
        }

        // Only a success lambda is passed here; on success the screen shows a toast and then
        // navigates up.
        viewModel.removeFromWatchlistLiveData.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, {
                showToast(R.string.item_removed_from_the_watchlist)
                onBackPressed()
            })
        }

        getView()?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefreshLayout)?.setProgressBackgroundColorSchemeColor(requireContext().getColorCompat(android.R.color.transparent))
        // Pull-to-refresh only reveals and enables the refresh button; it reloads nothing by
        // itself.
        getView()?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefreshLayout)?.setOnRefreshListener {
            showRefreshButton()

        }
		getView()?.findViewById<MaterialButton>(ViewIds.refreshButton)?.setOnClickListener {
            // Publishes a new bundle under "refresh_data" on this entry's saved-state handle for
            // whatever observes that key.
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("refresh_data")?.value = bundleOf("refresh" to true)
        }
		getView()?.findViewById<RefreshMessageView>(ViewIds.refreshMessageView)?.setOnClickListener {
			navController?.let {
				it.navigateSafe(R.id.action_watchlistDetailFragment_to_getProAccountFragment)
			}
        }
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("ticker_not_found")?.observe(viewLifecycleOwner) { bundle ->
            handleTickerNotFound(bundle)
        }
        // Shares this screen's arguments under "stock" so other screens using this back stack
        // entry can read them.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("stock")?.value = arguments
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("chart_data")?.observe(viewLifecycleOwner) { bundle ->
            if(bundle.getBoolean("handled"))
                return@observe
            bundle.putBoolean("handled", true)
            if(bundle.getBoolean("success")){
                // A success stops any running countdown, turns pull-to-refresh back on and hides
                // both the refresh button and the message.
                timerJob?.cancel()
                timerJob = null
				getView()?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefreshLayout)?.isEnabled = true
				getView()?.findViewById<MaterialButton>(ViewIds.refreshButton)?.visibility = View.GONE
				getView()?.findViewById<RefreshMessageView>(ViewIds.refreshMessageView)?.visibility = View.GONE
            }
            else{
                showRefreshButton()
                // getInt returns 0 when "seconds" is absent, which gives a one-second countdown
                // that ends on the plain refresh text.
                startRefreshTimer(bundle.getInt("seconds"))
            }
        }

    }

    private fun addStock(){
        // The arguments go to the next screen under "search_stock", and "type" is passed as
        // "watchlist".
        val stock = arguments
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("search_stock")?.value = stock
        navController?.navigateSafe(R.id.action_watchlistDetailFragment_to_addEditStocksFragment, bundleOf("type" to "watchlist"))
    }

    private fun handleTickerNotFound(bundle: Bundle){
        if(bundle.getBoolean("handled"))
            return
        // A missing symbol or interval shows as an empty string in the toast.
        val symbol = bundle.getString("symbol") ?: ""
        val interval = bundle.getString("interval") ?: ""
        showToast(getString(R.string.format_ticket_not_found, symbol.getFormattedSymbol(), interval))
        bundle.putBoolean("handled", true)
    }

    private fun showRefreshButton(){
        getView()?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = true
        getView()?.findViewById<MaterialButton>(ViewIds.refreshButton)?.visibility = View.VISIBLE
        getView()?.findViewById<MaterialButton>(ViewIds.refreshButton)?.setText(R.string.refresh)
    }

    private fun startRefreshTimer(seconds: Int){
		getView()?.findViewById<RefreshMessageView>(ViewIds.refreshMessageView)?.visibility = View.VISIBLE
        // Hides the refresh message again after ten seconds
        launch {
            delay(10 * 1000)
			getView()?.findViewById<RefreshMessageView>(ViewIds.refreshMessageView)?.visibility = View.INVISIBLE
        }
        // Cancelling first keeps only one countdown on the button when failures arrive back to
        // back.
        timerJob?.cancel()
        // Counts down on the refresh button and enables it when done
        timerJob = launch {
			getView()?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = false
            // With seconds = 3 the loop runs for 3, 2, 1 and 0, waiting one second before each
            // step. It shows the formatted text for 3, 2 and 1 and the plain refresh text at 0, so
            // the button stays disabled for about four seconds.
            for (time in seconds downTo 0) {
                delay(1 * 1000)
                if (time == 0) {
					getView()?.findViewById<MaterialButton>(ViewIds.refreshButton)?.setText(getString(R.string.refresh))
                } else {
					getView()?.findViewById<MaterialButton>(ViewIds.refreshButton)?.setText(getString(R.string.format_refresh, time))
                }
            }
			getView()?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = true
        }
    }
}
