/*
 * Suspending Retrofit calls for news, historical data and charts, each carrying the same fixed
 * rapidapi host and key headers.
 */
package com.brarilor.trading.model2

import com.brarilor.trading.api.model.news.NewsResult
import com.brarilor.trading.api.model.yahoo.ChartResult
import com.brarilor.trading.api.model.yahoo.YahooFinanceResult
import com.brarilor.trading.repository._core.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface YahooFinanceApi {

    /**
     * Uses POST with no body or parameters, so the request is identified by its path alone.
     */
    @POST("news/v2/list")
    @Headers(
        "x-rapidapi-host:apidojo-yahoo-finance-v1.p.rapidapi.com",
        "x-rapidapi-key:YOUR_RAPIDAPI_KEY")
    suspend fun getNewsList()
            : Result<NewsResult>

    /**
     * Only the symbol is sent; the response decodes into YahooFinanceResult and its prices list.
     */
    @GET("stock/v3/get-historical-data")
    @Headers(
        "x-rapidapi-host:apidojo-yahoo-finance-v1.p.rapidapi.com",
        "x-rapidapi-key:YOUR_RAPIDAPI_KEY")
    suspend fun getHistoricalData(@Query("symbol") symbol: String)
            : Result<YahooFinanceResult>

    /**
     * Interval and range are required and passed as-is as query parameters alongside the symbol.
     */
    @GET("stock/v2/get-chart")
    @Headers(
        "x-rapidapi-host:apidojo-yahoo-finance-v1.p.rapidapi.com",
        "x-rapidapi-key:YOUR_RAPIDAPI_KEY")
    suspend fun getChart(@Query("symbol") symbol: String, @Query("interval") interval: String,
                         @Query("range") range: String)
            : Result<ChartResult>

}
