/*
 * While the text is null or empty, draws a rounded bar over the padded content area instead of the
 * text; once text is set, normal TextView drawing takes over.
 */
package com.brarilor.trading.ui._core.widget.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that draws a grey placeholder bar while its text is empty (a row still loading).
 */
class LoaderTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Anti-aliasing smooths the rounded corners of the bar.
     */
    private val placeholderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x59, 0x59, 0x59) }

    override fun onDraw(canvas: Canvas) {
        if (text.isNullOrEmpty()) {
            // Corner radius follows the view height: a 40 px tall view gets 10 px corners.
            val radius = height / 4f
            canvas.drawRoundRect(
                paddingLeft.toFloat(), paddingTop.toFloat(),
                (width - paddingRight).toFloat(), (height - paddingBottom).toFloat(),
                radius, radius, placeholderPaint
            )
        } else {
            super.onDraw(canvas)
        }
    }
}
