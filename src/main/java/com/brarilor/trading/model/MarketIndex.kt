/*
 * Holds one index quote with today's and yesterday's prices and derives display values from them;
 * the day change is price minus yesterday's price rounded to two places, and the percentage reuses
 * that rounded change.
 */
package com.brarilor.trading.model

import com.brarilor.trading.ui._core.round

data class MarketIndex(
    val symbol: String,
    val country: String,
    var price: Double,
    var yesterdayPrice: Double,
    var isLoading: Boolean
) {

    val formattedSymbol: String
        get() = symbol.replace(".INDX", "")

    /**
     * Only a positive change gets a plus sign, e.g. 101 against 100 gives +1.0%, while a negative
     * change carries its own minus.
     */
    val formattedDayChangePercentage: String
        get() = (if (isDayChangeProfit) "+" else "") + "${dayChangePercentage}%"

    val dayChangeValue: Double
        get() = round(price - yesterdayPrice, 2)

    /**
     * Divides by yesterday's price; a zero price gives an infinite or NaN result.
     */
    private val dayChangePercentage: Double
        get() = round(dayChangeValue / yesterdayPrice * 100, 2)

    val isDayChangeProfit: Boolean
        get() = dayChangeValue > 0
}
