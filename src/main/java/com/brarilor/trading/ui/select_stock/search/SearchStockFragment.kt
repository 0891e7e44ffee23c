/*
 * Lets the user search stocks by typing a query, lists the matches, and opens the sell screen for
 * a tapped stock as a new investment. Text changes feed queries to the view model, whose search
 * result drives the progress bar and replaces the adapter's items, while a separate price-update
 * stream refreshes single rows. Views are looked up from the current view on every access, so each
 * use is null-safe and does nothing once the view is gone.
 */
package com.brarilor.trading.ui.select_stock.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.brarilor.trading.R
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.notifyItemChangedSafe
import com.brarilor.trading.ui.select_stock.search.adapter.SearchStockAdapter
import java.text.DecimalFormat
import javax.inject.Inject

class SearchStockFragment : ViewModelFragment() {
    override val layoutRes: Int = R.layout.fragment_select_added_stock
    override val viewModel: SearchStockViewModel by injectViewModels()
    /**
     * Handed to the adapter, which is built lazily on first access in onViewCreated, so injection
     * must have happened before then.
     */
    @Inject lateinit var decimalFormat: DecimalFormat
    /**
     * Each read runs findViewById again, and gives null before the view is created or after it is
     * destroyed.
     */
    private val toolbarSelectAddedStocks get() = view?.findViewById<Toolbar>(R.id.toolbarSelectAddedStocks)
    private val etSearch get() = view?.findViewById<AppCompatEditText>(R.id.etSearch)
    private val rvSearchStocks get() = view?.findViewById<RecyclerView>(R.id.rvSearchStocks)
    private val progressBarSelectStocks get() = view?.findViewById<ProgressBar>(R.id.progressBarSelectStocks)

    private val adapter by lazy {
        SearchStockAdapter(
            object : OnItemClickListener<Stock> {
                override fun onItemClick(item: Stock, position: Int) {
                    hideKeyboard()
                    // Price falls back to 0.0 when the stock has no fresh data, while currency and
                    // exchange values may go into the bundle as null.
                    navController?.navigateSafe(R.id.action_searchStockFragment_to_sellStockFragment, bundleOf(
                        "company_symbol" to item.symbol,
                        "create_investment" to true,
                        "name" to item.name,
                        "currency" to item.stockExchange?.currency?.code,
                        "exchange_symbol" to item.stockExchange?.mic,
                        "exchange_name" to item.stockExchange?.name,
                        "price" to (item.freshData?.priceValue ?: 0.0)
                    ))
                }
            },
            mutableListOf(),
            decimalFormat
        )
    }

    override fun onBackPressed() {
        hideKeyboard()
        navController?.popBackStack()
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment and outlives each view, so detaching it
        // here keeps it from holding on to the destroyed RecyclerView.
        rvSearchStocks?.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val searchText = etSearch?.text
        // Focus and keyboard are forced only for an empty or whitespace field, so coming back to
        // an existing query leaves the keyboard closed.
        if (searchText == null || searchText.isBlank()) {
            etSearch?.requestFocus()
            showKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarSelectAddedStocks?.setTitle(R.string.search_any_stock)

        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, startIndex: Int, count: Int, endIndex: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, startIndex: Int, count: Int, endIndex: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                editable?.toString()?.let { query ->
                    if (query.length >= 2)
                        viewModel.search(query)
                }

            }
        })

        rvSearchStocks?.adapter = adapter
        rvSearchStocks?.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))

        viewModel.searchResult.observe(viewLifecycleOwner) {
            handleResourceData(
                it,
                onLoading = { progressBarSelectStocks?.setVisibility(View.VISIBLE) },
                onHideLoading = { progressBarSelectStocks?.setVisibility(View.GONE) },
                onSuccess = { data ->
                    adapter.updateItems(data.data?.toList().orEmpty(), true)
                }
            )

        }

        // Refreshes the row whose price was updated.
        viewModel.priceUpdateLiveData.observe(viewLifecycleOwner, Observer {
            rvSearchStocks?.let { recyclerView ->
                recyclerView.notifyItemChangedSafe(it)
            }
        })
    }

}
