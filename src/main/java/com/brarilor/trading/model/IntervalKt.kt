/*
 * Date patterns used by Interval: the first four format axis labels per interval type, the last
 * three parse date strings.
 */
@file:JvmName("IntervalKt")

package com.brarilor.trading.model

// date formats
const val PATTERN_HOUR: String = "hh:mm"

const val PATTERN_DAY_OF_WEEK: String = "EEE"

const val PATTERN_DAY_OF_MONTH: String = "MM-dd"

const val PATTERN_MONTH_OF_YEAR: String = "MMM"

const val PATTERN_DAY: String = "yyyy-MM-dd"
const val PATTERN_CURRENT_DAY: String = "yyyy-MM-dd'T'HH:mm:ssZ"
const val PATTERN_ALPHA_VANTAGE: String = "yyyy-MM-dd HH:mm:ss"
