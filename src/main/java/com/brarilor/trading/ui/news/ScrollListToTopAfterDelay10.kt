/*
 * Reruns the news adapter filter with an empty query, waits 200 ms, then smoothly scrolls the news
 * list to the top.
 */
package com.brarilor.trading.ui.news

import com.brarilor.trading.R
import com.brarilor.trading.ui._core.widget.RecyclerViewWithDataObserver
import kotlinx.coroutines.delay

suspend fun scrollListToTopAfterDelay10(fragment: NewsFragment) {
    fragment.adapter.filter.filter("")
    delay(200L)
    fragment.view?.findViewById<RecyclerViewWithDataObserver>(R.id.newsRv)
        ?.smoothScrollToPosition(0)
}
