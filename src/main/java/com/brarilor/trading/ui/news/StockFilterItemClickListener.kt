/*
 * Handles taps on stock filters: stores the chosen symbol in the view model and unchecks the
 * previous choice, then reruns the news filter and scrolls to the top.
 */
package com.brarilor.trading.ui.news

import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.NewsFilter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.widget.RecyclerViewWithDataObserver
import kotlinx.coroutines.delay

class StockFilterItemClickListener(
    private val fragment: NewsFragment,
) : OnItemClickListener<NewsFilter> {
    override fun onItemClick(
        t: NewsFilter,
        i: Int,
    ) {
        // A checked item becomes the filter, and an unchecked one resets it to empty.
        if (t.isChecked) {
            // The old symbol is captured before it is overwritten so its entry can be found.
            val yourStocksFilter =
                fragment.viewModel.yourStocksFilter
            fragment.viewModel.yourStocksFilter =
                t.symbol
            fragment.stockAdapter.items.indexOfFirst { it.symbol == yourStocksFilter }
                .takeIf { it >= 0 }?.let {
                    fragment.stockAdapter.items[it].isChecked = false
                    fragment.stockAdapter.notifyItemChanged(it)
                }
        } else {
            fragment.viewModel.yourStocksFilter = ""
        }

        // Repeats the scrollListToTopAfterDelay steps, launched from the fragment.
        fragment.launch {
            fragment.adapter.filter.filter("")
            delay(200L)
            fragment.view
                ?.findViewById<RecyclerViewWithDataObserver>(R.id.newsRv)
                ?.smoothScrollToPosition(0)
        }
    }
}
