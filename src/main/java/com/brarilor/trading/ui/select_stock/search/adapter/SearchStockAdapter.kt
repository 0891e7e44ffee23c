/*
 * Binds a list of Stock items to rows that all use one layout, and hands each row holder the same
 * click listener and DecimalFormat.
 */
package com.brarilor.trading.ui.select_stock.search.adapter

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import java.text.DecimalFormat

class SearchStockAdapter(
        clickListener: OnItemClickListener<Stock>,
        items: List<Stock>,
        private val decimalFormat: DecimalFormat) :
        BaseRecyclerViewAdapter<Stock, SearchStockViewHolder>(clickListener, items) {

    override fun getItemResId(viewType: Int): Int {
        // Every view type inflates the same row layout, so viewType plays no part here or in
        // createViewHolder.
        return R.layout.list_item_select_stock
    }

    override fun createViewHolder(view: View, viewType: Int): SearchStockViewHolder {
        return SearchStockViewHolder(view, clickListener, decimalFormat)
    }

    override fun diffCallback(old: List<Stock>, new: List<Stock>): BaseDiffCallback<Stock> {
        return object : BaseDiffCallback<Stock>(old, new) {
            /**
             * Rows are matched by symbol, so a stock whose price data changes keeps its row, and
             * the content comparison in BaseDiffCallback decides whether that row is rebound.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition].symbol == new[newItemPosition].symbol
            }
        }
    }
}
