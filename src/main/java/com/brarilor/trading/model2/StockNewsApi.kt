package com.brarilor.trading.model2

import com.brarilor.trading.api.model.news.stock_news.StockNewsResult
import com.brarilor.trading.repository._core.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Provides access to the Stock News API via RetroFit.
 */
interface StockNewsApi {

    /** Gets the financial news for a list of given ticker symbol(s). */
    @GET("api/v1")
    suspend fun getNews(@Query("tickers") tickers: String, @Query("source") source: String,
                @Query("country") country: String, @Query("items") items: Int,
                @Query("sortby") sortBy: String, @Query("days") days: Int)
                : Result<StockNewsResult>

    /** Gets the financial news for a list of given category(s). */
    @GET("api/v1/category")
    suspend fun getCategoryNews(@Query("section") section: String, @Query("source") source: String,
                        @Query("items") items: Int, @Query("sortby") sortBy: String,
                        @Query("days") days: Int)
            : Result<StockNewsResult>
}
