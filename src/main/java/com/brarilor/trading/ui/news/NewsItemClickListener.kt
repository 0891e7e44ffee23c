/*
 * Handles taps on news items: depending on a view-model flag, it either routes to a permission
 * dialog with the item's URL or opens the URL directly.
 */
package com.brarilor.trading.ui.news

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.stock_news.NewsData
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.findNavControllerSafe
import com.brarilor.trading.ui._core.navigateSafe

class NewsItemClickListener(
    private val fragment: NewsFragment,
) : OnItemClickListener<NewsData> {
    override fun onItemClick(
        t: NewsData,
        i: Int,
    ) {
        if (fragment.viewModel.showNewsPermissionDialog) {
            // The URL is passed under the "news_url" key even when it is null.
            fragment.findNavControllerSafe(R.id.nav_host)?.navigateSafe(
                R.id.action_nav_news_to_newsPermissionDialogFragment,
                bundleOf("news_url" to t.newsUrl),
            )
        } else {
            // On this path a null URL ends the tap.
            val url = t.newsUrl ?: return
            fragment.openWebPage(url)
        }
    }
}
