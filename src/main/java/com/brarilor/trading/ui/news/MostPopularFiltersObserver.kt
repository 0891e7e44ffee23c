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
        // the spinner shows the remembered (checked) entry; its first entry would overwrite the saved filter (no selection event when already shown)
        data.indexOfFirst { it.isChecked }.takeIf { it >= 0 }?.let {
            fragment.view?.findViewById<android.widget.Spinner>(com.brarilor.trading.R.id.spinner_most_popular)?.setSelection(it, false)
        }
    }
}
