package com.brarilor.trading.model

import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.ui._core.round

import java.text.DecimalFormat

// Weighted average buy price; the previous average is taken from all entries but the last one.
fun List<Investment>.getAvgPrice(): Double {
    if (isEmpty()) {
        return 0.0
    }

    // The average is built recursively over prefixes, so each call costs one pass per entry before
    // it and the whole is quadratic in list size.
    val previousAvgPrice = if (size == 1) first().price else subList(0, size - 1).getAvgPrice()
    val investment = lastOrNull() ?: return 0.0
    val quantityBought =
        if (investment.status == InvestmentStatus.BOUGHT) investment.quantity else 0

    // getUnsoldQuantity is defined outside this file; a negative result means more was sold than
    // bought in this list, so the first entry's nested investments are used instead.
    var quantityInHand = getUnsoldQuantity()
    if (quantityInHand < 0) {
        quantityInHand = first().nestedInvestments?.getUnsoldQuantity() ?: 0
    }

    // For a buy, the held quantity before it is what remains after removing this buy, floored at
    // zero; for a sell, the sold quantity is added back.
    val oldQuantity = if (investment.status == InvestmentStatus.BOUGHT) {
        if (quantityInHand >= quantityBought) quantityInHand - quantityBought else 0
    } else {
        quantityInHand + investment.quantity
    }

    val newQuantity = oldQuantity + quantityBought

    // Example: 10 held at 5.0 plus 10 bought at 7.0 gives (50 + 70) / 20 = 6.0. A zero total
    // quantity divides by 1, giving 0.0 rather than NaN.
    return round(
        ((oldQuantity * previousAvgPrice) + (quantityBought * investment.price)) / (if (newQuantity == 0) 1 else newQuantity),
        2
    )
}

val List<Investment>.currency: String
    get() = firstOrNull()?.currency ?: CountryRepository.getDefaultCurrencySymbol()

val List<Investment>.daysGain: Double
    get() = round(sumOf { it?.daysGain ?: 0.0 }, 2)

/**
 * A zero total amount is replaced by 1.0 so the percentage stays finite; the same guard appears in
 * every percentage below.
 */
val List<Investment>.daysGainPercentage: Double
    get() = round(
        (daysGain / (if (totalAmount == 0.0) 1.0 else totalAmount)) * 100,
        2
    )

fun List<Investment>.formattedDaysGain(decimalFormat: DecimalFormat): String =
    (if (isDaysGainProfit) "+" else "") + "${decimalFormat.format(daysGain)} ${formattedDaysGainPercentage}"

val List<Investment>.formattedDaysGainPercentage: String
    get() = "(${if (isDaysGainProfit) "+" else ""}${daysGainPercentage}%)"

fun List<Investment>.formattedNetWorth(decimalFormat: DecimalFormat): String =
    decimalFormat.format(netWorth)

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

val List<Investment>.isSellProfit: Boolean
    get() = sellTotalAmount > totalAmount

val List<Investment>.quantity: Int
    get() = sumOf { it?.quantity ?: 0 }

val List<Investment>.sellPercentage: Double
    get() = round(
        (sellProfit / (if (totalAmount == 0.0) 1.0 else totalAmount)) * 100,
        2
    )

/**
 * Quantity-weighted average over SOLD entries only; with none sold the divisor becomes 1 and the
 * result is 0.0.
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

/**
 * SOLD entries count by their sell total, so realised sales enter both this and netWorth at the
 * same value and add no profit there.
 */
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
 * Positive when more cash came in from sales than went out on buys; the sign is the opposite of
 * spending.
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


val List<Investment>.totalProfit: Double
    get() = round(netWorth - totalAmount, 2)

val List<Investment>.totalProfitPercentage: Double
    get() = round(
        totalProfit / (if (totalAmount == 0.0) 1.0 else totalAmount) * 100,
        2
    )

val List<Investment>.unsoldNetWorth: Double
    get() = round(unsoldQuantity * this.getAvgPrice(), 2)

/**
 * Can be negative when sold quantity exceeds bought quantity within this list.
 */
val List<Investment>.unsoldQuantity: Int
    get() {
        return filter { it?.status == InvestmentStatus.BOUGHT }.quantity -
                filter { it?.status == InvestmentStatus.SOLD }.quantity
    }
