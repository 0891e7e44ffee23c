/*
 * Binds an investment row in the account list from the item's investment, formatting money values
 * with the supplied currency format and coloring a profit indicator by whether the investment is
 * in profit.
 */
package com.brarilor.trading.ui.account.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.AccountItem
import com.brarilor.trading.ui._core.round
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.widget.loading.LoaderTextView
import java.text.DecimalFormat

class AccountInvestmentViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<AccountItem>,
    private val decimalFormat: DecimalFormat
) :
    BaseViewHolder<AccountItem>(view, onItemClickListener) {
    override fun bind(model: AccountItem) {
        // Nothing is bound or made clickable when the item has no investment. Every view lookup is
        // null-safe, so a layout without one of these ids just skips that field.
        model.investment?.also { investment ->
            itemView.findViewById<AppCompatImageView>(ViewIds.investmentImage)?.visibility = View.GONE
            // The whole row is clickable and reports the item with its current adapter position.
            itemView.setOnClickListener {
                clickListener.onItemClick(model, adapterPosition)
            }

            itemView.findViewById<AppCompatTextView>(ViewIds.companyName)?.text =
                investment.companyName
            itemView.findViewById<LoaderTextView>(ViewIds.companySymbol)?.text =
                investment.companySymbol
            // Price, total profit and total amount pass through round(2) before the currency
            // format is applied.
            itemView.findViewById<LoaderTextView>(ViewIds.price)?.text =
                decimalFormat.format(investment.price.round(2))
            // The background follows isProfit: wrapper_green when true, wrapper_red otherwise.
            itemView.findViewById<View>(ViewIds.profitIndicator)
                ?.setBackgroundResource(
                    if (investment.isProfit) R.drawable.wrapper_green
                    else R.drawable.wrapper_red
                )
            itemView.findViewById<LoaderTextView>(ViewIds.totalProfit)?.text =
                decimalFormat.format(investment.totalProfit.round(2))
            // The percentage text comes already formatted from the investment, not from
            // decimalFormat.
            itemView.findViewById<LoaderTextView>(ViewIds.totalProfitPercentage)?.text =
                investment.formattedTotalProfitPercentage
            itemView.findViewById<LoaderTextView>(ViewIds.totalAmount)?.text =
                decimalFormat.format(investment.totalAmount.round(2))
        }
    }
}
