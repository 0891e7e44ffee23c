/*
 * Feeds a mixed list of title rows and stock rows to a RecyclerView. Each item's trending type
 * picks a layout id, which serves as the view type and as the layout to inflate, and the view type
 * then picks the holder class. Diffing matches items by stock ticker.
 */
package com.brarilor.trading.ui.trending.adapter

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.model.TrendingItem
import com.brarilor.trading.model.TrendingType
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener

class TrendingRecyclerViewAdapter(
    clickListener: OnItemClickListener<TrendingItem>,
    items: List<TrendingItem>
) : BaseRecyclerViewAdapter<TrendingItem, BaseViewHolder<TrendingItem>>(clickListener, items) {

    /**
     * This when has no else branch, so a new TrendingType value will not compile until it gets a
     * branch here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].trendingType) {
        TrendingType.TitleRed, TrendingType.TitleGreen, TrendingType.TitleYellow -> R.layout.list_item_title
        TrendingType.Active, TrendingType.Gainer, TrendingType.Loser -> R.layout.list_item_trending
    }

    /**
     * View types are already layout resource ids, so the id is returned unchanged.
     */
    override fun getItemResId(viewType: Int): Int = viewType

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<TrendingItem> = when (viewType) {
        R.layout.list_item_title -> TitleViewHolder(view, clickListener)
        // Any other view type falls back to a title holder.
        R.layout.list_item_trending -> StockViewHolder(view, clickListener)
        else -> TitleViewHolder(view, clickListener)
    }

    override fun diffCallback(old: List<TrendingItem>, list: List<TrendingItem>) =
        object : BaseDiffCallback<TrendingItem>(old, list) {
            // Title rows have no stock, so their ticker is null; an old TitleRed row and a new
            // TitleGreen row therefore count as the same item.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                return old[oldPosition].stock?.ticker ==
                        list[newPosition].stock?.ticker
            }
        }
}
