/*
 * Three parameterless suspending Retrofit GETs under api/v3, returning lists of losers, gainers
 * and actives, all decoded as GainerLoser.
 */
package com.brarilor.trading.model2

import com.brarilor.trading.api.model.financialmodeling.GainerLoser
import com.brarilor.trading.repository._core.Result
import retrofit2.http.GET

interface FinancialModelingMoversApi {

    @GET("api/v3/losers")
    suspend fun getLosers(): Result<List<GainerLoser>>

    @GET("api/v3/gainers")
    suspend fun getGainers(): Result<List<GainerLoser>>

    @GET("api/v3/actives")
    suspend fun getActives(): Result<List<GainerLoser>>
}
