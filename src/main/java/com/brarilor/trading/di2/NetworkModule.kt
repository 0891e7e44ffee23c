/*
 * Builds the Retrofit clients for each market data and news API the app calls. The Marketstack
 * services share one Retrofit, built from the injected OkHttpClient (which adds
 * AccessKeyInterceptor), the injected Gson and the overridable getBaseUrl. Every other API gets
 * its own Retrofit and OkHttpClient with its own timeouts and interceptor, so settings on the
 * shared client never reach them. Base URLs are resolved through standInUrl, and every Retrofit
 * here adds ResultAdapterFactory, so service methods return through that call adapter.
 */
package com.brarilor.trading.di2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brarilor.trading.api.model.alpha_vantage.IntradayAlphaVantageResult
import com.brarilor.trading.model2.AlphaVantageApi
import com.brarilor.trading.model2.BingNewsApi
import com.brarilor.trading.model2.MarketstackEodApi
import com.brarilor.trading.model2.MarketstackExchangesApi
import com.brarilor.trading.model2.FinancialModelingMoversApi
import com.brarilor.trading.model2.MarketstackIntradayApi
import com.brarilor.trading.model2.StockNewsApi
import com.brarilor.trading.model2.MarketstackStockApi
import com.brarilor.trading.model2.YahooFinanceApi
import com.brarilor.trading.network.calladapter.ResultAdapterFactory
import com.brarilor.trading.network.interceptor.ApiKeyInterceptor
import com.brarilor.trading.network.interceptor.AccessKeyInterceptor
import com.brarilor.trading.network.interceptor.TokenInterceptor
import com.brarilor.trading.network.parser.IntradayAlphaVantageDeserializer

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

open class NetworkModule {

    /**
     * This single Retrofit backs all four Marketstack services, so a subclass that overrides
     * getBaseUrl redirects all of them at once.
     */
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ResultAdapterFactory())
            .build()
    }

    /**
     * This client uses plain Gson and 30-second timeouts and adds no interceptor, so nothing is
     * added to these requests at the client level.
     */
    @Singleton
    fun provideYahooFinanceService(): YahooFinanceApi {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build())
            .baseUrl(standInUrl("yahoo/") ?: "https://apidojo-yahoo-finance-v1.p.rapidapi.com/")
            .addCallAdapterFactory(ResultAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(YahooFinanceApi::class.java)
    }

    /**
     * Its 10-second timeouts are a third of every other client's, so slow news responses fail
     * sooner. Like Yahoo, it adds no interceptor.
     */
    @Singleton
    fun provideBingNewsService(): BingNewsApi {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build())
            .baseUrl(standInUrl("bing/v7.0/") ?: "https://api.bing.microsoft.com/v7.0/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(ResultAdapterFactory())
            .build()
            .create(BingNewsApi::class.java)
    }

    /**
     * This and the three services below are created from the shared Retrofit, so they all carry
     * AccessKeyInterceptor, the default Gson and the getBaseUrl host.
     */
    @Singleton
    fun provideEodService(retrofit: Retrofit): MarketstackEodApi {
        return retrofit.create(MarketstackEodApi::class.java)
    }

    @Singleton
    fun provideExchangesService(retrofit: Retrofit): MarketstackExchangesApi {
        return retrofit.create(MarketstackExchangesApi::class.java)
    }

    @Singleton
    fun provideTickersService(retrofit: Retrofit): MarketstackStockApi {
        return retrofit.create(MarketstackStockApi::class.java)
    }

    @Singleton
    fun provideIntradayService(retrofit: Retrofit): MarketstackIntradayApi {
        return retrofit.create(MarketstackIntradayApi::class.java)
    }

    /**
     * TokenInterceptor is attached only to this client, so it touches only StockNewsApi requests.
     */
    @Singleton
    fun provideStockNewsService(): StockNewsApi {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(TokenInterceptor())
                .retryOnConnectionFailure(false)
                .build())
            .baseUrl(standInUrl("stocknews/") ?: "https://stocknewsapi.com/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(ResultAdapterFactory())
            .build()
            .create(StockNewsApi::class.java)
    }

    /**
     * ApiKeyInterceptor is attached only here, so FinancialModelingMoversApi requests get this
     * interceptor instead of the Marketstack AccessKeyInterceptor.
     */
    @Singleton
    fun provideFinancialModelingPrepService(): FinancialModelingMoversApi {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(ApiKeyInterceptor())
                .retryOnConnectionFailure(false)
                .build())
            .baseUrl(standInUrl("fmp/") ?: "https://financialmodelingprep.com/")
            .addCallAdapterFactory(ResultAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(FinancialModelingMoversApi::class.java)
    }

    /**
     * This is the only Gson in this module with a registered type adapter:
     * IntradayAlphaVantageResult is parsed by IntradayAlphaVantageDeserializer, while every other
     * type uses Gson's default mapping.
     */
    @Singleton
    fun provideAlphaVantageService(): AlphaVantageApi {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build())
            .baseUrl(standInUrl("alphavantage/") ?: "https://alpha-vantage.p.rapidapi.com/")
            .addCallAdapterFactory(ResultAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .registerTypeAdapter(IntradayAlphaVantageResult::class.java, IntradayAlphaVantageDeserializer())
                .create()))
            .build()
            .create(AlphaVantageApi::class.java)
    }

    /**
     * This client, like every client in this module, sets retryOnConnectionFailure(false), so
     * OkHttp does not silently retry a failed connection and the error reaches the caller at once.
     */
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(AccessKeyInterceptor())
            .retryOnConnectionFailure(false)
            .build()
    }

    /**
     * Within this module, this default Gson with no adapters feeds only the shared Retrofit's
     * converter.
     */
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * Retrofit requires a base URL ending in a slash, and both branches keep one. A property value
     * ending in one or more slashes has them trimmed before "/marketstack/v1/" is appended, so no
     * double slash appears. A blank property counts as unset.
     */
    open fun getBaseUrl(): String {
        return standInUrl("marketstack/v1/") ?: "https://api.marketstack.com/v1/"
    }

    /**
     * With the system property "trading.api.baseUrl" set (the local stand-in server, stubs/server), every API is reached
     * there under its own path; unset, the real URLs apply.
     */
    private fun standInUrl(path: String): String? =
        System.getProperty("trading.api.baseUrl")?.takeIf { it.isNotBlank() }?.trimEnd('/')?.plus("/$path")

}
