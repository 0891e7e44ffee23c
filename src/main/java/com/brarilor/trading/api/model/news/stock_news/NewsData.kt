/*
 * Models one news item that Gson fills from snake_case JSON keys and that Firestore can also map.
 * The header, loading and time flags are excluded from Firestore's getter and setter mapping, so
 * they stay local state that starts at false or zero.
 */
package com.brarilor.trading.api.model.news.stock_news

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName

/**
 * The id field has no SerializedName, so Gson reads and writes it under its own field name, and it
 * stays mutable so it can be assigned later.
 */
data class NewsData(
    var id: String?,
    @SerializedName("news_id")
    val newsId: Int,
    @SerializedName("date")
    val date: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("news_url")
    val newsUrl: String?,
    @SerializedName("sentiment")
    val sentiment: String?,
    @SerializedName("source_name")
    val sourceName: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("tickers")
    val tickers: List<String?>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("topics")
    val topics: List<String>?,
    @SerializedName("type")
    val type: String?,
    @get:Exclude
    @set:Exclude
    var isHeader: Boolean = false,
    @get:Exclude
    @set:Exclude
    var isLoading: Boolean = false,
    @get:Exclude
    @set:Exclude
    var timeInMilliseconds: Long = 0L
)
