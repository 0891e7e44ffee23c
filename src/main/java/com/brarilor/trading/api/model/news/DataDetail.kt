/*
 * Holds the contents list of wrapped news items, possibly null.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class DataDetail(
    @SerializedName("contents") val contents: List<ContentWrapper>?,
)
