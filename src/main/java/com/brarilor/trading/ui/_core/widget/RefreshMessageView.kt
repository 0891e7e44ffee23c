package com.brarilor.trading.ui._core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "refresh limit" message shown under a refresh countdown; screens toggle its visibility and
 * open the Pro screen on a tap.
 */
class RefreshMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
