/*
 * Keeps an optional empty view's visibility in step with the adapter's item count. One observer is
 * moved to whichever adapter is set and re-checks after changes, insertions and removals; setting
 * the adapter or the empty view re-checks at once, so the order of the two calls does not matter.
 */
package com.brarilor.trading.ui._core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that shows its empty view while the adapter has no items.
 */
class RecyclerViewWithEmpty @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = checkIfEmpty()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkIfEmpty()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkIfEmpty()
    }

    private fun checkIfEmpty() {
        // With no adapter set, the empty view keeps whatever visibility it already had.
        val adapter = adapter ?: return
        emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Detach from the outgoing adapter before it is replaced, so its later changes no longer
        // toggle this empty view.
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        checkIfEmpty()
    }

    fun setEmptyView(view: View?) {
        emptyView = view
        checkIfEmpty()
    }
}
