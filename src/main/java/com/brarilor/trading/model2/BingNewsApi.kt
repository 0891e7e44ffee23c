/*
 * Single suspending Retrofit GET to news/search; query and market become q and cc, and fixed
 * subscription-key and pt-br Accept-Language headers go with every request.
 */
package com.brarilor.trading.model2

import com.brarilor.trading.api.model.bing.BingNewsResult
import com.brarilor.trading.repository._core.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BingNewsApi {

    @GET("news/search")
    @Headers("Ocp-Apim-Subscription-Key:YOUR_BING_SUBSCRIPTION_KEY", "Accept-Language:pt-br")
    suspend fun searchNews(@Query("q") query: String, @Query("cc") market: String)
            : Result<BingNewsResult>

}
