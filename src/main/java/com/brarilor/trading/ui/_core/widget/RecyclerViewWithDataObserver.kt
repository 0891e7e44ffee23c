/*
 * setAdapter moves one observer from the old adapter to the new one, and that observer runs the
 * check on full changes, insertions and removals.
 */
package com.brarilor.trading.ui._core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that runs the given check whenever its adapter's data changes.
 */
class RecyclerViewWithDataObserver @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Null until setCheckIfEmpty, and observer callbacks do nothing until then.
     */
    private var checkIfEmpty: (() -> Unit)? = null

    private val dataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty?.invoke()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty?.invoke()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty?.invoke()
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // this.adapter is still the old one here; unregistering stops it calling back after
        // replacement.
        this.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(dataObserver)
    }

    /**
     * Not run on set; the first call comes with the next data change.
     */
    fun setCheckIfEmpty(action: () -> Unit) {
        checkIfEmpty = action
    }
}
