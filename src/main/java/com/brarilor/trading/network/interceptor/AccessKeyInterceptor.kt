/*
 * Only the URL changes; method, headers and body are copied by newBuilder.
 */
package com.brarilor.trading.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Marketstack key to every request as the `access_key` query parameter.
 */
class AccessKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL that already holds access_key gets a second one.
        val url = request.url.newBuilder().addQueryParameter("access_key", ACCESS_KEY).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        private const val ACCESS_KEY = "YOUR_MARKETSTACK_ACCESS_KEY"
    }
}
