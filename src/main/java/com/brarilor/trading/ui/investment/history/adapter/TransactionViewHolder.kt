/*
 * Fills one transaction row from an Investment: a two-line date and time, the formatted price and
 * quantity, and a buy or sell label whose colour and profit text depend on the status. Tapping the
 * price or profit view shows the same text in a short toast. The edit button reports the
 * investment together with its adapter position.
 */
package com.brarilor.trading.ui.investment.history.adapter

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.setTextColorRes
import java.text.DateFormat
import java.text.DecimalFormat

class TransactionViewHolder(
    view: View,
    clickListener: OnItemClickListener<Investment>,
    private val editClickListener:(Pair<Investment,Int>) -> Unit,
    private val dateFormatter:DateFormat,
    private val timeFormatter:DateFormat,
    private val decimalFormat: DecimalFormat

) : BaseViewHolder<Investment>(view, clickListener) {
    override fun bind(model: Investment) {
        super.bind(model)
        // The date text is written only when date is non-null. The date goes on the first line and
        // the time, from the separate time formatter, on the second.
        model.date?.let {
            ("${this.dateFormatter.format(it)}\n${this.timeFormatter.format(it)}").let {s->
                itemView.findViewById<AppCompatTextView>(ViewIds.textDateTime)?.text = s
            }
        }
        decimalFormat.format(model.price).let {s->
            itemView.findViewById<AppCompatTextView>(ViewIds.textPrice)?.text = s
            itemView.findViewById<AppCompatTextView>(ViewIds.textPrice)?.setOnClickListener {
                Toast.makeText(itemView.context,s,Toast.LENGTH_SHORT).show()
            }
        }

        itemView.findViewById<AppCompatTextView>(ViewIds.textQuantity)?.text = "${model.quantity}"

        if(model.status == InvestmentStatus.BOUGHT) {
            itemView.findViewById<AppCompatTextView>(ViewIds.textOperation)?.setText(R.string.buy)
            itemView.findViewById<AppCompatTextView>(ViewIds.textOperation)?.setTextColorRes(R.color.corn)
            // Bought rows show a fixed 0 instead of formatting sellProfit.
            itemView.findViewById<AppCompatTextView>(ViewIds.textProfit)?.text = "0"
        }
        else if (model.status == InvestmentStatus.SOLD){
            itemView.findViewById<AppCompatTextView>(ViewIds.textOperation)?.setText(R.string.sell)
            itemView.findViewById<AppCompatTextView>(ViewIds.textOperation)?.setTextColorRes(R.color.azure_radiance)

            (if(model.isSellProfit)"+" else "").let {sign->
                "$sign${decimalFormat.format(model.sellProfit)}".let {s->
                    itemView.findViewById<AppCompatTextView>(ViewIds.textProfit)?.text = s
                    // Only when isSellProfit is true is an explicit + sign prepended, so a
                    // formatted 12.50 shows as +12.50; otherwise the formatted value appears as it
                    // is.
                    itemView.findViewById<AppCompatTextView>(ViewIds.textProfit)?.setOnClickListener {
                        Toast.makeText(itemView.context,s,Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }

        itemView.findViewById<MaterialButton>(ViewIds.buttonEdit)?.setOnClickListener {
            // adapterPosition is read when the button is tapped, not at bind time, so it reflects
            // moves since binding. RecyclerView reports NO_POSITION if the row is no longer in the
            // adapter.
            this.editClickListener.invoke(Pair(model,adapterPosition))
        }
    }
}
