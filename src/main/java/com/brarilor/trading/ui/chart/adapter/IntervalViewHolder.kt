/*
 * Binds one interval cell. It forces the row width to the value the adapter gave at creation,
 * shows the interval name and passes clicks on to the listener.
 */
package com.brarilor.trading.ui.chart.adapter

import android.view.View
import android.widget.TextView

import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Interval
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener

class IntervalViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Interval>,
    private val progressWidth: Int
) : BaseViewHolder<Interval>(view, onItemClickListener) {

    override fun bind(model: Interval) {
        // This overrides whatever width the layout declared, on every bind.
        itemView.layoutParams.width = progressWidth
        itemView.findViewById<TextView>(ViewIds.resIdLowerY2)?.text = model.name

        itemView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects moves since binding, and it is
            // NO_POSITION once the row is removed.
            clickListener.onItemClick(model, adapterPosition)
        }
    }
}
