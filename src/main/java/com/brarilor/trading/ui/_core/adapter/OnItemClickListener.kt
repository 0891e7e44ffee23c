/*
 * Callback receiving a clicked list item together with its position.
 */
package com.brarilor.trading.ui._core.adapter

interface OnItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
