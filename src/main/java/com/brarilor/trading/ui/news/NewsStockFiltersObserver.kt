/*
 * Forwards each emitted stock filter list to the stock filter adapter unchanged.
 */
package com.brarilor.trading.ui.news

import com.brarilor.trading.api.model.news.NewsFilter

class NewsStockFiltersObserver(
    private val fragment: NewsFragment,
) : (List<NewsFilter>) -> Unit {
    override fun invoke(data: List<NewsFilter>) {
        fragment.stockAdapter.updateItems(data)
    }
}
