package com.brarilor.trading.ui._core

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyMarkerView @JvmOverloads constructor(context: Context, layoutResource: Int = R.layout.marker_view) : MarkerView(context, layoutResource) {

    private val defaultDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()) }
    private val intradayDateFormatter: SimpleDateFormat by lazy { SimpleDateFormat("hh:mm", Locale.getDefault()) }
    var eodDateFormatter: DateFormat? = null
    var intraday = false

    /**
     * Centres the marker horizontally on the point and puts its bottom edge at the point, so it
     * sits above it.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        findViewById<AppCompatTextView>(ViewIds.markerDate)?.text = getDateFormatter().format(Date(e.x.toLong()))
        findViewById<AppCompatTextView>(ViewIds.markerValue)?.text = "${e.y}"
        super.refreshContent(e, highlight)
    }

    /**
     * intraday takes precedence even when eodDateFormatter is set.
     */
    private fun getDateFormatter(): DateFormat = when {
        intraday -> {
            intradayDateFormatter
        }
        eodDateFormatter == null -> {
            defaultDateFormat
        }
        else -> {
            eodDateFormatter!!
        }
    }
}
