/*
 * Draws a full-size filled rectangle in place of the image whenever no drawable is set; once one
 * is set, normal ImageView drawing takes over.
 */
package com.brarilor.trading.ui._core.widget.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that draws a grey placeholder while it has no image (still loading).
 */
class LoaderImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Built once with the view rather than on every draw.
     */
    private val placeholderPaint = Paint().apply { color = Color.rgb(0x59, 0x59, 0x59) }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            // Covers the whole view bounds, padding included.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), placeholderPaint)
        } else {
            super.onDraw(canvas)
        }
    }
}
