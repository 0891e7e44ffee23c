/*
 * Shows the account item list and runs a rate-limited refresh flow. Items come from the view
 * model's accountItems and go into the adapter. A load starts when the view is created, and again
 * on a swipe or a refresh-button tap. A RefreshTimeoutException disables swipe and locks the
 * button behind a per-second countdown of the exception's timeoutSeconds; any other error shows a
 * toast. A successful load hides the button and message and re-enables swipe.
 */
package com.brarilor.trading.ui.account

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.AccountItem
import com.brarilor.trading.model.AccountType
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.findNavControllerSafe
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.adapter.ExceptLastByTypeItemDecoration
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import com.brarilor.trading.ui.account.adapter.AccountRecyclerViewAdapter
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class AccountFragment: ViewModelFragment() {

    override val layoutRes: Int get() = R.layout.fragment_account

    override val viewModel: AccountViewModel by injectViewModels()

    /**
     * Must be injected before the adapter is first read, because the lazy adapter passes it to its
     * constructor.
     */
    @Inject
    lateinit var decimalFormat: DecimalFormat

    /**
     * Holds the running countdown so that a new timeout can cancel it before starting another.
     */
    private var timerJob: Job? = null

    /**
     * Created on first access and kept across view recreations. Only a Button-type item whose
     * title equals the view-trade-history string reacts to a click, by logging an event and
     * opening trade history.
     */
    private val adapter: AccountRecyclerViewAdapter by lazy {
        AccountRecyclerViewAdapter(
            object : OnItemClickListener<AccountItem> {
                override fun onItemClick(item: AccountItem, position: Int) {
                    if (item.accountType == AccountType.Button && item.title == getString(R.string.view_trade_history)){
                        eventLoggerManager.logEvent("account_view_trade_history")
                        navController?.navigateSafe(R.id.action_mainFragment_to_tradeHistoryFragment)
                    }
                }

            }
        ,
        arrayListOf(),
            decimalFormat
    )
    }

    /**
     * Pops back to the home destination without removing it. If that destination is not on the
     * back stack, popBackStack returns false and the screen navigates to it instead.
     */
    override fun onBackPressed() {
        findNavControllerSafe(R.id.nav_host)?.apply {
            if (!popBackStack(R.id.nav_home_main, false)) {
                navigateSafe(R.id.nav_home_main)
            }
        }
    }

    override fun onDestroyView() {
        viewModel.resetLastRefreshOperation()
        // The adapter lives on the fragment longer than this view, so it is detached here.
        // onViewCreated attaches the same instance again.
        view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<Toolbar>(ViewIds.toolbar)?.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_settings) {
                navController?.navigateSafe(R.id.action_mainFragment_to_settingsFragment)
                false
            } else {
                true
            }
        }

        this.view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.adapter = adapter

        // Each view creation builds a new RecyclerView, so the decoration is added once per list.
        this.view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.addItemDecoration(
            ExceptLastByTypeItemDecoration(
                requireContext(),
                R.layout.list_item_investment
            )
        )

        // On success, non-null items replace the list contents. The refresh button and message are
        // hidden, and swipe is enabled again.
        viewModel.accountItems.observe(viewLifecycleOwner) { investments ->
            handleResourceData(investments, onSuccess = {
                it?.let { adapter.updateItems(it) }
                this@AccountFragment.view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.visibility = View.GONE
                this@AccountFragment.view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.isEnabled = true
                this@AccountFragment.view?.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.visibility = View.GONE
            }, onError = { throwable, message ->
                (throwable as? RefreshTimeoutException)?.let {
                    // A refresh timeout disables swipe and locks the button for the server-given
                    // seconds; any other error shows a toast and re-enables the button.
                    showRefreshButton()
                    startRefreshTimer(it.timeoutSeconds)
                } ?: run {
                    // Re-enables the button that the click handler disabled, so the user can retry
                    // after the toast.
                    this@AccountFragment.view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = true
                    showToast(message)
                }
            })
        }

        this.view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.setProgressBackgroundColorSchemeColor(
            requireContext().getColorCompat(android.R.color.transparent)
        )

        // A swipe stops its spinner at once and hands refresh over to the visible button. The
        // request passes true, unlike the first load, which uses the default argument.
        this.view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.setOnRefreshListener {
            showRefreshButton()
            viewModel.getInvestments(true)
        }

        this.view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.setOnClickListener {
            // The button stays disabled until a result arrives, so repeated taps send no extra
            // requests. The non-timeout error path or the countdown enables it again, and success
            // hides it.
            this.view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = false
            viewModel.getInvestments(true)
        }

        this.view?.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.setOnClickListener {
            // Opens the pro account screen with the type argument set to account.
            navController?.navigateSafe(R.id.action_mainFragment_to_getProAccountFragment, bundleOf("type" to "account"))
        }

        viewModel.getInvestments()
    }

    /**
     * Switches the screen to button mode: spinner stopped, swipe disabled, and the button enabled
     * and visible with the plain refresh label.
     */
    private fun showRefreshButton() {
        view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.isRefreshing = false
        view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.isEnabled = false
        view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = true
        view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.visibility = View.VISIBLE
        view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.setText(R.string.refresh)
    }

    private fun startRefreshTimer(seconds: Int) {
        // The refresh message is shown for ten seconds
        view?.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.visibility = View.VISIBLE
        // This job is not stored in timerJob, so a later timeout does not cancel it. INVISIBLE
        // keeps the message's layout space.
        launch {
            delay(10000)
            view?.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.visibility = View.INVISIBLE
        }

        // Counts down the seconds before the refresh button is enabled again
        timerJob?.cancel()
        // The loop runs seconds + 1 times and waits one second before each label. With 3, the
        // button shows 3, 2, 1, 0 and is enabled about four seconds after the start. A negative
        // value gives an empty range, so the button is enabled again at once.
        timerJob = launch {
            view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = false
            val sec = seconds
            for (i in sec downTo 0) {
                delay(1000)
                view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.text = getString(R.string.format_refresh, i)
            }
            view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = true
        }
    }
}
