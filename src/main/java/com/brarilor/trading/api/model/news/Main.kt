/*
 * One page of a news stream: the stream items, pagination details and a nextPage flag.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Main(
    @SerializedName("nextPage") val nextPage: Boolean?,
    @SerializedName("pagination") val pagination: Pagination?,
    @SerializedName("stream") val stream: List<Stream>?,
)
