/*
 * Item decoration that adds fixed spacing around list items for linear and staggered-grid layouts.
 * Each item gets space on its leading edge and both cross-axis sides; the first item gets it only
 * when addSpaceAboveFirstItem is set. In vertical lists the last item also gets bottom space when
 * addSpaceBelowLastItem is set.
 */
package com.brarilor.trading.ui._core.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Unset sides default along the chain: SpaceItemDecoration(8, 4) gives top 8 and left, right and
 * bottom 4.
 */
open class SpaceItemDecoration @JvmOverloads constructor(
    private val top: Int,
    private val left: Int = top,
    private val right: Int = left,
    private val bottom: Int = right,
    private val addSpaceAboveFirstItem: Boolean = DEFAULT_ADD_SPACE_ABOVE_FIRST_ITEM,
    private val addSpaceBelowLastItem: Boolean = DEFAULT_ADD_SPACE_BELOW_LAST_ITEM
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes outRect, so any side addSpace does not set stays 0.
        super.getItemOffsets(outRect, view, parent, state)
        addSpace(parent, view, outRect)
    }

    private fun getOrientation(view: RecyclerView): Int {
        // GridLayoutManager qualifies as a LinearLayoutManager; any other manager makes this
        // throw.
        return (view.layoutManager as? LinearLayoutManager)?.orientation
            ?: (view.layoutManager as? StaggeredGridLayoutManager)?.orientation
            ?: throw IllegalStateException(
                "SpaceItemDecoration can only be used with a LinearLayoutManager."
            )
    }

    private fun getTotalItemCount(view: RecyclerView): Int {
        // Assumes an adapter is attached; a null adapter throws.
        return view.adapter!!.itemCount
    }

    open fun addSpace(parent: RecyclerView, view: View, outRect: Rect) {
        // Positions below 1 include 0 and -1 for a view without a layout position; both get space
        // only if addSpaceAboveFirstItem is set.
        if ((addSpaceAboveFirstItem && parent.getChildLayoutPosition(view) < 1)
            || parent.getChildLayoutPosition(view) >= 1) {
            when (getOrientation(parent)) {
                OrientationHelper.VERTICAL -> {
                    outRect.top = top
                    outRect.left = left
                    outRect.right = right
                }
                else -> {
                    outRect.left = left
                    outRect.top = top
                    outRect.bottom = bottom
                }
            }
        }
        if (addSpaceBelowLastItem &&
            parent.getChildAdapterPosition(view) == getTotalItemCount(parent) - 1) {
            when (getOrientation(parent)) {
                OrientationHelper.VERTICAL -> {
                    outRect.bottom = bottom
                    outRect.right = right
                }
                else -> {
                    outRect.left = left
                    outRect.top = top
                    outRect.bottom = bottom
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ADD_SPACE_ABOVE_FIRST_ITEM = true
        const val DEFAULT_ADD_SPACE_BELOW_LAST_ITEM = true
    }
}
