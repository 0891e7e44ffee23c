/*
 * Fills one Investment row: the company name, the total amount and unsold quantity summed over
 * withTheSamePrice, the date with its time, the price, and the day's gain on a green or red
 * background. Each view is looked up by id on every bind, and a view that is not found is skipped.
 */
package com.brarilor.trading.ui.select_stock.added.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Investment
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.getQuantityStringSafe
import com.brarilor.trading.ui._core.widget.loading.LoaderTextView

import java.text.DateFormat
import java.text.DecimalFormat

open class SelectAddedStockViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Investment>,
    private val decimalFormat: DecimalFormat,
    private val dateFormatter: DateFormat,
    private val timeFormatter: DateFormat
) : BaseViewHolder<Investment>(
    view, onItemClickListener
) {
    override fun bind(model: Investment) {
        // The listener is set again on every bind, so a recycled view reports its current model,
        // and adapterPosition is read only when the click happens.
        itemView.setOnClickListener { clickListener.onItemClick(model, adapterPosition) }
        itemView.findViewById<TextView>(ViewIds.textCompanyName)?.text = model.companyName
        // A null withTheSamePrice shows 0.0; two entries with totals 100.0 and 50.5 show 150.5 in
        // decimalFormat.
        itemView.findViewById<LoaderTextView>(ViewIds.textTotalAmount)?.text =
            decimalFormat.format(model.withTheSamePrice?.sumOf { it.totalAmount } ?: 0.0)
        // The quantity is passed twice below, once to choose the plural form and once as the
        // format argument.
        val quantity =model.withTheSamePrice?.sumOf { it.unsoldQuantity } ?: 0
        val quantityString =
            itemView.context.resources.getQuantityStringSafe(
                R.plurals.format_count_of_stocks,
                quantity,
                quantity
            )
        itemView.findViewById<AppCompatTextView>(ViewIds.textQuantityLabel)?.visibility= View.VISIBLE
        itemView.findViewById<LoaderTextView>(ViewIds.textQuantity)?.visibility= View.VISIBLE
        itemView.findViewById<LoaderTextView>(ViewIds.textQuantity)?.text=quantityString
        // When date is null, this bind leaves textDate as it was.
        model.date?.let {
            itemView.findViewById<AppCompatTextView>(ViewIds.textDate)?.text =
                "${ dateFormatter.format(it)} ${timeFormatter.format(it)}"
        }

        itemView.findViewById<TextView>(ViewIds.textPrice)?.text = decimalFormat.format(model.price)
        // The background is chosen only by isDaysGainProfit; the amount and the percentage are set
        // as text without changing their colour.
        itemView.findViewById<View>(ViewIds.layoutDaysGain)?.setBackgroundResource(
            if (model.isDaysGainProfit) R.drawable.wrapper_green
            else R.drawable.wrapper_red
        )
        itemView.findViewById<LoaderTextView>(ViewIds.textDaysGain)?.text = decimalFormat.format(model.daysGain)
        itemView.findViewById<LoaderTextView>(ViewIds.textDaysGainPercentage)?.text = model.formattedDaysGainPercentage
    }
}
