package com.brarilor.trading.di2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brarilor.trading.api.model.alpha_vantage.IntradayAlphaVantageResult
import com.brarilor.trading.network.AlphaVantageService
import com.brarilor.trading.network.BingNewsService
import com.brarilor.trading.network.EodService
import com.brarilor.trading.network.ExchangesService
import com.brarilor.trading.network.FinancialModelingPrepService
import com.brarilor.trading.network.IntradayService
import com.brarilor.trading.network.StockNewsService
import com.brarilor.trading.network.TickersService
import com.brarilor.trading.network.YahooFinanceService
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
     * The only Retrofit in the graph, and the only one built on the shared client and base URL.
     * Every service created from it follows getBaseUrl(), including overrides in subclasses.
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
     * Builds its own client and Retrofit rather than using the shared ones. AccessKeyInterceptor
     * is therefore not applied here, and getBaseUrl() overrides do not affect this service.
     * Retrofit requires the base URL to end with "/".
     */
    @Singleton
    fun provideYahooFinanceService(): YahooFinanceService {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .c(30, TimeUnit.SECONDS)
                .H(30, TimeUnit.SECONDS)
                .J(30, TimeUnit.SECONDS)
                .I(false)
                .build())
            .baseUrl("https://apidojo-yahoo-finance-v1.p.rapidapi.com/")
            .addCallAdapterFactory(ResultAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(YahooFinanceService::class.java)
    }

    /**
     * Uses 10-second values where the other clients use 30, and it also has no interceptor.
     * Changing the shared client leaves this service untouched.
     */
    @Singleton
    fun provideBingNewsService(): BingNewsService {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .c(10, TimeUnit.SECONDS)
                .H(10, TimeUnit.SECONDS)
                .J(10, TimeUnit.SECONDS)
                .I(false)
                .build())
            .baseUrl("https://api.bing.microsoft.com/v7.0/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(ResultAdapterFactory())
            .build()
            .create(BingNewsService::class.java)
    }

    /**
     * EOD, exchanges, tickers and intraday services share one client and the marketstack base URL.
     * They also get AccessKeyInterceptor.
     */
    @Singleton
    fun provideEodService(retrofit: Retrofit): EodService {
        return retrofit.create(EodService::class.java)
    }

    @Singleton
    fun provideExchangesService(retrofit: Retrofit): ExchangesService {
        return retrofit.create(ExchangesService::class.java)
    }

    @Singleton
    fun provideTickersService(retrofit: Retrofit): TickersService {
        return retrofit.create(TickersService::class.java)
    }

    @Singleton
    fun provideIntradayService(retrofit: Retrofit): IntradayService {
        return retrofit.create(IntradayService::class.java)
    }

    /**
     * TokenInterceptor is attached only to this client.
     */
    @Singleton
    fun provideStockNewsService(): StockNewsService {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .c(30, TimeUnit.SECONDS)
                .H(30, TimeUnit.SECONDS)
                .J(30, TimeUnit.SECONDS)
                .a(TokenInterceptor())
                .I(false)
                .build())
            .baseUrl("https://stocknewsapi.com/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(ResultAdapterFactory())
            .build()
            .create(StockNewsService::class.java)
    }

    /**
     * ApiKeyInterceptor is attached only to this client.
     */
    @Singleton
    fun provideFinancialModelingPrepService(): FinancialModelingPrepService {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .c(30, TimeUnit.SECONDS)
                .H(30, TimeUnit.SECONDS)
                .J(30, TimeUnit.SECONDS)
                .a(ApiKeyInterceptor())
                .I(false)
                .build())
            .baseUrl("https://financialmodelingprep.com/")
            .addCallAdapterFactory(ResultAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(FinancialModelingPrepService::class.java)
    }

    /**
     * This is the only Gson with a custom adapter registered. IntradayAlphaVantageResult is parsed
     * by IntradayAlphaVantageDeserializer only for this service.
     */
    @Singleton
    fun provideAlphaVantageService(): AlphaVantageService {
        return Retrofit.Builder()
            .client(OkHttpClient
                .Builder()
                .c(30, TimeUnit.SECONDS)
                .H(30, TimeUnit.SECONDS)
                .J(30, TimeUnit.SECONDS)
                .I(false)
                .build())
            .baseUrl("https://alpha-vantage.p.rapidapi.com/")
            .addCallAdapterFactory(ResultAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .c(IntradayAlphaVantageResult::class.java, IntradayAlphaVantageDeserializer())
                .create()))
            .build()
            .create(AlphaVantageService::class.java)
    }

    /**
     * The shared client used by provideRetrofit. Interceptors added here reach every service built
     * from the injected Retrofit.
     */
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .c(30, TimeUnit.SECONDS)
            .H(30, TimeUnit.SECONDS)
            .J(30, TimeUnit.SECONDS)
            .a(AccessKeyInterceptor())
            .I(false)
            .build()
    }

    /**
     * Plain Gson with no adapters, used by the shared Retrofit only.
     */
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * Open so a subclass can point the shared Retrofit elsewhere. The returned value must end with
     * "/" for Retrofit to accept it.
     */
    open fun getBaseUrl(): String {
        return "https://api.marketstack.com/v1/"
    }

}
