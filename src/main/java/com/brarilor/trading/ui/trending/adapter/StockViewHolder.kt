/*
 * Binds one stock row of the trending list: company name, formatted ticker, a green or red change
 * marker and US-dollar amounts for the change and price. A click passes the bound item and its
 * current adapter position to the shared listener.
 */
package com.brarilor.trading.ui.trending.adapter

import android.view.View
import android.widget.TextView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.TrendingItem
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.round
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class StockViewHolder(view: View, onItemClickListener: OnItemClickListener<TrendingItem>) :
    BaseViewHolder<TrendingItem>(
        view, onItemClickListener
    ) {

    override fun bind(model: TrendingItem) {
        // The listener is set again on every bind, so it holds the model of the current row rather
        // than a recycled one.
        itemView.setOnClickListener { clickListener.onItemClick(model, adapterPosition) }

        // Items without a stock change nothing here, so a recycled view keeps the text of the row
        // it showed before.
        model.stock?.let { stock ->
            itemView.findViewById<TextView>(ViewIds.companyNameText).text = stock.companyName
            itemView.findViewById<TextView>(ViewIds.tickerText)
                .text = stock.ticker?.getFormattedSymbol().orEmpty()

            // A null or zero change counts as not positive, so 0.0 gets the red wrapper.
            itemView.findViewById<View>(ViewIds.changeIndicator).setBackgroundResource(
                if ((stock.changes ?: 0.0) > 0.0) R.drawable.wrapper_green
                else R.drawable.wrapper_red
            )

            val formatter =
                NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
            formatter.currency =
                Currency.getInstance(Locale.US)

            itemView.findViewById<TextView>(ViewIds.changesText)
                .text = stock.changes?.let { formatter.format(it) }.orEmpty()
            // Only the parentheses are removed, so "(+1.5%)" shows as "+1.5%"; a null percentage
            // sets null text.
            itemView.findViewById<TextView>(ViewIds.changesPercentageText)
                .text = stock.changesPercentage?.replace("(", "")?.replace(")", "")

            // A price that does not parse as a number is shown as empty text.
            itemView.findViewById<TextView>(ViewIds.priceText)
                .text = stock.price.let { it?.toDoubleOrNull()?.round(2) }
                    ?.let { formatter.format(it) }.orEmpty()
        }
    }
}
