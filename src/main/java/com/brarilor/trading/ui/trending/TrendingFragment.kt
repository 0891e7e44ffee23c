/*
 * A fragment that shows trending stocks in a list, filters them by exchange through a spinner, and
 * runs a rate-limited refresh flow. onViewCreated wires the adapters and listeners, observes the
 * view model's stocks and filterExchanges LiveData, then requests the first load. A swipe does not
 * reload directly: it swaps in a refresh button whose click calls getStocks(true). When the view
 * model reports a RefreshTimeoutException, the button is disabled and counts down, and a message
 * view appears for ten seconds. Spinner selections are passed to the view model's onFilterChanged.
 */
package com.brarilor.trading.ui.trending

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.TrendingItem
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.adapter.ExceptLastByTypeItemDecoration
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.adapter.spinner.SpinnerAdapter
import com.brarilor.trading.ui._core.findNavControllerSafe
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.widget.RecyclerViewWithEmpty
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import com.brarilor.trading.ui.trending.adapter.TrendingRecyclerViewAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class TrendingFragment : ViewModelFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Holds the countdown coroutine so a new timeout can cancel the running one, which keeps two
     * loops from writing to the button text at once.
     */
    private var timerJob: Job? = null

    override val layoutRes: Int
        get() = R.layout.fragment_trending

    override val viewModel: TrendingViewModel by injectViewModels()

    //region Adapters
    private val adapter: TrendingRecyclerViewAdapter by lazy {
        // The ticker is read through a nullable stock, so the "symbol" argument can be null.
        TrendingRecyclerViewAdapter(object : OnItemClickListener<TrendingItem> {
            override fun onItemClick(item: TrendingItem, resId: Int) {
                navController?.navigateSafe(
                    R.id.action_mainFragment_to_trendingDetailFragment,
                    bundleOf("symbol" to item.stock?.ticker)
                )
            }
        }, ArrayList())
    }

    /**
     * Uses view!!, so the first access must happen while the view exists; onViewCreated makes that
     * first access when it assigns the spinner adapter, and the spinner's context is fixed from
     * then on.
     */
    private val filterAdapter: SpinnerAdapter by lazy {
        SpinnerAdapter(
            view!!.findViewById<AppCompatSpinner>(ViewIds.spinnerFilter).context,
            ArrayList()
        )
    }

    //region Functions
    private fun showRefreshButton() {
        // Swipe is disabled so the visible button is the only way to refresh; the last-page
        // success branch re-enables swipe and hides the button again.
        view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.isRefreshing = false
        view?.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.isEnabled = false
        view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = true
        view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.visibility = View.VISIBLE
        view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.setText(R.string.refresh)
    }

    /**
     * For seconds = 3, the button shows 3, 2 and 1 after one, two and three seconds, shows the
     * plain refresh label after four seconds, and is then re-enabled, so the countdown lasts
     * seconds + 1 seconds.
     */
    private fun startRefreshTimer(seconds: Int) {
        view?.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.visibility = View.VISIBLE
        launch {
            // This hide job is not kept in timerJob, so each timeout hides the message ten seconds
            // after its own start, even if a later timeout showed it again.
            delay(10000)
            view?.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.visibility =
                View.INVISIBLE
        }

        // Cancelling before replacing means only the newest countdown drives the button.
        timerJob?.cancel()
        timerJob = launch {
            view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = false
            for (sec in seconds downTo 0) {
                delay(1000)
                view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.run {
                    if (sec == 0) {
                        setText(R.string.refresh)
                    } else {
                        text = getString(R.string.format_refresh, sec)
                    }
                }
            }
            view?.findViewById<MaterialButton>(ViewIds.refreshButton)?.isEnabled = true
        }
    }

    //endregion

    //region Lifecycle overrides
    override fun onBackPressed() {
        // Pops back to nav_home_main and keeps it; popBackStack returns false when that
        // destination is not on the back stack, and in that case the code navigates to it instead.
        findNavControllerSafe(R.id.nav_host)?.let { navController ->
            navController.popBackStack(R.id.nav_home_main, false).also {
                if (!it) {
                    navController.navigateSafe(R.id.nav_home_main)
                }
            }
        }
    }

    override fun onDestroyView() {
        viewModel.resetLastRefreshOperation()
        // The adapters are lazy fields of the fragment and outlive the view, so they are detached
        // here before the view is destroyed.
        view?.findViewById<RecyclerViewWithEmpty>(ViewIds.recyclerView)?.adapter = null
        view?.findViewById<AppCompatSpinner>(ViewIds.spinnerFilter)?.adapter = null
        super.onDestroyView()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Null spinner entries are skipped, so the view model only receives a real filter.
        filterAdapter.getItem(position).let { filter ->
            if (filter != null) {
                viewModel.onFilterChanged(filter)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerViewWithEmpty>(ViewIds.recyclerView)?.addItemDecoration(
            ExceptLastByTypeItemDecoration(
                requireContext(),
                R.layout.list_item_trending
            )
        )
        view.findViewById<RecyclerViewWithEmpty>(ViewIds.recyclerView)?.adapter = adapter

        view.findViewById<AppCompatSpinner>(ViewIds.spinnerFilter)?.adapter = filterAdapter
        view.findViewById<AppCompatSpinner>(ViewIds.spinnerFilter)?.onItemSelectedListener = this

        view.findViewById<MaterialButton>(ViewIds.reloadButton)?.setOnClickListener {
            viewModel.getStocks()
        }

        view.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.let {
            // Uses a transparent progress background.
            it.setProgressBackgroundColorSchemeColor(requireContext().getColorCompat(android.R.color.transparent))
        }

        // The swipe gesture only shows the refresh button and does not itself request data.
        view.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)
            ?.setOnRefreshListener {
                showRefreshButton()
            }

        view.findViewById<MaterialButton>(ViewIds.refreshButton)?.setOnClickListener {
            viewModel.getStocks(true)
        }

        view.findViewById<RefreshMessageView>(ViewIds.refreshMessage)
            ?.setOnClickListener {
                navController?.let {
                    it.navigateSafe(
                        R.id.action_mainFragment_to_getProAccountFragment, bundleOf("type" to "trending")
                    )
                }
            }

        viewModel.stocks.observe(viewLifecycleOwner) {
            handleResourceData(
                it,
                onSuccess = { (items, isLastPage) ->
                    if (isLastPage) {
                        adapter.updateItems(items, true)
                        view.findViewById<RecyclerViewWithEmpty>(ViewIds.recyclerView)
                            ?.setEmptyView(view.findViewById(ViewIds.emptyView))
                        view.findViewById<SwipeRefreshWithoutButton>(ViewIds.swipeRefresh)?.isEnabled =
                            true
                        view.findViewById<MaterialButton>(ViewIds.refreshButton)?.visibility =
                            View.GONE
                        view.findViewById<RefreshMessageView>(ViewIds.refreshMessage)?.visibility =
                            View.GONE
                    }
                },
                onError = { throwable, errorMessage ->
                    if (throwable is RefreshTimeoutException) {
                        showRefreshButton()
                        startRefreshTimer(throwable.timeoutSeconds)
                    } else {
                        // Any other error attaches the empty view and shows the message as a
                        // toast.
                        view.findViewById<RecyclerViewWithEmpty>(ViewIds.recyclerView)
                            ?.setEmptyView(view.findViewById(ViewIds.emptyView))
                        showToast(errorMessage)
                    }
                }
            )
        }

        viewModel.filterExchanges.observe(viewLifecycleOwner) { filterList ->
            filterAdapter.clear()
            filterAdapter.addAll(filterList)
            filterAdapter.notifyDataSetChanged()

            filterList.indexOf(viewModel.stockExchangeFilter).let {
                if (it in filterList.indices) {
                    view.findViewById<AppCompatSpinner>(ViewIds.spinnerFilter)?.let { spinner ->
                        spinner.setSelection(it)
                    }
                }
            }

        }

        // Starts the first load after the observers are registered.
        viewModel.getStocks()
    }
    //endregion

}
