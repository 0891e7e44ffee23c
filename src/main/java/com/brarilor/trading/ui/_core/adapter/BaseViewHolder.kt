/*
 * Holder base that keeps the item click listener for subclasses; bind does nothing unless
 * overridden.
 */
package com.brarilor.trading.ui._core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(
    view: View,
    protected var clickListener: OnItemClickListener<T>
) : RecyclerView.ViewHolder(view) {

    open fun bind(item: T) {
        // do nothing
    }
}
