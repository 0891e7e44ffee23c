/*
 * Gson model for a paged list of stock exchanges plus an optional error; every field is nullable
 * with no default.
 */
package com.brarilor.trading.api.model.marketstack

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExchangesResult(
    @SerializedName("data")
    var data: List<StockExchange>?,
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("error")
    val error: ApiError?
) : BaseResponse {
    /**
     * Exposes the parsed error through BaseResponse.
     */
    override fun error(): ApiError? = error
}
