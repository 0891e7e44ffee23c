/*
 * Only the URL changes; method, headers and body are copied by newBuilder.
 */
package com.brarilor.trading.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the StockNewsAPI key to every request as the `token` query parameter.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL that already holds token gets a second one.
        val url = request.url.newBuilder().addQueryParameter("token", TOKEN).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        private const val TOKEN = "YOUR_STOCKNEWS_TOKEN"
    }
}
