/*
 * Item decoration that reserves a bottom inset the height of the theme's list divider under every
 * item. It draws the divider only beneath an item whose next visible sibling has the same given
 * view type, so the last item of each run stays bare. The drawable is read once at construction;
 * without it no space is reserved and nothing is drawn.
 */
package com.brarilor.trading.ui._core.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import kotlin.math.roundToInt

class ExceptLastByTypeItemDecoration @JvmOverloads constructor(
    context: Context?,
    private val viewTypeRes: Int
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable?
    private val bounds = Rect()

    init {
        val array = context?.obtainStyledAttributes(ATTRS)
        divider = array?.getDrawable(0)
        if (divider == null) {
            Timber.w("@android:attr/listDivider was not set in the theme used for this " +
                    "DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        array?.recycle()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Indexed assignment on Rect calls set(0, 0, 0, height), so only the bottom offset is
        // non-zero, and it applies to every item regardless of type.
        outRect[0, 0, 0] = divider!!.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding the divider spans and is clipped to the padded area; otherwise it
        // runs the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount

        if (childCount > 0) {
            var childIndex = 0
            while (childIndex < childCount) {
                val child = parent.getChildAt(childIndex)
                // Children without a current adapter position report -1, which maps to type -1 and
                // so never matches.
                val childPosition = parent.getChildAdapterPosition(child)
                val childTypeRes = parent.adapter?.let {
                    when {
                        childPosition >= 0 -> it.getItemViewType(childPosition)
                        else -> -1
                    }
                } ?: -1

                // The last visible child has no successor here, so it never gets a divider.
                val nextPosition = if (childIndex + 1 < childCount) {
                    parent.getChildAdapterPosition(parent.getChildAt(childIndex + 1))
                } else {
                    -1
                }
                val nextTypeRes = parent.adapter?.let {
                    when {
                        nextPosition >= 0 -> it.getItemViewType(nextPosition)
                        else -> -1
                    }
                } ?: -1

                // divider only between two consecutive items of the given view type
                if (childTypeRes == viewTypeRes && nextTypeRes == viewTypeRes) {
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // The divider sits inside the reserved bottom inset and follows any animation
                    // translation; for example, decorated bottom 200, translationY 0 and divider
                    // height 2 give top 198 and bottom 200.
                    val bottom = bounds.bottom + child.translationY.roundToInt()
                    val top = bottom - (divider?.intrinsicHeight ?: 0)
                    divider?.setBounds(left, top, right, bottom)
                    divider?.draw(canvas)
                }
                childIndex++
            }
        }
        // Restore undoes the padding clip so later drawing on the canvas is unclipped.
        canvas.restore()
    }

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
    }
}
