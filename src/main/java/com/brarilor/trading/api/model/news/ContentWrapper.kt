/*
 * Wraps one entry of a contents list around its content item.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class ContentWrapper(
    @SerializedName("content") val content: Content?,
)
