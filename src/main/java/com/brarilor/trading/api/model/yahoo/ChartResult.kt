/*
 * Gson models of a Yahoo chart reply, nested as the JSON is: chart, then result items, each with
 * timestamps, quote indicators holding close prices, and meta with the current price and trading
 * period.
 */
package com.brarilor.trading.api.model.yahoo

import com.google.gson.annotations.SerializedName

/**
 * stock/v2/get-chart response; only the fields YahooFinanceRepository reads.
 */
data class ChartResult(
    @SerializedName("chart")
    val chart: Chart?
)

data class Chart(
    @SerializedName("result")
    val result: List<ChartItem>?
)

data class ChartItem(
    @SerializedName("timestamp")
    val timestamp: List<Long?>?,
    @SerializedName("indicators")
    val indicators: Indicators?,
    @SerializedName("meta")
    val meta: Meta?
)

data class Indicators(
    @SerializedName("quote")
    val quote: List<Quote>?
)

/**
 * Single closes are nullable, so the list may hold null points among real prices.
 */
data class Quote(
    @SerializedName("close")
    val close: List<Double?>?
)

data class Meta(
    @SerializedName("regularMarketPrice")
    val regularMarketPrice: Double?,
    @SerializedName("currentTradingPeriod")
    val currentTradingPeriod: CurrentTradingPeriod?
)

/**
 * Only the regular session is read.
 */
data class CurrentTradingPeriod(
    @SerializedName("regular")
    val tradingPeriod: TradingPeriod?
)
