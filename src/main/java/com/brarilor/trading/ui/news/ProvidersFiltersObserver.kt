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
        // the spinner shows the remembered (checked) entry; its first entry would overwrite the saved filter (no selection event when already shown)
        data.indexOfFirst { it.isChecked }.takeIf { it >= 0 }?.let {
            fragment.view?.findViewById<android.widget.Spinner>(com.brarilor.trading.R.id.spinner_providers)?.setSelection(it, false)
        }
    }
}
