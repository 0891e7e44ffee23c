/*
 * Lists chart intervals and gives the item flagged isCurrent its own layout through the view type.
 * updateCurrentPosition moves that flag and refreshes only the two rows involved. progressWidth
 * goes into each view holder when it is created.
 */
package com.brarilor.trading.ui.chart.adapter

import android.view.View

import com.brarilor.trading.R
import com.brarilor.trading.model.Interval
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener

class IntervalAdapter(
    items: List<Interval>,
    clickListener: OnItemClickListener<Interval>
) : BaseRecyclerViewAdapter<Interval, IntervalViewHolder>(clickListener, items) {

    var progressWidth: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // The layout resource id is returned as the view type, so current and plain rows never
        // share a recycled holder.
        return if (items[position].isCurrent) R.layout.list_item_interval_current
        else R.layout.list_item_interval
    }

    /**
     * Example: the flag is on index 2 and position 5 is tapped. Index 2 is cleared and refreshed,
     * then 5 is flagged and refreshed. If nothing is flagged, indexOf(null) gives -1 and the let
     * skips the refresh. An out-of-range position throws.
     */
    fun updateCurrentPosition(position: Int) {
        val currentInterval = items.firstOrNull { it.isCurrent }
        val index = items.indexOf(currentInterval)
        currentInterval?.isCurrent = false
        currentInterval?.let { notifyItemChanged(index) }
        items[position].isCurrent = true
        notifyItemChanged(position)
    }

    override fun getItemResId(position: Int): Int = position

    override fun createViewHolder(view: View, viewType: Int): IntervalViewHolder {
        return IntervalViewHolder(view, clickListener, progressWidth)
    }

}
