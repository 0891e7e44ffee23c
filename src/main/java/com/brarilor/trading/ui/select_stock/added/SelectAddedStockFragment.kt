/*
 * Shows the investments the user has bought as a searchable list and sends a chosen one to the
 * sell screen or, when nothing is left unsold, to a dialog. The view model supplies the grouped
 * investments and the navigation targets. This fragment keeps only BOUGHT entries and filters them
 * as the search text changes. The dialog's answer comes back as the "all_stock_sold" result on the
 * current back stack entry and leads to either the add/edit screen or the sell screen.
 */
package com.brarilor.trading.ui.select_stock.added

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.getStock
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.putStock
import com.brarilor.trading.ui.select_stock.added.adapter.SelectAddedStockAdapter
import java.text.DateFormat
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Named

class SelectAddedStockFragment : ViewModelFragment() {

    @Inject
    @Named
    lateinit var dateFormat: DateFormat
    @Inject
    @Named
    lateinit var timeFormat: DateFormat
    @Inject
    lateinit var decimalFormat: DecimalFormat

    override val layoutRes: Int
        get() = R.layout.fragment_select_added_stock

    override val viewModel: SelectAddedStockViewModel by injectViewModels()

    /**
     * Built on first use, after injection has set the three formats, and kept for the fragment's
     * lifetime, so it can outlive any one view.
     */
    private val adapter by lazy {
        SelectAddedStockAdapter(
            object : OnItemClickListener<Investment> {
                override fun onItemClick(item: Investment, position: Int) {
                    hideKeyboard()
                    viewModel.onItemClicked(item)
                }
            },
            arrayListOf(),
            decimalFormat, dateFormat, timeFormat
        )
    }

    /**
     * Detaches the long-lived adapter so it does not keep the destroyed RecyclerView referenced.
     */
    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(ViewIds.stocksRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun onBackPressed() {
        hideKeyboard()
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filters on every edit of the search box; the empty text is passed through like any other
        // value.
        this.view?.findViewById<AppCompatEditText>(ViewIds.searchEditText)?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    adapter.filter(s)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
        this.view?.findViewById<RecyclerView>(ViewIds.stocksRecyclerView)?.adapter = adapter
        // Runs on every view creation, and each new RecyclerView gets exactly one divider.
        this.view?.findViewById<RecyclerView>(ViewIds.stocksRecyclerView)?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Rebuilds the adapter list from each successful Resource.
        viewModel.investments.observe(viewLifecycleOwner) {
            handleResourceData(it, { investments ->
                adapter.updateItems(arrayListOf<Investment>().apply {
                    investments.forEach {
                        // Only the status of each grouped entry is checked here, and its
                        // withTheSamePrice members stay with it.
                        if (it.status == InvestmentStatus.BOUGHT) {
                            add(it)
                        }
                    }
                }, true)
            })
        }
        // Destination id and optional arguments both come from the view model's click handling.
        viewModel.navigateTo.observe(viewLifecycleOwner) {
            navController?.navigateSafe(it.first, it.second)
        }
        // LiveData replays its latest value to each new observer, so a recreated view would see
        // the same result bundle again.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("all_stock_sold")
            ?.observe(viewLifecycleOwner) { data ->
                // Each result bundle is processed only once
                if (data.getBoolean("handled")) return@observe
                // The flag is written into the delivered bundle itself, so a replay of that same
                // bundle returns early.
                data.putBoolean("handled", true)

                val action = data.getString("action") ?: return@observe
                val uid = data.getString("investment_uid") ?: return@observe
                // The uid is matched against the adapter's current items, and an unknown uid ends
                // handling silently.
                val investment = adapter.items.firstOrNull { it.uid == uid } ?: return@observe

                // For "buy", the stock is handed to the next screen through the "search_stock"
                // entry on this back stack entry before navigating.
                if (action == "buy") {
                    navController?.currentBackStackEntry?.savedStateHandle
                        ?.getLiveData<Bundle>("search_stock")?.value =
                         Bundle().putStock(investment.getStock())
                    navController?.navigateSafe(R.id.action_selectStockFragment_to_addEditStocksFragment)
                } else {
                    // Any action other than "buy" opens the sell screen with create_investment
                    // set, passing the company, exchange and current price.
                    navController?.navigateSafe(
                        R.id.action_selectStockFragment_to_sellStockFragment,
                        bundleOf(
                            "company_symbol" to investment.companySymbol,
                            "create_investment" to true,
                            "name" to investment.companyName,
                            "currency" to investment.currency,
                            "exchange_symbol" to investment.stockExchangeSymbol,
                            "exchange_name" to investment.stockExchangeName,
                            "price" to investment.currentPrice,
                        )
                    )
                }
            }

        // Called last so the observers above are already registered when the loading and result
        // states arrive.
        viewModel.loadInvestments()
    }
}
