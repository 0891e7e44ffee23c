/*
 * Watchlist entry mapped to Firestore, plus live price fields and derived day-change figures.
 * Members marked @Exclude are skipped by Firestore mapping, so currentPrice, yesterdayPrice,
 * isLoading and the computed values live only in memory. Each derived getter recomputes from those
 * two prices on every read.
 */
package com.brarilor.trading.model

import com.google.firebase.firestore.Exclude
import com.brarilor.trading.ui._core.round

import java.util.Date

/**
 * Every constructor parameter has a default, which gives the no-argument constructor Firestore
 * needs to deserialize documents.
 */
data class Watchlist(
    var uid: String? = null,
    var userUID: String? = null,
    var companyName: String? = null,
    var companySymbol: String? = null,
    var exchangeName: String? = null,
    var exchangeSymbol: String? = null,
    var currency: String? = null,
    var price: Double = 0.0,
    var date: Date? = null,
    @get:Exclude @set:Exclude var currentPrice: Double = 0.0,
    @get:Exclude @set:Exclude var yesterdayPrice: Double = 0.0,
    @get:Exclude @set:Exclude var isLoading: Boolean = false
) {
    /**
     * For example, with currentPrice 110.0 and yesterdayPrice 100.0, this is 10.0.
     */
    @get:Exclude
    val dayChangeValue: Double
        get() = round(currentPrice - yesterdayPrice, 2)

    @get:Exclude
    val dayChangePercentage: Double
        get() {
            //Prevent NaN values
            val safePrice = if(yesterdayPrice != 0.0) yesterdayPrice else 1.0
            // With those values, 10.0 / 100.0 * 100 gives 10.0. A zero price divides by 1.0, which
            // yields the change times 100.
            return round(dayChangeValue / safePrice * 100, 2)
        }

    @get:Exclude
    val isDayChangeProfit: Boolean
        get() = dayChangeValue > 0

    /**
     * A zero change is not a profit, so it gets no plus sign; negative values already carry their
     * minus, e.g. "-2.5%".
     */
    @get:Exclude
    val formattedDayChangePercentage: String
        get() = "${if (isDayChangeProfit) "+" else ""}$dayChangePercentage%"
}
