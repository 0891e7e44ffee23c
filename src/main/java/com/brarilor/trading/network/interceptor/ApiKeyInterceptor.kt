/*
 * Only the URL changes; method, headers and body are copied by newBuilder.
 */
package com.brarilor.trading.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the FinancialModelingPrep key to every request as the `apikey` query parameter.
 */
class ApiKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL that already holds apikey gets a second one.
        val url = request.url.newBuilder().addQueryParameter("apikey", API_KEY).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        private const val API_KEY = "YOUR_FMP_API_KEY"
    }
}
