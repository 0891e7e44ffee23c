package com.brarilor.trading.model2

import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockResult
import com.brarilor.trading.api.model.marketstack.StockSearchResult
import com.brarilor.trading.repository._core.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Provides access to the Marketstack API via RetroFit.
 */
interface MarketstackStockApi {

    /** Gets the stock information from the given ticker symbol. */
    @GET("tickers/{symbol}")
    suspend fun getStock(@Path("symbol") symbol: String): Result<Stock>

    /** Searches for ticker symbol(s). */
    @GET("tickers")
    suspend fun searchTickers(@Query("search") search: String, @Query("exchange") exchange: String,
                      @Query("limit") limit: Int, @Query("offset") offset: Int)
                  : Result<StockSearchResult>

    /** Gets the stock prices from the given ticker symbol (and time frame). */
    @GET("tickers/{symbol}/intraday")
    suspend fun getIntradayPrices(@Path("symbol") symbol: String, @Query("interval") interval: String,
                      @Query("sort") sort: String, @Query("limit") limit: Int,
                      @Query("offset") offset: Int, @Query("exchange") exchange: String)
                  : Result<StockResult>

    /** Gets the stock prices from the given ticker symbol (and time frame). */
    @GET("tickers/{symbol}/eod")
    suspend fun getEodPrices(@Path("symbol") symbol: String, @Query("sort") sort: String?,
                   @Query("limit") limit: Int, @Query("offset") offset: Int,
                   @Query("date_from") dateFrom: String?, @Query("date_to") dateTo: String?,
                   @Query("exchange") exchange: String)
                : Result<StockResult>
}
