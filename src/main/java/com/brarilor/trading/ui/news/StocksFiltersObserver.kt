package com.brarilor.trading.ui.news

import com.brarilor.trading.api.model.news.NewsFilter

class StocksFiltersObserver(
    private val fragment: NewsFragment,
) : (List<NewsFilter>) -> Unit {
    override fun invoke(data: List<NewsFilter>) {
        with(fragment.stocksAdapter) {
            // Clears, refills and redraws the whole list on each emission.
            clear()
            addAll(data)
            notifyDataSetChanged()
        }
    }
}
