/*
 * Wraps a list of Stock search matches with pagination and an error, all nullable; only data is
 * var, so it can be replaced after parsing.
 */
package com.brarilor.trading.api.model.marketstack

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StockSearchResult(
    @SerializedName("data")
    var data: List<Stock>?,
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("error")
    val error: ApiError?
) : BaseResponse {
    /**
     * Gives BaseResponse callers the parsed error field as is.
     */
    override fun error(): ApiError? {
        return error
    }

}
