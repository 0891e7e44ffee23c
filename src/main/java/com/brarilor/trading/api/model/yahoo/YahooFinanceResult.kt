/*
 * Gson wrapper for a JSON prices array; null when the key is absent.
 */
package com.brarilor.trading.api.model.yahoo

import com.google.gson.annotations.SerializedName

data class YahooFinanceResult(
    @SerializedName("prices")
    val prices: List<PriceItem>? = null
)
