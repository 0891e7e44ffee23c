/*
 * Shows a searchable list of Investment rows, keeping two lists: allList holds every item and the
 * adapter's displayed items hold the current matches. The search filter always reads allList, and
 * its results reach the base class's updateItems directly, so allList is not touched. A public
 * call to updateItems goes through the override, which replaces allList before showing the new
 * data. Row diffing treats two items as the same row when their uid values are equal.
 */
package com.brarilor.trading.ui.select_stock.added.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.Filter
import android.widget.Filterable

import androidx.annotation.LayoutRes

import com.brarilor.trading.R
import com.brarilor.trading.model.Investment
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener

import java.text.DateFormat
import java.text.DecimalFormat

class SelectAddedStockAdapter(
    clickListener: OnItemClickListener<Investment>, items: List<Investment>,
    private val decimalFormat: DecimalFormat,
    private val dateFormatter: DateFormat,
    private val timeFormatter: DateFormat
    ) : BaseRecyclerViewAdapter<Investment, SelectAddedStockViewHolder>(clickListener, items), Filterable {
    /**
     * The unfiltered source for every search; it is rebuilt whenever new data arrives through the
     * updateItems override.
     */
    var allList: MutableList<Investment> = ArrayList()

    init {
        allList.addAll(items)
    }

    override fun diffCallback(
        old: List<Investment>,
        new: List<Investment>
    ): BaseDiffCallback<Investment> {
        return object : BaseDiffCallback<Investment>(old, new) {
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                // Only identity is decided here; whether the contents changed is left to
                // BaseDiffCallback.
                return (old[oldPosition].uid == new[newPosition].uid)
            }
        }
    }

    private val searchFilter by lazy { createFilter() }

    @SuppressLint("CheckResult")
    private fun createFilter() = object : Filter() {
        // Matches the full list by company name, ignoring case
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank query becomes empty and shows the full list; for example "  app " is
            // trimmed to "app" and matches "Apple Inc".
            val query = constraint?.toString()?.trim().orEmpty()
            val filtered = if (query.isEmpty()) {
                allList.toList()
            } else {
                // An item whose companyName is null never matches a non-empty query.
                allList.filter { it.companyName?.contains(query, ignoreCase = true) == true }
            }
            return FilterResults().apply {
                values = filtered
                count = filtered.size
            }
        }

        // Shows the matches without replacing the full list
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filtered = results?.values as? List<Investment> ?: return
            // Calling the base class skips the override, so allList keeps the full set; otherwise
            // a second search could only narrow the first one's results.
            super@SelectAddedStockAdapter.updateItems(filtered, true)
        }
    }

    fun filter(query: CharSequence?) {
        // The Android Filter runs performFiltering off the main thread and then runs
        // publishResults on it.
        filter.filter(query)
    }

    override fun getFilter(): Filter {
        return searchFilter
    }

    /**
     * Any search that is active is not applied again, so new data always shows in full.
     */
    override fun updateItems(items: List<Investment>, refreshAll: Boolean) {
        allList = ArrayList()
        allList.addAll(items)
        super.updateItems(items, refreshAll)
    }

    @LayoutRes
    override fun getItemResId(viewType: Int): Int {
        return R.layout.list_item_select_stock
    }

    override fun createViewHolder(view: View, viewType: Int): SelectAddedStockViewHolder {
        return SelectAddedStockViewHolder(view, clickListener, decimalFormat,dateFormatter,timeFormatter)
    }
}
