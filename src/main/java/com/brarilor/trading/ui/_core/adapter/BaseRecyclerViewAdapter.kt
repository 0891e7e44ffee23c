/*
 * Generic RecyclerView adapter that keeps its own copy of the item list, inflates a layout chosen
 * per view type, and hands each non-null item to the holder's bind. updateItems swaps in the new
 * list. It animates through a DiffUtil result when a subclass provides a diff callback, and
 * redraws everything otherwise.
 */
package com.brarilor.trading.ui._core.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T : Any?, VH : BaseViewHolder<T>>(
    var clickListener: OnItemClickListener<T>,
    items: List<T>
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    var items = items

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun updateItems(items: List<T>, animate: Boolean = false) {
        // The callback must capture the current list before it is replaced, since the diff
        // compares old against new.
        val callback = diffCallback(this.items, items.toMutableList())

        if (animate && callback != null) {
            val result = DiffUtil.calculateDiff(callback)
            this.items = mutableListOf()
            (this.items as MutableList<T>).addAll(items)
            // Dispatch only after the new list is in place, because the notifications trigger
            // rebinding from items.
            result.dispatchUpdatesTo(this)
        } else {
            this.items = mutableListOf()
            (this.items as MutableList<T>).addAll(items)
            notifyDataSetChanged()
        }
    }

    open fun diffCallback(old: List<T>, new: List<T>): BaseDiffCallback<T>? = null

    override fun onBindViewHolder(viewHolder: BaseViewHolder<T>, position: Int) {
        items[position]?.let(viewHolder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return createViewHolder(
            LayoutInflater.from(parent.context).inflate(
                getItemResId(viewType),
                parent,
                false
            ), viewType
        )
    }

    abstract fun getItemResId(viewType: Int): Int

    protected abstract fun createViewHolder(view: View, viewType: Int): BaseViewHolder<T>
}
