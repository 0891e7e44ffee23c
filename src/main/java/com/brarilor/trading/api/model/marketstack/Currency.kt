/*
 * Gson model of a currency: its symbol, code and name, each nullable.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("symbol") val symbol: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null
)
