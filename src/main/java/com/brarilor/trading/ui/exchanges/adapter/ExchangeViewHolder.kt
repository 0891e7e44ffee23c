/*
 * Fills a stock exchange row from an Exchange and keeps the row's checkbox and the model's
 * isSelected flag in step. Tapping anywhere on the row flips the checkbox, and the checkbox
 * listener writes the new state back into the model.
 */
package com.brarilor.trading.ui.exchanges.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Exchange
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import java.util.Locale

class ExchangeViewHolder(
    view: View,
    clickListener: OnItemClickListener<Exchange>
): BaseViewHolder<Exchange>(
    view,
    clickListener
) {

    override fun bind(model: Exchange) {
        super.bind(model)
        itemView.findViewById<AppCompatTextView>(ViewIds.textTitle)?.apply {
            // Uses mic when acronym is null or blank, so a blank acronym with mic "xabc" shows
            // "XABC"; if the chosen value is null the title text is set to null.
            text = (if (model.acronym.isNullOrBlank()) model.mic else model.acronym)
                ?.uppercase(Locale.ROOT)
        }

        itemView.findViewById<AppCompatTextView>(ViewIds.textTitle)?.apply {
            // The country code is compared ignoring case, and any other code, null included, gets
            // the USA flag.
            setCompoundDrawablesWithIntrinsicBounds(
                if (model.countryCode.equals("BR", true)) R.drawable.ic_br else R.drawable.ic_usa,
                0,
                0,
                0
            )
        }

        itemView.findViewById<AppCompatTextView>(ViewIds.textSubtitle)?.apply {
            text = model.name
        }

        itemView.setOnClickListener {
            itemView.findViewById<MaterialCheckBox>(ViewIds.checkSelected)?.apply {
                isChecked = !model.isSelected
            }
        }

        itemView.findViewById<MaterialCheckBox>(ViewIds.checkSelected)?.apply {
            // The listener is cleared before isChecked is set, so a recycled row's old listener
            // does not write this model's state into the previous model.
            setOnCheckedChangeListener(null)
        }

        itemView.findViewById<MaterialCheckBox>(ViewIds.checkSelected)?.apply {
            isChecked = model.isSelected
        }

        itemView.findViewById<MaterialCheckBox>(ViewIds.checkSelected)?.apply {
            setOnCheckedChangeListener { _, isChecked ->
                model.isSelected = isChecked
            }
        }
    }

}
