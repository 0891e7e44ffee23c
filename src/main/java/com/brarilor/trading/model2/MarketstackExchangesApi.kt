/*
 * Single parameterless suspending Retrofit GET returning the exchanges listing wrapped in Result.
 */
package com.brarilor.trading.model2

import com.brarilor.trading.api.model.marketstack.ExchangesResult
import com.brarilor.trading.repository._core.Result
import retrofit2.http.GET

interface MarketstackExchangesApi {

    @GET("exchanges")
    suspend fun getExchanges(): Result<ExchangesResult>

}
