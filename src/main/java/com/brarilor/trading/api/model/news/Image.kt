/*
 * Describes one image by its original URL and size, plus a list of resolution variants; every
 * field is nullable.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("originalHeight") val originalHeight: Int?,
    @SerializedName("originalUrl") val originalUrl: String?,
    @SerializedName("originalWidth") val originalWidth: Int?,
    @SerializedName("resolutions") val resolutions: List<Resolution>?,
)
