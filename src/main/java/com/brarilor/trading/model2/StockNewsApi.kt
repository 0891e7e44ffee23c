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
    suspend fun getNews(@Query("tickers") ticker: String, @Query("source") sourceName: String,
                @Query("country") country: String, @Query("items") pageSize: Int,
                @Query("sortby") sortBy: String, @Query("days") daysBack: Int)
                : Result<StockNewsResult>

    /** Gets the financial news for a list of given category(s). */
    @GET("api/v1/category")
    suspend fun getCategoryNews(@Query("section") category: String, @Query("source") sourceName: String,
                        @Query("items") pageSize: Int, @Query("sortby") sortBy: String,
                        @Query("days") daysBack: Int)
            : Result<StockNewsResult>
}
