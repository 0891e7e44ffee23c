/*
 * Models one stock trade stored in Firestore and derives its money figures from quantity, price,
 * the live currentPrice and yesterdayPrice, and sellTotalAmount, passing each result through round
 * with 2 places. Properties marked Exclude are computed or UI-only and are left out when Firestore
 * maps the object. Top-level extensions on List<Investment> combine BOUGHT and SOLD entries into
 * position-wide figures, counting SOLD entries at their sellTotalAmount. Several values divide by
 * the stored totalAmount, so calculateTotalAmount must run after quantity or price change, and
 * currentPrice and yesterdayPrice must be filled before the gain figures mean anything.
 */
package com.brarilor.trading.model

import androidx.annotation.Keep
import com.google.firebase.firestore.Exclude
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository._core.isToday
import com.brarilor.trading.ui._core.round
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

/**
 * Keep stops code shrinking from stripping or renaming the class and its properties, which
 * Firestore's reflective mapping relies on.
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
     * Declared in the body rather than the constructor, so the data-class equals, hashCode, copy
     * and toString ignore it.
     */
    @get:Exclude
    var unsoldQuantity: Int = 0

    /**
     * Stores the cost rather than computing it on read, e.g. 10 × 12.345 gives 123.45; every
     * percentage getter divides by this stored value, so it must be refreshed whenever quantity or
     * price changes.
     */
    fun calculateTotalAmount() {
        totalAmount = (quantity * price).round(2)
    }

    // Method to get formatted total profit
    fun formattedTotalProfit(decimalFormat: DecimalFormat): String {
        // No sign prefix is added here, unlike formattedSellProfit, so a loss shows only the minus
        // that the DecimalFormat pattern produces.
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
            // An investment dated today is measured against its purchase price; older ones use
            // yesterdayPrice, e.g. 10 × (12.5 − 12.0) = 5.0.
            return (netWorth - (quantity * if (this.isToday) price else yesterdayPrice)).round(2)
        }

    @get:Exclude
    val daysGainPercentage: Double
        /**
         * Calculate today's gain/loss percentage
         * @return The percentage change from last day's value
         */
        get() {
            // Measured against the whole purchase cost, e.g. a gain of 5.0 on a totalAmount of
            // 120.0 gives 4.17.
            return (daysGain / totalAmount * 100).round(2)
        }

    @get:Exclude
    val formattedDaysGainPercentage: String
        get() {
            // The plus appears only for a strictly positive gain, so zero gets no sign; the number
            // is Double's own toString, so 4.0 renders as 4.0%.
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
            // Stays 0.0 until currentPrice is set, in which case totalProfit equals minus
            // totalAmount.
            return (quantity * currentPrice).round(2)
        }

    @get:Exclude
    val sellProfit: Double
        /**
         * Calculate profit from selling
         * @return Profit from selling
         */
        get() {
            // Realized result of a sale, e.g. sold for 32.0 against a cost of 20.0 gives 12.0.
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
        // The percentage is appended in parentheses as a raw Double, not through the
        // DecimalFormat.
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
            // A break-even position counts as not profitable.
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
                // A missing date falls back to the current time, so an undated investment counts
                // as bought today and daysGain compares it with its purchase price.
                timeInMillis = if (date != null) date!!.time else System.currentTimeMillis()
            }
            return cal.isToday
        }
}

// Weighted average buy price; the previous average is taken from all entries but the last one.
fun List<Investment>.getAvgPrice(): Double {
    if (isEmpty()) {
        return 0.0
    }

    // The recursion walks prefixes: the average of all but the last entry is computed first, so a
    // list of n entries makes n − 1 nested calls, each reading its own prefix's unsoldQuantity.
    val previousAvgPrice = if (size == 1) first().price else subList(0, size - 1).getAvgPrice()
    val investment = lastOrNull() ?: return 0.0
    val quantityBought =
        if (investment.status == InvestmentStatus.BOUGHT) investment.quantity else 0

    // unsoldQuantity is defined at the end of this file; a negative result means more was sold than
    // bought in this list, so the first entry's nested investments are used instead.
    var quantityInHand = unsoldQuantity
    if (quantityInHand < 0) {
        quantityInHand = first().nestedInvestments?.unsoldQuantity ?: 0
    }

    // For BUY 10 @ 5.0 then BUY 10 @ 7.0, the outer call has 20 in hand, so oldQuantity is 10 and
    // the result is (50 + 70) / 20 = 6.0. For BUY 10 @ 5.0 then SELL 4, there are 6 in hand,
    // oldQuantity becomes 10 and quantityBought is 0, so the average stays 5.0; a sale never moves
    // it.
    val oldQuantity = if (investment.status == InvestmentStatus.BOUGHT) {
        if (quantityInHand >= quantityBought) quantityInHand - quantityBought else 0
    } else {
        quantityInHand + investment.quantity
    }

    val newQuantity = oldQuantity + quantityBought

    // newQuantity is 0 only when both terms of the numerator are 0, so dividing by 1 returns 0.0
    // instead of NaN.
    return round(
        ((oldQuantity * previousAvgPrice) + (quantityBought * investment.price)) / (if (newQuantity == 0) 1 else newQuantity),
        2
    )
}

/**
 * Takes the first entry's currency for the whole list; an empty list, or a first entry without a
 * currency, uses the repository default.
 */
val List<Investment>.currency: String
    get() = firstOrNull()?.currency ?: CountryRepository.defaultCurrencySymbol

val List<Investment>.daysGain: Double
    get() = round(sumOf { it?.daysGain ?: 0.0 }, 2)

/**
 * The divisor is the list's totalAmount, where SOLD entries count at sellTotalAmount; a zero total
 * is replaced by 1.
 */
val List<Investment>.daysGainPercentage: Double
    get() = round(
        (daysGain / (if (totalAmount == 0.0) 1.0 else totalAmount)) * 100,
        2
    )

/**
 * The sign prefix comes from the summed daysGain, and the percentage part adds its own sign inside
 * the parentheses.
 */
fun List<Investment>.formattedDaysGain(decimalFormat: DecimalFormat): String =
    (if (isDaysGainProfit) "+" else "") + "${decimalFormat.format(daysGain)} ${formattedDaysGainPercentage}"

val List<Investment>.formattedDaysGainPercentage: String
    get() = "(${if (isDaysGainProfit) "+" else ""}${daysGainPercentage}%)"

fun List<Investment>.formattedNetWorth(decimalFormat: DecimalFormat): String =
    decimalFormat.format(netWorth)

/**
 * Both signs come from isNetWorthProfit, which applies the same test as isProfit.
 */
fun List<Investment>.formattedNetWorthPercentage(decimalFormat: DecimalFormat): String =
    (if (isNetWorthProfit) "+" else "") + "${decimalFormat.format(netWorth)} (${if (isNetWorthProfit) "+" else ""}${netWorthPercentage}%)"

val List<Investment>.formattedTotalProfitPercentage: String
    get() = "(${if (isProfit) "+" else ""}${totalProfitPercentage}%)"

fun List<Investment>.formattedTotalProfit(decimalFormat: DecimalFormat): String =
    (if (isProfit) "+" else "") + "${decimalFormat.format(totalProfit)} ${formattedTotalProfitPercentage}"

fun List<Investment>.formattedSellTotalPercentage(decimalFormat: DecimalFormat): String =
    (if (isSellProfit) "+" else "") + "${decimalFormat.format(sellProfit)}(${if (isSellProfit) "+" else ""}${sellPercentage}%)"

val List<Investment>.isProfit: Boolean
    get() = netWorth > totalAmount

val List<Investment>.isDaysGainProfit: Boolean
    get() = daysGain > 0

val List<Investment>.isNetWorthProfit: Boolean
    get() = netWorth > totalAmount

/**
 * Uses the summed sellProfit, so a list that breaks even on its sales reports no profit.
 */
val List<Investment>.isSellProfit: Boolean
    get() = sellProfit > 0

val List<Investment>.quantity: Int
    get() = sumOf { it?.quantity ?: 0 }

/**
 * Divides by the raw sum of totalAmount, i.e. purchase cost, not by the list's totalAmount
 * property, which swaps in sellTotalAmount for SOLD entries.
 */
val List<Investment>.sellPercentage: Double
    get() = round(
        (sellProfit / (sumOf { it.totalAmount }.takeIf { it != 0.0 } ?: 1.0)) * 100,
        2
    )

/**
 * Quantity-weighted average price of SOLD entries, e.g. 4 @ 8.0 and 6 @ 9.0 give (32 + 54) / 10 =
 * 8.6; with no sales the divisor becomes 1 and the result is 0.0.
 */
val List<Investment>.sellPricePerShare: Double
    get() = round(
        (filter { it?.status == InvestmentStatus.SOLD }.sumOf { (it?.price ?: 0.0) * (it?.quantity ?: 0) }) / (
                (
                        filter { it?.status == InvestmentStatus.SOLD }.sumOf { it?.quantity ?: 0 }
                        ).run { if (this == 0) 1 else this }),
        2
    )

val List<Investment>.sellProfit: Double
    get() = round(sumOf { it?.sellProfit ?: 0.0 }, 2)

val List<Investment>.sellTotalAmount: Double
    get() = round(sumOf { it?.sellTotalAmount ?: 0.0 }, 2)

val List<Investment>.totalAmount: Double
    get() = round(sumOf { if (it?.status == InvestmentStatus.SOLD) it.sellTotalAmount else (it?.totalAmount ?: 0.0) }, 2)

val List<Investment>.netWorth: Double
    get() {
        return round(
            sumOf { if (it?.status == InvestmentStatus.BOUGHT) it.netWorth else (it?.sellTotalAmount ?: 0.0) },
            2
        )
    }

val List<Investment>.netWorthPercentage: Double
    get() = round(
        (netWorth - totalAmount) / (if (totalAmount == 0.0) 1.0 else totalAmount) * 100,
        2
    )

/**
 * Cash received minus cash spent, so a net outlay is negative, e.g. bought for 50.0 and sold for
 * 32.0 gives −18.0.
 */
val List<Investment>.netCashSpend: Double
    get() {
        var totalCashSpend = 0.0
        var totalCashReceived = 0.0
        this.filter { it.status == InvestmentStatus.SOLD }.forEach {
            totalCashReceived += it.sellTotalAmount
        }
        this.filter { it.status == InvestmentStatus.BOUGHT }.forEach {
            totalCashSpend += it.totalAmount
        }
        return round(totalCashReceived - totalCashSpend, 2)
    }


/**
 * SOLD entries add their sellTotalAmount to both netWorth and totalAmount, so they cancel here,
 * e.g. BUY costing 50.0 now worth 60.0 plus a SOLD entry of 32.0 gives 92.0 − 82.0 = 10.0.
 */
val List<Investment>.totalProfit: Double
    get() = round(netWorth - totalAmount, 2)

val List<Investment>.totalProfitPercentage: Double
    get() = round(
        totalProfit / (if (totalAmount == 0.0) 1.0 else totalAmount) * 100,
        2
    )

/**
 * Values held shares at the average buy price, not the live price, e.g. 6 unsold × 5.0 = 30.0.
 */
val List<Investment>.unsoldNetWorth: Double
    get() = round(unsoldQuantity * this.getAvgPrice(), 2)

val List<Investment>.unsoldQuantity: Int
    get() {
        // Goes negative when the list holds more sold than bought shares, a case getAvgPrice
        // handles by falling back to the first entry's nestedInvestments.
        return filter { it?.status == InvestmentStatus.BOUGHT }.quantity -
                filter { it?.status == InvestmentStatus.SOLD }.quantity
    }
