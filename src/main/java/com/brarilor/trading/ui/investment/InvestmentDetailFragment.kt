/*
 * Shows one saved investment and lets the user edit, duplicate, delete or sell it, using the
 * Bundle arguments whose uid the view model reads first. Values travel through the current back
 * stack entry's saved state handle: this screen publishes the stock under "stock" and a refresh
 * request under "refresh_data", and it listens for "confirm_delete" and "chart_data". A failed
 * "chart_data" result swaps swipe-to-refresh for a refresh button with a per-second countdown held
 * in timerJob. All listeners and observers are registered before loadInvestment is called.
 */
package com.brarilor.trading.ui.investment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.getStock
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.putStock
import com.brarilor.trading.ui._core.round
import com.brarilor.trading.ui._core.setTextColorRes
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class InvestmentDetailFragment : ViewModelFragment() {

    /**
     * Formats every money value on screen: price, total amount, current price and market value.
     */
    @Inject
    lateinit var decimalFormat: DecimalFormat

    @Inject
    @Named
    lateinit var dateFormat: DateFormat

    override val layoutRes: Int
        get() = R.layout.fragment_investment_detail

    override val viewModel: InvestmentDetailViewModel by injectViewModels()
    /**
     * Holds the running countdown so that a new countdown or a successful chart result can cancel
     * it.
     */
    private var timerJob: Job? = null

    /**
     * Also called after a successful delete, so the deleted investment's screen is left.
     */
    override fun onBackPressed() {
        navController?.navigateUp()
    }

    /**
     * Returns null before the view exists or after it is destroyed, so every lookup below is
     * null-safe.
     */
    private fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the click handlers and observers below read
        // viewModel.investmentUid.
        viewModel.handleArgs(arguments)
        findViewById<AppCompatImageView>(ViewIds.editButton)?.setOnClickListener {
            val investment = viewModel.investmentLiveData.value?.data
            // isNullOrEmpty is also true when no investment has loaded yet, so that case opens the
            // add/edit screen with the uid instead of the trade history.
            val shouldSell = investment?.nestedInvestments.isNullOrEmpty()
            if (shouldSell)
                navController?.navigateSafe(R.id.action_investmentDetailFragment_to_addEditStocksFragment, bundleOf("investment_id" to viewModel.investmentUid))
            else
                navController?.navigateSafe(
                    R.id.action_investmentDetailFragment_to_investmentTradeHistoryFragment,
                    bundleOf("symbol" to investment?.companySymbol)
                )
        }
        findViewById<AppCompatImageView>(ViewIds.duplicateButton)?.setOnClickListener {
            navController?.navigateSafe(R.id.action_investmentDetailFragment_to_addEditStocksFragment, bundleOf("investment_id" to viewModel.investmentUid, "duplicate" to true))
        }
        findViewById<AppCompatImageView>(ViewIds.deleteButton)?.setOnClickListener {
            navController?.navigateSafe(R.id.confirmDeleteDialogFragment, bundleOf("count" to 1, "investment_id" to viewModel.investmentUid))
        }
        findViewById<MaterialButton>(ViewIds.sellButton)?.setOnClickListener {
            val investment = viewModel.investmentLiveData.value?.data
            investment ?: return@setOnClickListener
            navController?.navigateSafe(R.id.action_investmentDetailFragment_to_sellStockFragment, bundleOf("company_symbol" to investment.companySymbol))
        }
        // Pulling to refresh does not reload anything here. It only swaps the gesture for the
        // refresh button.
        findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefreshLayout)?.setProgressBackgroundColorSchemeColor(requireContext().getColorCompat(android.R.color.transparent))
        findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefreshLayout)?.setOnRefreshListener {
            showRefreshButton()
        }

        findViewById<MaterialButton>(ViewIds.refreshButton)?.setOnClickListener {
            // Publishes a request under "refresh_data" on this entry's saved state handle for
            // whatever observes that key.
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("refresh_data")?.value = bundleOf("refresh" to true)
        }

        findViewById<RefreshMessageView>(ViewIds.refreshMessageView)?.setOnClickListener {
            navController?.navigateSafe(R.id.action_investmentDetailFragment_to_getProAccountFragment, bundleOf("type" to "investment"))
        }

        // On success the screen closes. Other outcomes are left to handleResource.
        viewModel.deleteOperation.observe(viewLifecycleOwner) {
            handleResource(it, onSuccess = {
                onBackPressed()
            })
        }
        viewModel.investmentLiveData.observe(viewLifecycleOwner) {
            handleResourceData(it, { investment ->
                investment ?: return@handleResourceData
                // The chart gets this investment's stock, since the arguments hold only its uid.
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("stock")?.value = arguments?.putStock(investment.getStock())
                // The profit text is followed by the percentage in parentheses, for example
                // "<profit> (12.5%)".
                val gainedValue = investment.formattedTotalProfit(decimalFormat) + " (${investment.totalProfitPercentage}%)"
                // With a current price of 10.5 and a quantity of 4, the market value is 42.0.
                val marketValue = (investment.currentPrice * investment.quantity).round(2)
                val stockExchangeSymbol = investment.stockExchangeSymbol
                findViewById<AppCompatTextView>(ViewIds.companyNameText)?.text = investment.companyName
                findViewById<AppCompatTextView>(ViewIds.stockExchangeText)?.text = "${investment.stockExchangeName}: ${stockExchangeSymbol?.getFormattedSymbol()}"
                findViewById<AppCompatTextView>(ViewIds.priceText)?.text = decimalFormat.format(investment.price)
                // A missing date is shown as the current time.
                findViewById<AppCompatTextView>(ViewIds.dateText)?.let { dateView ->
                    dateView.text = dateFormat.format(investment.date ?: Date())
                }
                findViewById<AppCompatTextView>(ViewIds.quantityText)?.text = investment.quantity.toString()
                findViewById<AppCompatTextView>(ViewIds.totalAmountText)?.text = decimalFormat.format(investment.totalAmount)
                findViewById<AppCompatTextView>(ViewIds.currentPriceText)?.text = decimalFormat.format(investment.currentPrice)
                findViewById<AppCompatTextView>(ViewIds.marketValueText)?.text = decimalFormat.format(marketValue)
                findViewById<AppCompatTextView>(ViewIds.totalProfitText)?.text = gainedValue
                findViewById<AppCompatTextView>(ViewIds.totalProfitText)?.setTextColorRes(if (investment.isProfit) R.color.emerald else R.color.red_orange)
                // Selling is offered only while the view model reports a positive available
                // quantity. isGone also frees the button's layout space.
                if (viewModel.availableQuantity > 0)
                    findViewById<MaterialButton>(ViewIds.sellButton)?.isVisible = true
                else findViewById<MaterialButton>(ViewIds.sellButton)?.isGone = true
            })
        }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("confirm_delete")?.observe(viewLifecycleOwner) {
            // The flag is removed from the same Bundle the LiveData holds, so when that value is
            // delivered again to a new observer, no second delete is started.
            if (it.getBoolean("confirm_delete")) {
                val investmentId = it.getString("investment_id")
                investmentId?.let { viewModel.deleteInvestment(it) }
                it.remove("confirm_delete")
            }
        }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("chart_data")?.observe(viewLifecycleOwner) {
            it.apply {
                // The Bundle is marked handled in place, so a redelivered value, for example after
                // the view is recreated, does not restart the timer or toggle views again.
                if (getBoolean("handled")) return@observe
                putBoolean("handled", true)
                if (getBoolean("success")) {
                    // A success stops the countdown and restores swipe-to-refresh in place of the
                    // button and message.
                    timerJob?.cancel()
                    timerJob = null
                    findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefreshLayout)?.isEnabled = true
                    findViewById<MaterialButton>(ViewIds.refreshButton)?.isGone = true
                    findViewById<RefreshMessageView>(ViewIds.refreshMessageView)?.isGone = true
                } else {
                    showRefreshButton()
                    // A missing "seconds" entry reads as 0. The countdown then shows the plain
                    // refresh text after one second.
                    val seconds = getInt("seconds")
                    startRefreshTimer(seconds)
                }
            }
        }

        // apply returns the arguments themselves, so "hide_header" stays in the fragment's
        // arguments. Once the investment loads, this value is replaced by the Bundle from
        // putStock.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("stock")?.value = (arguments?.apply {
            putBoolean("hide_header", true)
        })

        // Called last, so every observer above is already registered when the investment arrives.
        viewModel.loadInvestment()
    }

    /**
     * Stops any running spinner and disables the swipe gesture, so the button is the only way to
     * refresh.
     */
    private fun showRefreshButton() {
        findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefreshLayout)?.isRefreshing = false
        findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefreshLayout)?.isEnabled = false
        findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = true
        findViewById<MaterialButton>(ViewIds.refreshButton)?.isVisible = true
        findViewById<MaterialButton>(ViewIds.refreshButton)?.setText(R.string.refresh)
    }

    private fun startRefreshTimer(seconds: Int) {
        findViewById<RefreshMessageView>(ViewIds.refreshMessageView)?.isVisible = true
        // This job hides the message after 10 seconds. isInvisible keeps its layout space. It is
        // not stored in timerJob.
        launch {
            delay(10000)
            findViewById<RefreshMessageView>(ViewIds.refreshMessageView)?.isInvisible = true
        }
        // Cancelling first keeps two countdowns from writing to the same button.
        timerJob?.cancel()
        timerJob = launch {
            findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = false
            // Each step waits one second before updating the label. With seconds = 3 the label
            // shows 3, 2 and 1, then the plain refresh text, about 4 seconds in all. A negative
            // value skips the loop and re-enables the button at once.
            for (i in seconds downTo 0) {
                delay(1000)
                if (i == 0)
                    findViewById<MaterialButton>(ViewIds.refreshButton)?.text = getString(R.string.refresh)
                else
                    findViewById<MaterialButton>(ViewIds.refreshButton)?.text = getString(R.string.format_refresh, i)
            }
            // Only reached if the job was not cancelled, so a success or a newer countdown decides
            // the button's state instead.
            findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = true
        }
    }
}
