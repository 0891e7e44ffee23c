/*
 * Fills one market index row with the symbol, the price and the day change, and colours the change
 * by whether it is a profit. Loading placeholders are not filled and get no click handler. Other
 * rows report clicks with their position.
 */
package com.brarilor.trading.ui.home.adapter

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.MarketIndex
import com.brarilor.trading.ui._core.setTextColorRes
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.widget.loading.LoaderTextView
import java.text.DecimalFormat

class MarketIndexViewHolder(
    view: View,
    clickListener: OnItemClickListener<MarketIndex>,
    private val usaDecimalFormat: DecimalFormat,
    private val brazilDecimalFormat: DecimalFormat
) : BaseViewHolder<MarketIndex>(view, clickListener) {
    override fun bind(model: MarketIndex) {
        super.bind(model)
        // Returning before any text is set leaves the placeholder row untouched. Clearing the
        // listener stops a recycled row from firing the previous item's click.
        if (model.isLoading) {
            itemView.setOnClickListener(null)
            return
        }

        itemView.findViewById<LoaderTextView>(ViewIds.symbolText)?.text =
            model.formattedSymbol

        itemView.findViewById<LoaderTextView>(ViewIds.priceText)?.text =
            decimalFormat(model.country).format(model.price)

        // isDayChangeProfit true gives emerald, and false gives red_orange.
        itemView.findViewById<LoaderTextView>(ViewIds.dayChangeText)?.setTextColorRes(
            if (model.isDayChangeProfit) {
                R.color.emerald
            } else {
                R.color.red_orange
            }
        )

        itemView.findViewById<LoaderTextView>(ViewIds.dayChangeText)?.text =
            "${decimalFormat(model.country).format(model.dayChangeValue)} (${model.formattedDayChangePercentage})"

        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, so it reflects any moves made since
            // bind.
            clickListener.onItemClick(model, adapterPosition)
        }
    }

    /**
     * Only the exact string "BR" selects the Brazilian formatter; null, "br" or any other code
     * gets the US one.
     */
    private fun decimalFormat(country: String?): DecimalFormat {
        return if (country == "BR") {
            brazilDecimalFormat
        } else {
            usaDecimalFormat
        }
    }
}
