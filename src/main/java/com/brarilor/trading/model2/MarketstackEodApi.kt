/*
 * Suspending Retrofit GET on the eod path, paged by limit and offset.
 */
package com.brarilor.trading.model2

import com.brarilor.trading.api.model.marketstack.DataResult
import com.brarilor.trading.repository._core.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface MarketstackEodApi {

    /**
     * Retrofit drops the nullable sort, dateFrom and dateTo from the query string when null, while
     * limit and offset are always sent.
     */
    @GET("eod")
    suspend fun getEodPrices(
        @Query("symbols") symbols: String,
        @Query("sort") sort: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?,
        ): Result<DataResult>

}
