/*
 * Base DiffUtil callback over two fixed lists: sizes come from them, contents match by equals, and
 * subclasses supply item identity.
 */
package com.brarilor.trading.ui._core.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldPos: Int, newPos: Int) =
        oldList[oldPos] == newList[newPos]
}
