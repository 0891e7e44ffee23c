/*
 * Shows the investment history in a list with a search box. When the activity is created, it
 * connects the text field to the adapter's filter, attaches the adapter and a divider, observes
 * the view model's investment resource, and only then asks for a load, so both the loading state
 * and the result reach the observer. When the view is destroyed, the adapter is detached so it
 * does not keep the old RecyclerView referenced.
 */
package com.brarilor.trading.ui.trade.history

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Investment
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui.trade.history.adapter.TradeHistoryAdapter
import java.text.DateFormat
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Named

class TradeHistoryFragment : ViewModelFragment() {

    @Inject
    lateinit var decimalFormat: DecimalFormat

    @Inject
    @Named
    lateinit var dateFormat: DateFormat

    @Inject
    @Named
    lateinit var timeFormat: DateFormat

    override val viewModel: TradeHistoryViewModel by injectViewModels()
    /**
     * The adapter is lazy because it needs the injected formats, and it is first used in
     * onActivityCreated, after injection.
     */
    private val adapter: TradeHistoryAdapter by lazy {
        TradeHistoryAdapter(object : OnItemClickListener<Investment> {
            // Item clicks are ignored.
            override fun onItemClick(item: Investment, position: Int) {

            }
        }, ArrayList<Investment>(), decimalFormat, dateFormat, timeFormat)
    }

    override val layoutRes: Int = R.layout.fragment_trade_history

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.findViewById<AppCompatEditText>(ViewIds.searchEditText)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The filter runs again on every edit, with the whole current text.
                adapter.filter.filter(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        view?.findViewById<RecyclerView>(ViewIds.historyRecyclerView)?.adapter = adapter
        view?.findViewById<RecyclerView>(ViewIds.historyRecyclerView)?.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed and added again with the next view.
        viewModel.investmentsLiveData.observe(viewLifecycleOwner, Observer {
            handleResourceData(it, { investments ->
                adapter.updateItems(investments)
            })
        })
        // A new load starts each time onActivityCreated runs.
        viewModel.loadInvestments()
    }

    override fun onBackPressed() {
        // Returns to mainFragment and keeps it on the stack, because inclusive is false.
        navController?.popBackStack(com.brarilor.trading.R.id.mainFragment, false)
    }

    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(ViewIds.historyRecyclerView)?.adapter = null
        super.onDestroyView()
    }
}
