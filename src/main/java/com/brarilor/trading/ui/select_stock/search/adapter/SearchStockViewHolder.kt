/*
 * Fills one stock search row from the stock's freshData. Rows with no data object or no price are
 * blanked and made unclickable. Priced rows show the name, formatted price, symbol, and a green or
 * red day-change badge with its value and percentage, and pass clicks to the shared listener.
 */
package com.brarilor.trading.ui.select_stock.search.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.api.model.marketstack.Data
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.widget.loading.LoaderTextView
import java.text.DecimalFormat

open class SearchStockViewHolder(
        view: View,
        onItemClickListener: OnItemClickListener<Stock>,
        private val decimalFormat: DecimalFormat) : BaseViewHolder<Stock>(view, onItemClickListener) {

    override fun bind(model: Stock) {
        val stockRealTimePrice: Data? = model.freshData
        val latestPrice: Double? = stockRealTimePrice?.priceValue

        // Hidden on every bind, before either branch runs, so the optional label never shows in
        // this list.
        itemView.findViewById<AppCompatTextView>(ViewIds.optionalLabel)?.visibility = View.GONE

        // Without a price the row is shown empty and is not clickable
        if (stockRealTimePrice == null || latestPrice == null) {
            itemView.findViewById<TextView>(ViewIds.stockName)?.text = if (model.name.isNullOrBlank()) "" else model.name
            // The symbol is also blanked when the name is blank, so a row that has only a symbol
            // shows nothing.
            itemView.findViewById<TextView>(ViewIds.stockSymbol)?.text = if (model.name.isNullOrBlank()) "" else model.symbol
            itemView.findViewById<View>(ViewIds.dayChangeWrapper)?.background = null
            itemView.findViewById<LoaderTextView>(ViewIds.dayChangeValue)?.setText("")
            itemView.findViewById<LoaderTextView>(ViewIds.dayChangePercentage)?.setText("")
            itemView.findViewById<LoaderTextView>(ViewIds.stockPrice)?.setText("")
            // Holders are recycled, so the listener set for an earlier priced stock must be
            // removed here, or tapping an unpriced row would still fire it.
            itemView.setOnClickListener(null)
            return
        }

        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it reflects any
            // moves made after binding.
            clickListener.onItemClick(model, adapterPosition)
        }

        itemView.findViewById<TextView>(ViewIds.stockName)?.text = model.name
        itemView.findViewById<LoaderTextView>(ViewIds.stockPrice)?.setText(decimalFormat.format(latestPrice))
        itemView.findViewById<TextView>(ViewIds.stockSymbol)?.text = model.symbol
        // isDayChangeProfit picks wrapper_green when true and wrapper_red otherwise; the unpriced
        // branch clears this background so no stale color is left behind.
        itemView.findViewById<View>(ViewIds.dayChangeWrapper)?.setBackgroundResource(if (stockRealTimePrice.isDayChangeProfit) R.drawable.wrapper_green else R.drawable.wrapper_red)

        // This field shows the day-change value formatted as a plain number, beside the
        // preformatted percentage text below.
        itemView.findViewById<LoaderTextView>(ViewIds.dayChangeValue)?.setText(decimalFormat.format(stockRealTimePrice.getDayChangeValue()))
        itemView.findViewById<LoaderTextView>(ViewIds.dayChangePercentage)?.setText(stockRealTimePrice.getFormattedDayChangePercentage())
    }
}
