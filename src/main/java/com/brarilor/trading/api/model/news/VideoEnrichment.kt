/*
 * Holds optional video metadata that Gson fills from the JSON keys height, url, uuid and width.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class VideoEnrichment(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("width")
    val width: Int?
)
