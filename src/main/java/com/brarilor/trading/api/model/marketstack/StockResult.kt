/*
 * Wraps a single Stock response with its pagination and error, each nullable, and exposes the
 * error through BaseResponse.
 */
package com.brarilor.trading.api.model.marketstack

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StockResult(
    @SerializedName("data")
    val data: Stock?,
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("error")
    val error: ApiError?
) : BaseResponse {
    /**
     * Returns the parsed error field as is, so it is null when none was sent.
     */
    override fun error(): ApiError? {
        return error
    }

}
