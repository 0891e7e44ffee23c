/*
 * Adapts a list of NewsData to a RecyclerView, with a header layout for the first row and the
 * regular news layout for the rest. updateItems clears every header flag, marks the first item as
 * header, copies the list into allList, then hands it to the base adapter. getItemViewType returns
 * a layout id, and getItemResId passes it straight back as the layout to inflate. Filtering goes
 * to the Filter given in the constructor. Rows are diffed by id, except loading placeholders,
 * which match only at the same position.
 */
package com.brarilor.trading.ui.news.adapter

import android.view.View
import android.widget.Filter
import android.widget.Filterable

import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.stock_news.NewsData
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener

class NewsAdapter(
    clickListener: OnItemClickListener<NewsData>,
    items: List<NewsData>,
    private val searchFilter: Filter
) : BaseRecyclerViewAdapter<NewsData, NewsViewHolder>(clickListener, items), Filterable {

    /**
     * Starts as a new list copied from the constructor items and is replaced on each updateItems
     * call, so later changes to the caller's list do not reach it.
     */
    var allList: List<NewsData> = ArrayList<NewsData>().apply {
        addAll(items)
    }

    override fun diffCallback(
        old: List<NewsData>, new: List<NewsData>
    ): BaseDiffCallback<NewsData> {
        return object : BaseDiffCallback<NewsData>(old, new) {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                if (old[oldItemPosition].isLoading) oldItemPosition == newItemPosition else old[oldItemPosition].id == new[newItemPosition].id
        }
    }

    // the view type is the layout resource id
    override fun getItemResId(viewType: Int): Int = viewType

    override fun getFilter(): Filter = searchFilter

    override fun getItemViewType(position: Int): Int =
        if (items[position].isHeader) {
            R.layout.list_item_news_header
        } else {
            R.layout.list_item_news
        }

    override fun updateItems(items: List<NewsData>, updateUi: Boolean) {
        items.filter { it.isHeader }.forEach {
            it.isHeader = false
        }
        // On an empty list firstOrNull is null and no row becomes a header; the flags are set on
        // the NewsData objects themselves.
        items.firstOrNull()?.isHeader = true
        allList = ArrayList(items)
        super.updateItems(items, updateUi)
    }

    override fun createViewHolder(view: View, viewType: Int): NewsViewHolder {
        return NewsViewHolder(view, clickListener)
    }
}
