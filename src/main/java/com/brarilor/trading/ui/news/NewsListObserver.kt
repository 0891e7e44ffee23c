/*
 * Applies a new news list to the screen: asks the view model to reload provider filters, swaps the
 * adapter items and scrolls to the top, then clears any pending refresh timer state.
 */
package com.brarilor.trading.ui.news

import android.view.View

import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.stock_news.NewsData
import com.brarilor.trading.ui._core.widget.RecyclerViewWithDataObserver
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton

class NewsListObserver(private val fragment: NewsFragment) : (List<NewsData>) -> Unit {
    override fun invoke(news: List<NewsData>) {
        fragment.viewModel.loadProvidersFilter()
        fragment.adapter.updateItems(news)
        fragment.view?.findViewById<RecyclerViewWithDataObserver>(R.id.newsRv)
            ?.smoothScrollToPosition(0)

        // Reset refresh UI state
        fragment.timerJob?.cancel()
        // Nulling the job after cancelling it marks that no countdown is running.
        fragment.timerJob = null
        // Swipe refresh is turned back on while the button and hint are hidden.
        fragment.view?.findViewById<SwipeRefreshWithoutButton>(R.id.newsSwipeRefresh)?.isEnabled = true
        fragment.view?.findViewById<MaterialButton>(R.id.refreshButton)?.visibility = View.GONE
        fragment.view?.findViewById<RefreshMessageView>(R.id.timerHint)?.visibility = View.GONE
    }
}
