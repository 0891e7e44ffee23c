package com.brarilor.trading.api.model.news.stock_news

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its elements may be null, so callers must check each.
 */
data class StockNewsResult(
    @SerializedName("data")
    val newsData: List<NewsData?>?
)
