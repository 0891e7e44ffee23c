/*
 * Binds a section title row: the item's title becomes the text, and the colour resource on its
 * trending type is resolved through the view's context to set the text colour. This bind sets no
 * click listener.
 */
package com.brarilor.trading.ui.trending.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.TrendingItem
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.getColorCompat

class TitleViewHolder(view: View, clickListener: OnItemClickListener<TrendingItem>) :
    BaseViewHolder<TrendingItem>(view, clickListener) {

    override fun bind(model: TrendingItem) {
        itemView.findViewById<AppCompatTextView>(ViewIds.titleText).text = model.title
        // The textColor of the trending type is a colour resource id, so it goes through
        // getColorCompat before it is applied.
        itemView.findViewById<AppCompatTextView>(ViewIds.titleText)?.setTextColor(
            itemView.context.getColorCompat(model.trendingType.textColor)
        )
    }
}
