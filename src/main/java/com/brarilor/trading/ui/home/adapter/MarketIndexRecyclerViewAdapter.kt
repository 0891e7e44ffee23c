/*
 * Supplies a RecyclerView list of market indexes, inflating one list_item_index row per item. Each
 * MarketIndexViewHolder gets the shared click listener and two currency formatters. Rows are
 * matched by symbol when the list changes, and the holder picks a formatter from each index's
 * country.
 */
package com.brarilor.trading.ui.home.adapter

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.model.MarketIndex
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import app.locale.SupportedLocales
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

class MarketIndexRecyclerViewAdapter(
    clickListener: OnItemClickListener<MarketIndex>,
    items: List<MarketIndex>
) : BaseRecyclerViewAdapter<MarketIndex, MarketIndexViewHolder>(
    clickListener = clickListener,
    items = items
) {
    /**
     * Built on first use, then shared by every holder this adapter creates. Amounts are capped at
     * two fraction digits, so 1234.567 prints as 1234.57 under the default half-even rounding.
     */
    private val brazilDecimalFormat: DecimalFormat by lazy {
        (NumberFormat.getCurrencyInstance(SupportedLocales.portugueseLocale) as DecimalFormat).apply {
            maximumFractionDigits = 2
            currency = Currency.getInstance(SupportedLocales.portugueseLocale)
        }
    }
    /**
     * Same setup with the English locale; holders use it for every country other than "BR".
     */
    private val usaDecimalFormat: DecimalFormat by lazy {
        (NumberFormat.getCurrencyInstance(SupportedLocales.englishLocale) as DecimalFormat).apply {
            maximumFractionDigits = 2
            currency = Currency.getInstance(SupportedLocales.englishLocale)
        }
    }

    override fun diffCallback(
        old: List<MarketIndex>,
        new: List<MarketIndex>
    ): BaseDiffCallback<MarketIndex> {
        return object : BaseDiffCallback<MarketIndex>(old, new) {
            /**
             * Rows are the same item when their symbols match, so a refreshed price for a symbol
             * updates that row in place instead of removing and reinserting it.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition].symbol == new[newItemPosition].symbol
            }
        }
    }

    override fun createViewHolder(view: View, viewType: Int): MarketIndexViewHolder {
        return MarketIndexViewHolder(
            view = view,
            clickListener = clickListener,
            usaDecimalFormat = usaDecimalFormat,
            brazilDecimalFormat = brazilDecimalFormat
        )
    }

    override fun getItemResId(viewType: Int): Int = R.layout.list_item_index
}
