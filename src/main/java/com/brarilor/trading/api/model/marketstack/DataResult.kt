/*
 * Gson model for a paged list of Data records with an optional error, which callers read through
 * BaseResponse.
 */
package com.brarilor.trading.api.model.marketstack

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataResult(
    @SerializedName("data")
    var data: List<Data>?,
    @SerializedName("pagination")
    val pagination: Pagination? = null,
    @SerializedName("error")
    val error: ApiError? = null
) : BaseResponse {
    /**
     * Shared handling can check any BaseResponse for an error.
     */
    override fun error(): ApiError? = error
}
