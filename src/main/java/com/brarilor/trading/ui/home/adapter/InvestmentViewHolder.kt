/*
 * Binds one investment row, either as a loading placeholder or as a full row with name, symbol,
 * price, a total figure and a colored gain badge. Two mode strings control the full row:
 * investmentsType picks total amount or net worth, and daysGainType picks the day's gain or total
 * profit. Each view is looked up by ID and skipped if it is absent, so layouts that lack a field
 * still bind. Row taps go to onItemClick, and more-button taps go to onMoreClicked along with the
 * button's screen position.
 */
package com.brarilor.trading.ui.home.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Investment
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.widget.loading.LoaderTextView
import com.brarilor.trading.ui.home.adapter.InvestmentRecyclerViewAdapter.OnInvestmentClickListener
import java.text.DecimalFormat

open class InvestmentViewHolder(
    view: View,
    onItemClickListener: OnInvestmentClickListener,
    var daysGainType: String,
    var investmentsType: String,
    private val decimalFormat: DecimalFormat
) : BaseViewHolder<Investment>(view, onItemClickListener) {

    /**
     * Loading rows show only the name, symbol and total, and blank both gain fields. They return
     * before any click listener is attached, and drop those of a recycled row.
     */
    override fun bind(model: Investment) {
        if (model.isLoading) {
            if (model.companyName.isNullOrBlank()) {
                itemView.findViewById<LoaderTextView>(ViewIds.companyNameText)?.let {
                    it.text = ""
                }
            } else {
                itemView.findViewById<LoaderTextView>(ViewIds.companyNameText)?.let {
                    it.text = model.companyName
                }
            }
            itemView.findViewById<LoaderTextView>(ViewIds.companySymbolText)?.let {
                it.text = model.companySymbol?.getFormattedSymbol()
            }
            // A zero total is blanked. A non-zero total is written only when investmentsType is
            // "investments"; otherwise this branch does not set the field.
            if (model.totalAmount == 0.0) {
                itemView.findViewById<LoaderTextView>(ViewIds.totalValueText)?.let {
                    it.text = ""
                }
            } else {
                if (investmentsType == "investments") {
                    itemView.findViewById<LoaderTextView>(ViewIds.totalValueText)?.let {
                        it.text = decimalFormat.format(model.totalAmount)
                    }
                }
            }
            itemView.findViewById<LoaderTextView>(ViewIds.gainText)?.let {
                it.text = ""
            }
            itemView.findViewById<LoaderTextView>(ViewIds.gainPercentageText)?.let {
                it.text = ""
            }
            itemView.setOnClickListener(null)
            itemView.findViewById<AppCompatImageView>(ViewIds.moreButton)?.setOnClickListener(null)
            return
        }
        // adapterPosition is read at tap time, so it reflects any moves since binding.
        // RecyclerView reports NO_POSITION (-1) when the row is no longer placed.
        itemView.setOnClickListener {
            // Triggers click upwards to the adapter on click
            clickListener.onItemClick(model, adapterPosition)
        }
        itemView.findViewById<AppCompatImageView>(ViewIds.moreButton)?.let {
            it.setOnClickListener {
                // This array is filled with the button's x and y screen coordinates at tap time,
                // then passed on with the model and position.
                val location = IntArray(2)
                itemView.findViewById<AppCompatImageView>(ViewIds.moreButton)?.let {
                    it.getLocationOnScreen(location)
                }
                (clickListener as  OnInvestmentClickListener).onMoreClicked(model, adapterPosition, location)
            }
        }
        // The button is made visible on every full bind. The loading branch only removes its
        // listener.
        itemView.findViewById<AppCompatImageView>(ViewIds.moreButton)?.let {
            it.visibility = View.VISIBLE
        }
        itemView.findViewById<LoaderTextView>(ViewIds.companyNameText)?.let {
            it.text = model.companyName
        }
        if (investmentsType == "investments") {
            itemView.findViewById<LoaderTextView>(ViewIds.totalValueText)?.let {
                it.text = decimalFormat.format(model.totalAmount)
            }
        } else {
            itemView.findViewById<LoaderTextView>(ViewIds.totalValueText)?.let {
                it.text = decimalFormat.format(model.netWorth)
            }
        }
        itemView.findViewById<LoaderTextView>(ViewIds.currentPriceText)?.let {
            it.text = decimalFormat.format(model.currentPrice)
        }
        itemView.findViewById<LoaderTextView>(ViewIds.companySymbolText)?.let {
            it.text = model.companySymbol?.getFormattedSymbol()
        }

        // Example: with daysGainType "total", the badge uses isProfit, totalProfit and
        // formattedTotalProfitPercentage. A false flag gives the red wrapper and a true flag gives
        // the green one.
        if (daysGainType == "days_gain") {
            itemView.findViewById<View>(ViewIds.gainWrapper)?.let {
                it.setBackgroundResource(if (!model.isDaysGainProfit) R.drawable.wrapper_red else R.drawable.wrapper_green)
            }
            itemView.findViewById<LoaderTextView>(ViewIds.gainText)?.let {
                it.text =  decimalFormat.format(model.daysGain)
            }
            val daysGainPercent = model.formattedDaysGainPercentage
            itemView.findViewById<LoaderTextView>(ViewIds.gainPercentageText)?.let {
                it.text = daysGainPercent
            }
        } else {
            itemView.findViewById<View>(ViewIds.gainWrapper)?.let {
                it.setBackgroundResource(if (!model.isProfit) R.drawable.wrapper_red else R.drawable.wrapper_green)
            }
            itemView.findViewById<LoaderTextView>(ViewIds.gainText)?.let {
                it.text =  decimalFormat.format(model.totalProfit)
            }
            val totalGainPercent = model.formattedTotalProfitPercentage
            itemView.findViewById<LoaderTextView>(ViewIds.gainPercentageText)?.let {
                it.text = totalGainPercent
            }
        }

    }
}
