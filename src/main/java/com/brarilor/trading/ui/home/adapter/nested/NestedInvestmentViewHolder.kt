/*
 * Fills one investment row with its date, price, quantity and a status section, and makes the row
 * report clicks with its current position. Bought entries show a corn-coloured bought label and a
 * profit of "0". Sold entries show an azure_radiance sold label and the formatted sell profit.
 */
package com.brarilor.trading.ui.home.adapter.nested

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.ui._core.setTextColorRes
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Date

open class NestedInvestmentViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Investment>,
    private val dateFormatter: DateFormat,
    private val decimalFormat: DecimalFormat
) : BaseViewHolder<Investment>(view, onItemClickListener) {
    override fun bind(model: Investment) {
        // A missing date is shown as the moment of binding rather than left blank.
        val date = model.date ?: Date()
        itemView.findViewById<AppCompatTextView>(ViewIds.dateText)?.text =
            dateFormatter.format(date)
        itemView.findViewById<AppCompatTextView>(ViewIds.priceText)?.text =
            decimalFormat.format(model.price)
        itemView.findViewById<AppCompatTextView>(ViewIds.quantityText)?.text =
            model.quantity.toString()
        if (model.status == InvestmentStatus.BOUGHT) {
            itemView.findViewById<AppCompatTextView>(ViewIds.statusText)?.setText(R.string.bought)
            itemView.findViewById<AppCompatTextView>(ViewIds.statusText)
                ?.setTextColorRes(R.color.corn)
            // This is the literal "0", not run through decimalFormat, so it gets none of that
            // formatter's symbols or decimals.
            itemView.findViewById<AppCompatTextView>(ViewIds.profitText)?.text = "0"
        } else if (model.status == InvestmentStatus.SOLD) {
            itemView.findViewById<AppCompatTextView>(ViewIds.statusText)?.setText(R.string.sold)
            itemView.findViewById<AppCompatTextView>(ViewIds.statusText)
                ?.setTextColorRes(R.color.azure_radiance)
            // A "+" is added by hand only for profits. A loss shows whatever negative sign
            // decimalFormat itself produces.
            val prefix = if (model.isSellProfit) "+" else ""
            itemView.findViewById<AppCompatTextView>(ViewIds.profitText)?.text =
                prefix + decimalFormat.format(model.sellProfit)
        }

        // The listener is set on every bind, so the lambda captures this model rather than an
        // earlier item the recycled view showed.
        itemView.setOnClickListener {
            clickListener.onItemClick(model, adapterPosition)
        }
    }
}
