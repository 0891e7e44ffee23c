package com.brarilor.trading.ui.news

import com.brarilor.trading.api.model.news.NewsFilter

class ProvidersFiltersObserver(
    private val fragment: NewsFragment,
) : (List<NewsFilter>) -> Unit {
    override fun invoke(data: List<NewsFilter>) {
        with(fragment.providersAdapter) {
            // Full replace; the old providers never survive a new emission.
            clear()
            addAll(data)
            notifyDataSetChanged()
        }
    }
}
