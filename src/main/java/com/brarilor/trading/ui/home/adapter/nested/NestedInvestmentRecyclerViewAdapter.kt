/*
 * Supplies a RecyclerView list of investments, inflating list_item_nested_investment rows. Each
 * NestedInvestmentViewHolder gets the click listener plus the date and number formatters passed to
 * the constructor. Rows are matched by uid when the list changes.
 */
package com.brarilor.trading.ui.home.adapter.nested

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.model.Investment
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import java.text.DateFormat
import java.text.DecimalFormat

class NestedInvestmentRecyclerViewAdapter : BaseRecyclerViewAdapter<Investment, NestedInvestmentViewHolder> {
    private val dateFormatter: DateFormat
    private val decimalFormat: DecimalFormat

    /**
     * The caller supplies both formatters, and the adapter hands the same instances to every
     * holder it creates. Changing one therefore alters how all rows render on their next bind.
     */
    constructor(
        clickListener: OnItemClickListener<Investment>,
        items: List<Investment>,
        dateFormatter: DateFormat,
        decimalFormat: DecimalFormat
    ) : super(
        clickListener = clickListener,
        items = items,
    ) {
        this.dateFormatter = dateFormatter
        this.decimalFormat = decimalFormat
    }

    override fun diffCallback(
        old: List<Investment>,
        new: List<Investment>
    ): BaseDiffCallback<Investment> {
        return object : BaseDiffCallback<Investment>(old, new) {
            /**
             * Two entries are the same item only when their uids are equal, so an investment whose
             * price or status changes keeps its row.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition].uid == new[newItemPosition].uid
            }
        }
    }

    override fun createViewHolder(view: View, viewType: Int): NestedInvestmentViewHolder {
        return NestedInvestmentViewHolder(
            view = view,
            onItemClickListener = clickListener,
            dateFormatter = dateFormatter,
            decimalFormat = decimalFormat
        )
    }

    override fun getItemResId(viewType: Int): Int = R.layout.list_item_nested_investment
}
