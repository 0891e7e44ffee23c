/*
 * Binds a list of NewsFilter entries to a RecyclerView using one layout for every row, with each
 * StockViewHolder sharing the adapter's click listener.
 */
package com.brarilor.trading.ui.news.adapter.stock

import android.view.View

import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.NewsFilter
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener

class StockAdapter(
    clickListener: OnItemClickListener<NewsFilter>,
    items: List<NewsFilter>
) : BaseRecyclerViewAdapter<NewsFilter, StockViewHolder>(clickListener, items) {
    /**
     * The viewType is ignored because all rows use the same layout.
     */
    override fun getItemResId(viewType: Int): Int = R.layout.list_item_news_stock
    override fun createViewHolder(view: View, viewType: Int): StockViewHolder {
        return StockViewHolder(view, clickListener)
    }
}
