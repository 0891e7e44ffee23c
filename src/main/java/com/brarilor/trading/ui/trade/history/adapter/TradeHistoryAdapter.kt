/*
 * Lists investments as transaction rows and filters them by company name through Android's Filter.
 * Two lists are kept: the one on screen, held by the base adapter, and allList, the full set that
 * every search starts from. A caller's updateItems replaces both, but filter results go straight
 * to the base updateItems, so a search never shrinks allList. Rows are compared by uid, so a
 * filtered list animates as removals and insertions of the same rows.
 */
package com.brarilor.trading.ui.trade.history.adapter

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import com.brarilor.trading.R
import com.brarilor.trading.model.Investment
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui.investment.history.adapter.TransactionViewHolder
import java.text.DateFormat
import java.text.DecimalFormat

/**
 * Trade rows of every investment, filtered by company name; rows use the transaction row, whose
 * edit button reports to the click listener.
 */
class TradeHistoryAdapter(
    clickListener: OnItemClickListener<Investment>,
    items: List<Investment>,
    private val decimalFormat: DecimalFormat,
    private val dateFormat: DateFormat,
    private val timeFormat: DateFormat
) : BaseRecyclerViewAdapter<Investment, TransactionViewHolder>(clickListener, items), Filterable {

    /**
     * toList copies the caller's list, so later changes to that list don't reach the search
     * source.
     */
    private var allList: List<Investment> = items.toList()

    override fun diffCallback(old: List<Investment>, new: List<Investment>): BaseDiffCallback<Investment> =
        object : BaseDiffCallback<Investment>(old, new) {
            // Identity is the uid alone; content comparison is left to BaseDiffCallback.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition].uid == new[newItemPosition].uid
        }

    private val searchFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Trimmed, so " app " searches "app"; a null constraint becomes empty.
            val query = constraint?.toString()?.trim().orEmpty()
            // An empty query restores the whole list; otherwise "app" matches "Apple Inc."
            // case-insensitively, and a null companyName never matches.
            val filtered = if (query.isEmpty()) allList
            else allList.filter { it.companyName?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply {
                values = filtered
                count = filtered.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // super@ skips this class's override, so allList keeps every item; results that are
            // null or not a list leave the rows as they are.
            super@TradeHistoryAdapter.updateItems(results?.values as? List<Investment> ?: return, true)
        }
    }

    override fun getFilter(): Filter = searchFilter

    /**
     * Outside updates reset the search source, so a filter that was active before no longer
     * applies to the new items.
     */
    override fun updateItems(items: List<Investment>, animate: Boolean) {
        allList = items.toList()
        super.updateItems(items, animate)
    }

    override fun getItemResId(viewType: Int) = R.layout.list_item_transaction

    override fun createViewHolder(view: View, viewType: Int) = TransactionViewHolder(
        view, clickListener, { clickListener.onItemClick(it.first, it.second) }, dateFormat, timeFormat, decimalFormat
    )
}
