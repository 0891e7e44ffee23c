/*
 * Fills one watchlist row from a Watchlist model in one of two modes. While the model is loading,
 * the row shows at most the company name, blanks the price and day-change texts and drops its
 * click listener. Once loaded, it sets the click handler, the name, a green or red day-change
 * background and the formatted values.
 */
package com.brarilor.trading.ui.watchlist.adapter

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Watchlist
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.widget.loading.LoaderTextView
import java.text.DecimalFormat

class WatchlistViewHolder(
    view: View,
    clickListener: OnItemClickListener<Watchlist>,
    private val decimalFormat: DecimalFormat
) : BaseViewHolder<Watchlist>(view, clickListener) {

    override fun bind(model: Watchlist) {
        super.bind(model)
        // The secondary text is hidden in both modes, because this runs before the loading check
        // can return early.
        itemView.findViewById<LoaderTextView>(ViewIds.secondaryText).visibility = View.GONE
        if (model.isLoading) {
            // While loading, only a known company name is shown; all values are cleared
            if (model.companyName.isNullOrBlank())
                itemView.findViewById<LoaderTextView>(ViewIds.companyNameText)?.text = ""
            else
                itemView.findViewById<LoaderTextView>(ViewIds.companyNameText)?.text =
                    model.companyName
            itemView.findViewById<LoaderTextView>(ViewIds.currentPriceText)?.text = ""
            itemView.findViewById<LoaderTextView>(ViewIds.dayChangeValueText)?.text = ""
            itemView.findViewById<LoaderTextView>(ViewIds.dayChangePercentageText)?.text = ""
            // Holders are recycled, so without this a listener set by an earlier loaded bind would
            // stay on a loading row.
            itemView.setOnClickListener(null)
            return
        }
        // The position is read when the click happens, not when the row is bound.
        itemView.setOnClickListener { clickListener.onItemClick(model, adapterPosition) }
        itemView.findViewById<LoaderTextView>(ViewIds.companyNameText)?.text = model.companyName
        itemView.findViewById<View>(ViewIds.dayChangeWrapper)
            .setBackgroundResource(
                if (model.isDayChangeProfit)
                    R.drawable.wrapper_green
                else R.drawable.wrapper_red
            )
        itemView.findViewById<LoaderTextView>(ViewIds.dayChangeValueText)
            .text = decimalFormat.format(model.dayChangeValue)
        // The percentage comes preformatted from the model, unlike the change value and price,
        // which go through the shared decimal format.
        val formattedDayChangePercentage =
            model.formattedDayChangePercentage
        itemView.findViewById<LoaderTextView>(ViewIds.dayChangePercentageText).text =
            formattedDayChangePercentage
        itemView.findViewById<LoaderTextView>(ViewIds.currentPriceText).text =
            decimalFormat.format(model.currentPrice)
    }
}
