/*
 * Closed set of trending row kinds; title kinds give a color resource ID as textColor, the others
 * the raw Color.WHITE value.
 */
package com.brarilor.trading.model

import android.graphics.Color

import com.brarilor.trading.R

sealed class TrendingType(val textColor: Int = Color.WHITE) {
    object TitleRed : TrendingType(R.color.red_orange)
    object TitleGreen : TrendingType(R.color.emerald)
    object TitleYellow : TrendingType(R.color.corn)
    object Active : TrendingType()
    object Gainer : TrendingType()
    object Loser : TrendingType()
}
