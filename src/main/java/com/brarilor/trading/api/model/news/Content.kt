/*
 * Gson maps one news item's JSON into this data class by its SerializedName keys; every field is
 * nullable except isHosted, and the links, tickers, provider, body and thumbnail each map through
 * their own classes.
 */
package com.brarilor.trading.api.model.news

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("clickThroughUrl") val clickThroughUrl: ClickUrl?,
    @SerializedName("canonicalUrl") val canonicalUrl: ClickUrl?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("ampUrl") val ampUrl: String?,
    @SerializedName("finance") val finance: Finance?,
    @SerializedName("id") val id: String?,
    @SerializedName("provider") val provider: Provider?,
    @SerializedName("pubDate") val pubDate: String?,
    @SerializedName("summary") val summary: String?,
    @SerializedName("body") val body: Body?,
    @SerializedName("thumbnail") val thumbnail: Thumbnail?,
    @SerializedName("title") val title: String?,
    @SerializedName("isHosted") val isHosted: Boolean,
) {
  /**
   * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it starts
   * at 0.
   */
  @Exclude
  var timeInMilliseconds: Long = 0

}
