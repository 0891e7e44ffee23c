/*
 * Gson model for one gainer or loser row; absent JSON fields stay null.
 */
package com.brarilor.trading.api.model.financialmodeling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GainerLoser(
    @SerializedName("changesPercentage") val changesPercentage: String? = null,
    @SerializedName("ticker") val ticker: String? = null,
    @SerializedName("exchange_symbol") var exchangeSymbol: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("changes") val changes: Double? = null
)
