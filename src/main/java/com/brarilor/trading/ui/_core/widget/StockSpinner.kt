/*
 * Reports drop-down open and close to a single listener. performClick marks an open as started and
 * reports it, and the next time the window regains focus the close is reported. The openInitiated
 * flag pairs each close with an earlier click, so focus changes without a click report nothing.
 */
package com.brarilor.trading.ui._core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that reports when its drop-down opens and closes.
 */
class StockSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spinner: Spinner)
        fun onSpinnerClosed(spinner: Spinner)
    }

    private var listener: OnSpinnerEventsListener? = null
    private var openInitiated = false

    fun setListener(listener: OnSpinnerEventsListener?) {
        this.listener = listener
    }

    override fun performClick(): Boolean {
        openInitiated = true
        // The listener hears about the open before super.performClick shows the drop-down.
        listener?.onSpinnerOpened(this)
        return super.performClick()
    }

    /**
     * The drop-down takes the window focus while open, so focus coming back means it closed.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (openInitiated && hasWindowFocus) {
            // Cleared before notifying, so one close is reported once even if focus changes again.
            openInitiated = false
            listener?.onSpinnerClosed(this)
        }
    }
}
