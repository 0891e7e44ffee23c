/*
 * Gson models of a Bing News Search reply, nested as the JSON is: each Article holds an Image with
 * a Thumbnail URL and a list of Providers. A key absent from the JSON leaves its property null, so
 * every reader has to handle null at each level.
 */
package com.brarilor.trading.api.model.bing

import com.google.gson.annotations.SerializedName

/**
 * Bing News Search response; only the article fields NewsRepository reads.
 */
data class BingNewsResult(
    @SerializedName("value")
    val value: List<Article>?
)

data class Article(
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("datePublished")
    val datePublished: String?,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("provider")
    val provider: List<Provider>?
) {
    /**
     * Not in the JSON; filled from datePublished after parsing.
     */
    var timeInMilliseconds: Long = 0L
}

data class Image(
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail?
)

data class Thumbnail(
    @SerializedName("contentUrl")
    val contentUrl: String?
)

data class Provider(
    @SerializedName("name")
    val name: String?
)
