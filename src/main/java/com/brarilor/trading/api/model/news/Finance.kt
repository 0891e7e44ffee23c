/*
 * Holds the stockTickers list that a news item's finance object carries.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Finance(
    @SerializedName("stockTickers") val stockTickers: List<StockTicker>?,
)
