/*
 * Carries one link string, url, which Gson leaves null if absent.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class ClickUrl(
    @SerializedName("url") val url: String?,
)
