/*
 * Suspending Retrofit GET on the intraday path, taking the same parameters as
 * MarketstackEodApi.getEodPrices plus an interval.
 */
package com.brarilor.trading.model2

import com.brarilor.trading.api.model.marketstack.DataResult
import com.brarilor.trading.repository._core.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface MarketstackIntradayApi {

    /**
     * Null sort or date bounds are left out of the query; interval is non-null and always sent.
     */
    @GET("intraday")
    suspend fun getIntradayPrices(
        @Query("symbols") symbols: String,
        @Query("sort") sort: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?,
        @Query("interval") interval: String
    ): Result<DataResult>

}
