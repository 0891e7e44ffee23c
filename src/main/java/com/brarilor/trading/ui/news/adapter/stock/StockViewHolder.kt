/*
 * Shows one NewsFilter symbol as a card whose background color reflects isChecked. A click flips
 * isChecked on the model itself and recolors the card at once, without waiting for a rebind. It
 * then notifies the click listener with the model and its current position.
 */
package com.brarilor.trading.ui.news.adapter.stock

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.card.MaterialCardView
import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.NewsFilter
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener

class StockViewHolder(
    view: View, clickListener: OnItemClickListener<NewsFilter>
) : BaseViewHolder<NewsFilter>(view, clickListener) {

    /**
     * azure_radiance marks a checked filter and outer_space an unchecked one; both branches set a
     * color, so a recycled card never keeps the previous row's color.
     */
    private fun updateStatus(item: NewsFilter) {
        if (item.isChecked) {
            with(itemView) {
                findViewById<MaterialCardView?>(ViewIds.stockCard)?.apply {
                    setCardBackgroundColor(itemView.context.getColorCompat(R.color.azure_radiance))
                }
            }
        } else {
            with(itemView) {
                // unchecked
                findViewById<MaterialCardView?>(ViewIds.stockCard)?.apply {
                    setCardBackgroundColor(itemView.context.getColorCompat(R.color.outer_space))
                }
            }
        }
    }

    override fun bind(model: NewsFilter) {
        super.bind(model)
        with(itemView) {
            findViewById<AppCompatTextView?>(ViewIds.symbolText)?.text = model.symbol
            updateStatus(item = model)

            setOnClickListener {
                // The toggle happens before the listener is called, so the listener already sees
                // the new isChecked value.
                model.isChecked = !model.isChecked
                updateStatus(item = model)
                clickListener.onItemClick(model, adapterPosition)
            }
        }
    }
}
