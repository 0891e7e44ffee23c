/*
 * Declares suspending Retrofit calls that all hit the same query path, choosing the operation
 * through the function query parameter and sending the same fixed rapidapi host and key headers.
 */
package com.brarilor.trading.model2

import com.brarilor.trading.api.model.alpha_vantage.AlphaVantageSearchResponse
import com.brarilor.trading.api.model.alpha_vantage.IntradayAlphaVantageResult
import com.brarilor.trading.repository._core.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Provides access to the Alpha Vantage API via Retrofit.
 */
interface AlphaVantageApi {

    /**
     * Keywords and function become URL query parameters, so a call issues GET
     * query?keywords=...&function=....
     */
    @GET("query")
    @Headers(
        "x-rapidapi-host:alpha-vantage.p.rapidapi.com",
        "x-rapidapi-key:YOUR_RAPIDAPI_KEY")
    suspend fun searchSymbols(
        @Query("keywords") keywords: String,
        @Query("function") function: String
    ): Result<AlphaVantageSearchResponse>

    /**
     * Symbol, interval and function are all non-null, so each appears in every request's query
     * string.
     */
    @GET("query")
    @Headers(
        "x-rapidapi-host:alpha-vantage.p.rapidapi.com",
        "x-rapidapi-key:YOUR_RAPIDAPI_KEY")
    suspend fun getIntradaySeries(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String,
        @Query("function") function: String
    ): Result<IntradayAlphaVantageResult>

    /**
     * Decodes into the same result type as getIntradaySeries, differing from it only by leaving
     * out the interval parameter.
     */
    @GET("query")
    @Headers(
        "x-rapidapi-host:alpha-vantage.p.rapidapi.com",
        "x-rapidapi-key:YOUR_RAPIDAPI_KEY")
    suspend fun getQuote(
        @Query("symbol") symbol: String,
        @Query("function") function: String
    ): Result<IntradayAlphaVantageResult>

}
