/*
 * Wires the portfolio screen to HomeViewModel. onViewCreated attaches both adapters, applies the
 * toggles and sets up buttons, then registers observers before asking for investments and indices,
 * so the first results are observed. Investment results refresh the list and either hide the
 * refresh controls or, on a RefreshTimeoutException, swap swipe-to-refresh for a countdown button.
 * Results of dialogs arrive through SavedStateHandle keys on the current back-stack entry and
 * become navigation or a delete. The toggle values live in the view model; the adapters live in
 * the fragment and are detached in onDestroyView.
 */
package com.brarilor.trading.ui.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.MarketIndex
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.findNavControllerSafe
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.getStock
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.notifyItemChangedSafe
import com.brarilor.trading.ui._core.putStock
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import com.brarilor.trading.ui.home.adapter.InvestmentRecyclerViewAdapter
import com.brarilor.trading.ui.home.adapter.MarketIndexRecyclerViewAdapter
import java.text.DateFormat
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Portfolio tab: market indices and the investments grouped by symbol, with the days-gain /
 * total-gain and invested / net-worth toggles, the per-row menu (edit, duplicate, delete) and the
 * sell dialog. A forced refresh within the cooldown shows a countdown refresh button.
 */
class HomeFragment : ViewModelFragment(), InvestmentRecyclerViewAdapter.OnInvestmentClickListener {

    /**
     * Both formats are passed to the investment adapter when it is first built, so injection must
     * have run before onViewCreated touches it.
     */
    @Inject
    lateinit var decimalFormat: DecimalFormat

    @Inject
    @Named
    lateinit var dateFormat: DateFormat

    override val layoutRes: Int = R.layout.fragment_home

    override val viewModel: HomeViewModel by injectViewModels()

    /**
     * Holds the running countdown so a new timeout can cancel the old one first.
     */
    private var timerJob: Job? = null

    /**
     * Built on first use with the saved investments and the current toggle values; later toggle
     * changes reach it through updateToggles.
     */
    private val adapter: InvestmentRecyclerViewAdapter by lazy {
        InvestmentRecyclerViewAdapter(
            this, viewModel.getSavedInvestments(), viewModel.daysGainType, viewModel.investmentsType,
            decimalFormat, dateFormat
        )
    }

    /**
     * Index rows ignore clicks, and the list starts empty until the indices observer fills it.
     */
    private val indexAdapter: MarketIndexRecyclerViewAdapter by lazy {
        MarketIndexRecyclerViewAdapter(object : OnItemClickListener<MarketIndex> {
            override fun onItemClick(item: MarketIndex, position: Int) {}
        }, ArrayList())
    }

    override fun onBackPressed() {
        findNavControllerSafe(R.id.nav_host)?.apply {
            // popBackStack returns false when nav_home_main is not on the back stack; the screen
            // is then opened instead. false keeps nav_home_main itself on the stack.
            if (!popBackStack(R.id.nav_home_main, false)) {
                navigateSafe(R.id.nav_home_main)
            }
        }
    }

    override fun onDestroyView() {
        // The adapters belong to the fragment, so they are detached here and the destroyed
        // RecyclerViews stop holding them.
        viewModel.resetLastRefreshOperation()
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.indicesRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        view.findViewById<RecyclerView>(R.id.indicesRecyclerView)?.apply {
            // The index strip scrolls horizontally.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = indexAdapter
        }
        // Runs before the click listeners so labels and adapter match the view model values right
        // away, including after the view is recreated.
        updateToggles()

        view.findViewById<TextView>(R.id.daysGainToggle)?.setOnClickListener {
            // Flips between the two values: "days_gain" becomes "total_gain", and any other value
            // becomes "days_gain".
            viewModel.daysGainType = if (viewModel.daysGainType == "days_gain") "total_gain" else "days_gain"
            updateToggles()
        }
        view.findViewById<TextView>(R.id.investmentsToggle)?.setOnClickListener {
            // Same flip: "investments" becomes "net_worth", and any other value becomes
            // "investments".
            viewModel.investmentsType = if (viewModel.investmentsType == "investments") "net_worth" else "investments"
            updateToggles()
        }
        view.findViewById<MaterialButton>(R.id.addButton)?.setOnClickListener {
            navController?.navigateSafe(R.id.action_mainFragment_to_addEditStocksFragment)
        }
        view.findViewById<MaterialButton>(R.id.sellButton)?.setOnClickListener {
            // The count is the size of the loaded investments, or 0 while nothing has loaded.
            navController?.navigateSafe(
                R.id.selectStockTypeDialogFragment,
                bundleOf("investments_count" to (viewModel.investments.value?.data?.size ?: 0))
            )
        }

        // Transparent background behind the pull-to-refresh spinner.
        view.findViewById<SwipeRefreshWithoutButton>(R.id.swipeRefresh)?.setProgressBackgroundColorSchemeColor(
            requireContext().getColorCompat(android.R.color.transparent)
        )
        view.findViewById<SwipeRefreshWithoutButton>(R.id.swipeRefresh)?.setOnRefreshListener {
            // showRefreshButton first stops the spinner and disables swiping, so a forced refresh
            // cannot be started twice by swiping; the button remains for retries.
            showRefreshButton()
            viewModel.getInvestments(true)
        }
        view.findViewById<MaterialButton>(R.id.refreshButton)?.setOnClickListener {
            // Disabled at once so repeated taps do not queue forced refreshes; the result observer
            // enables or hides it again.
            view.findViewById<MaterialButton>(R.id.refreshButton)?.isEnabled = false
            viewModel.getInvestments(true)
        }
        view.findViewById<RefreshMessageView>(R.id.refreshMessage)?.setOnClickListener {
            navController?.navigateSafe(R.id.action_mainFragment_to_getProAccountFragment, bundleOf("type" to "investment"))
        }

        // Observers go first so the load calls below cannot post results before anyone listens.
        addObservers()
        viewModel.getInvestments()
        viewModel.loadIndices()
        hideProgressBar()
    }

    private fun addObservers() {
        viewModel.investmentsTransformed.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, onSuccess = {
                adapter.updateItems(it, true)
                view?.findViewById<SwipeRefreshWithoutButton>(R.id.swipeRefresh)?.isEnabled = true
                view?.findViewById<MaterialButton>(R.id.refreshButton)?.visibility = View.GONE
                view?.findViewById<RefreshMessageView>(R.id.refreshMessage)?.visibility = View.GONE
            }, onError = { throwable, message ->
                if (throwable is RefreshTimeoutException) {
                    // Leaves the button visible and enabled; the countdown then disables it until
                    // the timeout has run out.
                    showRefreshButton()
                    startRefreshTimer(throwable.timeoutSeconds)
                } else {
                    // Any other error shows its message and lets the user retry with either
                    // control.
                    showToast(message)
                    view?.findViewById<SwipeRefreshWithoutButton>(R.id.swipeRefresh)?.isEnabled = true
                    view?.findViewById<MaterialButton>(R.id.refreshButton)?.isEnabled = true
                }
            }, onLoading = {}, onHideLoading = {
                view?.findViewById<SwipeRefreshWithoutButton>(R.id.swipeRefresh)?.isRefreshing = false
            })
        }
        // Carries the index of one row whose price changed; null is ignored and only that row
        // rebinds.
        viewModel.priceUpdateLiveData.observe(viewLifecycleOwner) { index ->
            index?.let { view?.findViewById<RecyclerView>(R.id.recyclerView)?.notifyItemChangedSafe(it) }
        }
        // A successful delete reloads the investments so the list drops the deleted rows.
        viewModel.deleteOperation.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, onSuccess = { viewModel.getInvestments() })
        }
        // Empty loading handlers mean index loading shows no progress indicator.
        viewModel.indices.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, onSuccess = { indexAdapter.updateItems(it) }, onLoading = {}, onHideLoading = {})
        }

        // Results of the menu, stock-type and confirm-delete dialogs, posted to this screen's
        // host entry; each is cleared once acted on so a redelivery does nothing.
        val savedStateHandle = navController?.currentBackStackEntry?.savedStateHandle ?: return
        // The uid names the investment to edit; a null value, including the one written back
        // below, is skipped.
        savedStateHandle.getLiveData<String>("edit_investment").observe(viewLifecycleOwner) { uid ->
            uid ?: return@observe
            savedStateHandle.set<String>("edit_investment", null)
            navController?.navigateSafe(R.id.action_mainFragment_to_addEditStocksFragment, bundleOf("investment_id" to uid))
        }
        savedStateHandle.getLiveData<String>("duplicate_investment").observe(viewLifecycleOwner) { uid ->
            uid ?: return@observe
            savedStateHandle.set<String>("duplicate_investment", null)
            // Same add/edit screen, with "duplicate" set so it works from a copy of the
            // investment.
            navController?.navigateSafe(
                R.id.action_mainFragment_to_addEditStocksFragment, bundleOf("investment_id" to uid, "duplicate" to true)
            )
        }
        savedStateHandle.getLiveData<String>("delete_investment").observe(viewLifecycleOwner) { uid ->
            uid ?: return@observe
            savedStateHandle.set<String>("delete_investment", null)
            // Example: a grouped row holding 3 nested investments asks to confirm 3; a uid not in
            // the list, or a row without nested investments, counts as 1.
            val count = adapter.items.firstOrNull { it.uid == uid }?.nestedInvestments?.size ?: 1
            navController?.navigateSafe(R.id.confirmDeleteDialogFragment, bundleOf("count" to count, "investment_id" to uid))
        }
        savedStateHandle.getLiveData<Bundle>("confirm_delete").observe(viewLifecycleOwner) {
            // Null or false is ignored. Only the "confirm_delete" flag is removed from the bundle,
            // so a redelivery of the same bundle reads false.
            if (it?.getBoolean("confirm_delete") == true) {
                it.getString("investment_id")?.let { uid -> viewModel.deleteInvestment(uid) }
                it.remove("confirm_delete")
            }
        }
        savedStateHandle.getLiveData<Bundle>("select_stock_type").observe(viewLifecycleOwner) {
            // The "handled" flag is written into the delivered bundle itself, so the same bundle
            // delivered again is skipped.
            if (it == null || it.getBoolean("handled")) return@observe
            it.putBoolean("handled", true)
            // Only "already_added_stocks" opens the list of existing stocks; any other or missing
            // value opens the stock search.
            if (it.getString("stock_type") == "already_added_stocks") {
                navController?.navigateSafe(R.id.selectStockFragment)
            } else {
                navController?.navigateSafe(R.id.action_mainFragment_to_searchStockFragment)
            }
        }
    }

    private fun updateToggles() {
        // Every row's figures depend on both toggles, so the whole list is rebound after they
        // change.
        adapter.daysGainType = viewModel.daysGainType
        adapter.investmentsType = viewModel.investmentsType
        adapter.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.daysGainToggle)?.setText(
            if (viewModel.daysGainType == "days_gain") R.string.today_gain_loss else R.string.total_profit_loss_now
        )
        view?.findViewById<TextView>(R.id.investmentsToggle)?.setText(
            if (viewModel.investmentsType == "investments") R.string.total_investment_now else R.string.net_worth_now
        )
    }

    override fun onItemClick(item: Investment, position: Int) {
        openInvestmentDetail(item)
    }

    /**
     * A tap inside a grouped row opens the nested investment that was tapped, not the group.
     */
    override fun onNestedItemClicked(t: Investment, position: Int, nestedPosition: Int) {
        openInvestmentDetail(t)
    }

    private fun openInvestmentDetail(investment: Investment) {
        // The detail screen receives the stock through putStock and the investment's uid under
        // "uid".
        navController?.navigateSafe(
            R.id.investmentDetailFragment,
            Bundle().putStock(investment.getStock()).apply { putString("uid", investment.uid) }
        )
    }

    override fun onMoreClicked(model: Investment, position: Int, location: IntArray) {
        // Sends the second entry of location as "y", along with the row's uid; the chosen action
        // comes back through the "edit_investment", "duplicate_investment" and "delete_investment"
        // keys.
        navController?.navigateSafe(R.id.menuDialogFragment, bundleOf("y" to location[1], "uid" to model.uid))
    }

    private fun showRefreshButton() {
        // The spinner is stopped before swiping is disabled, and the button is reset to its plain
        // label, because a countdown may have left a number on it.
        view?.findViewById<SwipeRefreshWithoutButton>(R.id.swipeRefresh)?.isRefreshing = false
        view?.findViewById<SwipeRefreshWithoutButton>(R.id.swipeRefresh)?.isEnabled = false
        view?.findViewById<MaterialButton>(R.id.refreshButton)?.isEnabled = true
        view?.findViewById<MaterialButton>(R.id.refreshButton)?.visibility = View.VISIBLE
        view?.findViewById<MaterialButton>(R.id.refreshButton)?.setText(R.string.refresh)
    }

    /**
     * The message is hidden after 10000 ms by its own coroutine, separate from timerJob. INVISIBLE
     * keeps its space in the layout, so nothing jumps.
     */
    private fun startRefreshTimer(seconds: Int) {
        view?.findViewById<RefreshMessageView>(R.id.refreshMessage)?.visibility = View.VISIBLE
        launch {
            delay(10000)
            view?.findViewById<RefreshMessageView>(R.id.refreshMessage)?.visibility = View.INVISIBLE
        }
        // Cancelled first so two countdowns never write to the same button.
        timerJob?.cancel()
        timerJob = launch {
            view?.findViewById<MaterialButton>(R.id.refreshButton)?.isEnabled = false
            // Example: seconds = 3 shows 3, 2, 1, 0, one label per second, with the first after
            // one second, so the button comes back after about 4 seconds.
            for (i in seconds downTo 0) {
                delay(1000)
                view?.findViewById<MaterialButton>(R.id.refreshButton)?.text = getString(R.string.format_refresh, i)
            }
            view?.findViewById<MaterialButton>(R.id.refreshButton)?.isEnabled = true
        }
    }
}
