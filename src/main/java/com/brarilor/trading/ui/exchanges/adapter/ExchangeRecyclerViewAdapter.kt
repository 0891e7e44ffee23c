/*
 * Adapts a list of exchanges to the stock exchange row layout, giving each row an
 * ExchangeViewHolder that shares the adapter's click listener.
 */
package com.brarilor.trading.ui.exchanges.adapter

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.model.Exchange
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener

class ExchangeRecyclerViewAdapter(
    clickListener: OnItemClickListener<Exchange>,
    items: List<Exchange>
): BaseRecyclerViewAdapter<Exchange, ExchangeViewHolder>(clickListener, items) {
    override fun createViewHolder(view: View, position: Int) = ExchangeViewHolder(view, clickListener)
    /**
     * Every position uses the same layout, whatever the position.
     */
    override fun getItemResId(position: Int) = R.layout.list_item_stock_exchange
}
