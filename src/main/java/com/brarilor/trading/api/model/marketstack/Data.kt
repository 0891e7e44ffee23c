/*
 * One JSON price record with day-change figures derived from the rounded close and yesterdayPrice;
 * Firestore's @Exclude keeps derived members out of stored fields.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName
import com.brarilor.trading.ui._core.round

data class Data(
    @SerializedName("date") val date: String? = null,
    @SerializedName("symbol") val symbol: String? = null,
    @SerializedName("high") val high: Double? = null,
    @SerializedName("adj_open") val adjOpen: Double? = null,
    @SerializedName("adj_high") val adjHigh: Double? = null,
    @SerializedName("adj_volume") val adjVolume: Int? = null,
    @SerializedName("low") val low: Double? = null,
    @SerializedName("adj_close") val adjClose: Double? = null,
    @SerializedName("exchange") val exchange: String? = null,
    @SerializedName("close") var close: Double? = null,
    @SerializedName("open") var open: Double? = null,
    @SerializedName("adj_low") val adjLow: Double? = null,
) {

    /**
     * Set outside the constructor, by updateYesterdayPrice, so copy(), equals and hashCode ignore
     * it; while null the day change is 0.
     */
    @get:Exclude
    var yesterdayPrice: Double? = null

    fun formattedPrice(currency: String): String {
        return "$priceValue $currency"
    }

    @Exclude
    fun getDayChangePercentage(): Double {
        // A previous price of 0.0 gives NaN or infinity here. For example, a change of 1.5 on a
        // previous price of 50.0 gives 3.0.
        return round(getDayChangeValue() / (yesterdayPrice ?: priceValue) * 100, 2)
    }

    @Exclude
    fun getDayChangeValue(): Double {
        val yesterday = yesterdayPrice ?: priceValue
        // For example, priceValue 51.5 against yesterday 50.0 gives 1.5; a missing yesterdayPrice
        // compares the price with itself.
        return round(priceValue - yesterday, 2)
    }

    @Exclude
    fun getFormattedDayChangePercentage(): String {
        // Only a positive change gets a plus; negatives already print their minus and zero has no
        // sign.
        val prefix = if (isDayChangeProfit) "+" else ""
        return "${prefix}${getDayChangePercentage()}%"
    }

    /**
     * A null close yields 0.0, not null.
     */
    @get:Exclude
    val priceValue: Double
        get() = close?.let { round(it, 2) } ?: 0.0

    @get:Exclude
    val isDayChangeProfit: Boolean
        get() {
            val dayChangeValue = getDayChangeValue()
            return dayChangeValue > 0
        }
}
