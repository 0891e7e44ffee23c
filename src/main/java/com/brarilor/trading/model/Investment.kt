package com.brarilor.trading.model

import androidx.annotation.Keep
import com.google.firebase.firestore.Exclude
import com.brarilor.trading.repository._core.isToday
import com.brarilor.trading.ui._core.round
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

/**
 * Fields marked Exclude are display state and are not written to or read from Firestore.
 */
@Keep
data class Investment(
    var uid: String? = null,
    var userUID: String? = null,
    var companyName: String? = null,
    var companySymbol: String? = null,
    var stockExchangeName: String? = null,
    var stockExchangeSymbol: String? = null,
    var quantity: Int = 0,
    var price: Double = 0.0,
    var currency: String? = null,
    var totalAmount: Double = 0.0,
    var date: Date? = null,
    var status: InvestmentStatus = InvestmentStatus.BOUGHT,
    var sellTotalAmount: Double = 0.0,
    var boughtUID: String? = null,
    @get:Exclude @set:Exclude
    var nestedInvestments: List<Investment>? = null,
    @get:Exclude @set:Exclude
    var withTheSamePrice: List<Investment>? = null, // Investments bought at the same price
    @get:Exclude @set:Exclude
    var isExpanded: Boolean = false,
    @get:Exclude @set:Exclude
    var currentPrice: Double = 0.0,
    @get:Exclude @set:Exclude
    var yesterdayPrice: Double = 0.0,
    @get:Exclude @set:Exclude
    var isLoading: Boolean = false,
    @get:Exclude @set:Exclude
    var isSoldAlready: Boolean = false,
) {

    /**
     * Not a constructor parameter, so equals, hashCode, copy and toString ignore it, and copy()
     * resets it to 0.
     */
    @get:Exclude
    var unsoldQuantity: Int = 0

    fun calculateTotalAmount() {
        // Rounds to two places; 3 × 10.125 = 30.375 is stored as the rounded result. Must be
        // called again after quantity or price change, since nothing else updates totalAmount.
        totalAmount = (quantity * price).round(2)
    }

    // Method to get formatted total profit
    fun formattedTotalProfit(decimalFormat: DecimalFormat): String {
        val formattedNumber: String = decimalFormat.format(this.totalProfit.round(2))
        return formattedNumber
    }

    @get:Exclude
    val daysGain: Double
        /**
         * Calculate today's gain/loss
         * @return The difference between current value and last day's value
         */
        get() {
            // An investment dated today is measured against currentPrice, so its day gain equals
            // netWorth minus itself, which is 0; older ones use yesterdayPrice, e.g. 10 × (12.5 −
            // 12.0) = 5.0.
            return (netWorth - (quantity * if (this.isToday) currentPrice else yesterdayPrice)).round(2)
        }

    @get:Exclude
    val daysGainPercentage: Double
        /**
         * Calculate today's gain/loss percentage
         * @return The percentage change from last day's value
         */
        get() {
            // Divides by totalAmount, so a zero totalAmount gives NaN or Infinity instead of
            // throwing.
            return (daysGain / totalAmount * 100).round(2)
        }

    @get:Exclude
    val formattedDaysGainPercentage: String
        get() {
            // Only a positive value gets a "+"; negatives carry their own sign, and zero shows
            // none.
            return "${if (this.isDaysGainProfit) "+" else ""}${this.daysGainPercentage}%"
        }

    @get:Exclude
    val formattedTotalProfitPercentage: String
        get() {
            return "${if(this.isProfit) "+" else ""}${this.totalProfitPercentage}%"

        }

    @get:Exclude
    val netWorth: Double
        /**
         * Calculate net worth
         * @return Current value of investment
         */
        get() {
            return (quantity * currentPrice).round(2)
        }

    @get:Exclude
    val sellProfit: Double
        /**
         * Calculate profit from selling
         * @return Profit from selling
         */
        get() {
            return (sellTotalAmount - totalAmount).round(2)
        }

    @get:Exclude
    val sellProfitPercentage: Double
        get() {
            // Calculate percentage profit from selling
            return (sellProfit / totalAmount * 100).round(2)
        }

    fun formattedSellProfit(decimalFormat: DecimalFormat): String {
        val isProfit = isSellProfit
        // The amount is formatted with the caller's pattern, while the percentage is printed as
        // the raw rounded Double.
        return "${if (isProfit) "+" else ""}${decimalFormat.format(sellProfit)} ($sellProfitPercentage%)"
    }

    @get:Exclude
    val totalProfit: Double
        /**
         * Calculate total profit/loss
         * @return The difference between current value and purchase value
         */
        get() {
            return (netWorth - totalAmount).round(2)
        }


    @get:Exclude
    val totalProfitPercentage: Double
        /**
         * Calculate total profit/loss percentage
         * @return The percentage change from purchase value
         */
        get() {
            // With zero totalAmount this yields NaN or Infinity, which then appear in
            // formattedTotalProfitPercentage.
            return (totalProfit / totalAmount * 100).round(2)
        }

    @get:Exclude
    val isDaysGainProfit: Boolean
        /**
         * Check if today's gain is profitable
         * @return true if profitable, false otherwise
         */
        get() {
            return daysGain > 0
        }


    @get:Exclude
    val isProfit: Boolean
        /**
         * Check if the investment is profitable
         * @return true if profitable, false otherwise
         */
        get() {
            // Uses the unrounded comparison with netWorth rather than totalProfit, so both agree
            // only up to rounding.
            return netWorth > totalAmount
        }

    @get:Exclude
    val isSellProfit: Boolean
        /**
         * Check if the sell price is higher than original price
         * @return true if profitable, false otherwise
         */
        get() {
            return sellTotalAmount > totalAmount
        }

    @get:Exclude
    val isToday: Boolean
        get() {
            val cal = Calendar.getInstance().apply {
                // A null date falls back to the current time, so an undated investment counts as
                // bought today.
                timeInMillis = if (date != null) date!!.time else System.currentTimeMillis()
            }
            return cal.isToday()
        }
}
