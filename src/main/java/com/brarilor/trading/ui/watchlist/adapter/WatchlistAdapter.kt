/*
 * Supplies watchlist rows to the base recycler adapter: every position uses one item layout, each
 * view holder gets the shared click listener and number format, and list updates are diffed by
 * uid.
 */
package com.brarilor.trading.ui.watchlist.adapter

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.model.Watchlist
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import java.text.DecimalFormat

class WatchlistAdapter(
    clickListener: OnItemClickListener<Watchlist>,
    items: List<Watchlist>,
    private val decimalFormat: DecimalFormat
) : BaseRecyclerViewAdapter<Watchlist, BaseViewHolder<Watchlist>>(clickListener, items) {
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<Watchlist> {
        return WatchlistViewHolder(view, clickListener, decimalFormat)
    }

    /**
     * Every position returns the same layout, so rows never differ in view type.
     */
    override fun getItemResId(position: Int): Int = R.layout.list_item_watchlist

    override fun diffCallback(
        old: List<Watchlist>,
        new: List<Watchlist>
    ): BaseDiffCallback<Watchlist> {
        return object : BaseDiffCallback<Watchlist>(old, new) {
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                // Identity rests on uid alone, so a row whose other fields change still counts as
                // the same item.
                return old[oldPosition].uid == new[newPosition].uid
            }
        }
    }
}
