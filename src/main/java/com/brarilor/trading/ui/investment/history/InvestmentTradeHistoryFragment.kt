/*
 * Shows the trade history for one stock symbol: a list of transactions plus a header that sums
 * them up, with buttons to add, sell or edit. In onActivityCreated the date pattern is adjusted,
 * the arguments go to the view model, the listeners and observer are set up and loading starts, in
 * that order. Each list delivered by the view model's LiveData is passed to the adapter and then
 * to updateHeader. The add and sell buttons read that same data (the LiveData value or the
 * adapter's items) to decide where to navigate.
 */
package com.brarilor.trading.ui.investment.history

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.ViewIds
import com.brarilor.trading.R
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.model.getAvgPrice
import com.brarilor.trading.model.daysGain
import com.brarilor.trading.model.formattedDaysGainPercentage
import com.brarilor.trading.model.netCashSpend
import com.brarilor.trading.model.quantity
import com.brarilor.trading.model.totalAmount
import com.brarilor.trading.model.unsoldQuantity
import com.brarilor.trading.model.isDaysGainProfit
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.getQuantityStringSafe
import com.brarilor.trading.ui._core.getStock
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.putStock
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui.investment.history.adapter.TransactionAdapter
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import javax.inject.Inject
import javax.inject.Named

/**
 * Every navigation call goes through navController with a null check, so it does nothing when
 * there is no controller.
 */
class InvestmentTradeHistoryFragment : ViewModelFragment() {

    @Inject
    @Named
    lateinit var dateFormat: DateFormat

    @Inject
    @Named
    lateinit var timeFormat: DateFormat

    @Inject
    lateinit var decimalFormat: DecimalFormat

    override val layoutRes = R.layout.fragment_investment_trade_history

    override val viewModel: InvestmentTradeHistoryViewModel by injectViewModels()

    /**
     * Lazy creation reads the lateinit formats the first time the adapter is used, in
     * setListeners, so injection must be done before then or Kotlin throws. The instance lives as
     * long as the fragment and is reattached when the view is recreated.
     */
    internal val adapter by lazy {
        TransactionAdapter(
            clickListener = object : OnItemClickListener<Investment> {
                override fun onItemClick(item: Investment, position: Int) {
                    // Item clicks are not handled on this screen
                }
            },
            editClickListener = ::onEditClicked,
            items = ArrayList(),
            decimalFormat = decimalFormat,
            dateFormat = dateFormat,
            timeFormat = timeFormat
        )
    }

    private fun addObservers() {
        viewModel.investmentsLiveData.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, { investments ->
                adapter.updateItems(investments)
                updateHeader(investments)
            })
        }
    }

    /**
     * Only the uid of the clicked investment goes to the edit screen. The Int in the pair is not
     * read here.
     */
    internal fun onEditClicked(pair: Pair<Investment, Int>) {
        navController?.let { navController ->
            navController.navigateSafe(
                R.id.action_investmentTradeHistoryFragment_to_EditTransactionFragment,
                bundleOf(
                    "uid" to pair.first.uid
                )
            )
        }
    }

    override fun onBackPressed() {
        navController?.popBackStack()
    }

    /**
     * The view model is given the arguments before loadInvestments runs, so the load uses the
     * symbol from the bundle. The observer is also attached before the load, so it sees both the
     * loading value and the result.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The injected date format is cast to SimpleDateFormat and its pattern rewritten so the
        // year starts on its own line; a non-SimpleDateFormat instance would throw here. A line
        // break already there is replaced, so a recreated view does not add another.
        with(dateFormat as SimpleDateFormat) {
            // For example, "dd MMM yyyy" becomes "dd MMM \nyyyy", and "dd MMM\nyyyy" stays "dd
            // MMM\nyyyy".
            val pattern = toPattern()
                .replace(Regex("\n*yyyy"), "\nyyyy")

            applyPattern(pattern)
        }

        arguments?.let { args ->
            viewModel.handleArgs(args)
        }
        setListeners()
        addObservers()
        viewModel.loadInvestments()
    }

    private fun setListeners() {
        view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.adapter = adapter
        // Each new view gets one divider. setListeners runs once per onActivityCreated, so
        // decorations do not pile up on the same RecyclerView.
        view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        view?.findViewById<MaterialButton>(ViewIds.addButton)?.setOnClickListener {
            // The first investment in the current LiveData data is used. If there is no data or
            // the list is empty, the click does nothing. Its stock is stored under "search_stock"
            // on this screen's back stack entry before navigating to the add screen.
            viewModel.investmentsLiveData.value?.data?.getOrNull(0)?.let { csa ->
                navController?.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Bundle>("search_stock")
                    ?.value = Bundle().putStock(csa.getStock())
                navController?.let { navController ->
                    navController.navigateSafe(
                        R.id.action_investmentTradeHistoryFragment_to_addEditStocksFragment
                    )
                }
            }
        }

        view?.findViewById<MaterialButton>(ViewIds.sellButton)?.setOnClickListener {
            // The first investment that is BOUGHT and not already sold is preferred. If none is
            // found, the first item is used instead, and an empty list does nothing. Either way
            // only its company symbol is sent to the sell screen.
            adapter.items
                .find { it.status == InvestmentStatus.BOUGHT && !it.isSoldAlready }
                ?.let { inv ->
                    navController?.let { navController ->
                        navController.navigateSafe(
                            R.id.action_investmentTradeHistoryFragment_to_sellStockFragment,
                            bundleOf(
                                "company_symbol" to inv.companySymbol
                            )
                        )
                    }
                } ?: adapter.items.getOrNull(0)?.let { inv ->
                navController?.let { navController ->
                    navController.navigateSafe(
                        R.id.action_investmentTradeHistoryFragment_to_sellStockFragment,
                        bundleOf(
                            "company_symbol" to inv.companySymbol
                        )
                    )
                }
            }
        }
    }

    /**
     * The header is built from the first investment's name, uid and loading flag, together with
     * totals taken over the whole list.
     */
    internal fun updateHeader(investments: List<Investment>) {
        // An empty list returns early and leaves the header as it was.
        val onlyStock = investments.getOrNull(0) ?: return
        // While the first item is loading, values that are blank or zero are shown as empty text
        // rather than "0". For example, a totalAmount of 0.0 gives "". The zero test uses
        // quantity, but the text shows unsoldQuantity. The days-gain fields are cleared.
        if (onlyStock.isLoading) {
            view?.findViewById<AppCompatTextView>(ViewIds.companyNameTextView)?.text =
                if (onlyStock.companyName.isNullOrBlank()) "" else onlyStock.companyName
            view?.findViewById<AppCompatTextView>(ViewIds.totalAmountTextView)?.text =
                if (investments.totalAmount == 0.0) ""
                else decimalFormat.format(investments.totalAmount)
            view?.findViewById<AppCompatTextView>(ViewIds.quantityTextView)?.text =
                if (investments.quantity == 0) ""
                else resources.getQuantityStringSafe(
                    R.plurals.format_count_of_stocks,
                    investments.unsoldQuantity,
                    investments.unsoldQuantity
                )
            view?.findViewById<AppCompatTextView>(ViewIds.daysGainTextView)?.text = ""
            view?.findViewById<AppCompatTextView>(ViewIds.daysGainPercentageTextView)?.text = ""
        } else {
            // The click listener is replaced on every loaded update, so it always opens the detail
            // screen for the latest first item's uid. No listener is set while loading.
            view?.findViewById<ConstraintLayout>(ViewIds.headerLayout)?.setOnClickListener {
                navController?.let { navController ->
                    navController.navigateSafe(
                        R.id.action_investmentTradeHistoryFragment_to_investmentDetailFragment,
                        bundleOf(
                            "uid" to onlyStock.uid
                        )
                    )
                }
            }
            view?.findViewById<AppCompatTextView>(ViewIds.companyNameTextView)?.text = onlyStock.companyName
            view?.findViewById<AppCompatTextView>(ViewIds.totalAmountTextView)?.text =
                decimalFormat.format(investments.totalAmount)
            view?.findViewById<AppCompatTextView>(ViewIds.avgPriceTextView)?.text =
                decimalFormat.format(investments.getAvgPrice())
            view?.findViewById<AppCompatTextView>(ViewIds.quantityTextView)?.text =
                resources.getQuantityStringSafe(
                    R.plurals.format_count_of_stocks,
                    investments.unsoldQuantity,
                    investments.unsoldQuantity
                )
            // The days-gain background is green when isDaysGainProfit is true and red otherwise.
            view?.findViewById<View>(ViewIds.daysGainLayout)
                ?.setBackgroundResource(
                    if (investments.isDaysGainProfit) R.drawable.wrapper_green
                    else R.drawable.wrapper_red
                )
            view?.findViewById<AppCompatTextView>(ViewIds.daysGainTextView)?.text =
                decimalFormat.format(investments.daysGain)
            view?.findViewById<AppCompatTextView>(ViewIds.daysGainPercentageTextView)?.text =
                investments.formattedDaysGainPercentage
            view?.findViewById<AppCompatTextView>(ViewIds.avgPriceSummaryTextView)?.text =
                decimalFormat.format(investments.getAvgPrice())

            view?.findViewById<AppCompatTextView>(ViewIds.netCashSpendTextView)?.text =
                decimalFormat.format(investments.netCashSpend)
        }
    }

    /**
     * The adapter is detached before super.onDestroyView, so the destroyed RecyclerView no longer
     * holds on to the lazily kept adapter.
     */
    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.adapter = null
        super.onDestroyView()
    }
}
