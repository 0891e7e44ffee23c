package com.brarilor.trading.ui.news

import com.brarilor.trading.api.model.news.NewsFilter

class MostPopularFiltersObserver(
    private val fragment: NewsFragment,
) : (List<NewsFilter>) -> Unit {
    override fun invoke(data: List<NewsFilter>) {
        with(fragment.mostPopularAdapter) {
            // Full replace with a whole-list refresh; no item diffing.
            clear()
            addAll(data)
            notifyDataSetChanged()
        }
    }
}
