/*
 * Pushes search results into the search adapter; a result whose data is null leaves the current
 * suggestions untouched.
 */
package com.brarilor.trading.ui.news

import com.brarilor.trading.api.model.marketstack.StockSearchResult

class SearchResultObserver(
    private val fragment: NewsFragment,
) : (StockSearchResult) -> Unit {
    override fun invoke(data: StockSearchResult) {
        data.data?.let {
            fragment.searchAdapter.updateItems(it)
        }
    }
}
