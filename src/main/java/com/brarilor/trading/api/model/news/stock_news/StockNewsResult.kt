package com.brarilor.trading.api.model.news.stock_news

import com.google.gson.annotations.SerializedName

/**
 * The list may be null, so callers must check it.
 */
data class StockNewsResult(
    @SerializedName("data")
    val newsData: List<NewsData>?
)
