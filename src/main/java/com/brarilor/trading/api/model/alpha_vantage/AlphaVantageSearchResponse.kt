/*
 * Gson model of Alpha Vantage's symbol search reply: the numbered JSON keys map onto plain
 * properties, and a missing key or match list reads as null.
 */
package com.brarilor.trading.api.model.alpha_vantage

import com.google.gson.annotations.SerializedName

/**
 * SYMBOL_SEARCH response; only the symbol and name of each match are read.
 */
data class AlphaVantageSearchResponse(
    @SerializedName("bestMatches")
    val bestMatches: List<Match>?
) {
    data class Match(
        @SerializedName("1. symbol")
        val symbol: String?,
        @SerializedName("2. name")
        val name: String?
    )
}
