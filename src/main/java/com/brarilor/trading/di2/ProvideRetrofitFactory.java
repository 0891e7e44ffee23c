package com.brarilor.trading.di2;

import javax.inject.Provider;

import com.google.gson.Gson;

import e.b.d_2;
import e.b.h_2;
import g.a0;
import retrofit2.Retrofit;

/**
 * Factory for Retrofit, combining the a0 client and Gson; every Marketstack service factory
 * depends on this one.
 */
public final class ProvideRetrofitFactory implements d_2<Retrofit> {
  private final NetworkModule module;

  private final Provider<a0> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ProvideRetrofitFactory(NetworkModule module, Provider<a0> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ProvideRetrofitFactory create(NetworkModule module,
      Provider<a0> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, a0 okHttpClient,
      Gson gson) {
    return h_2.e(module.provideRetrofit(okHttpClient, gson));
  }

  @Override
  public Retrofit get() {
    // Both dependencies are resolved on each get, client first then Gson; this factory holds no
    // cached instance of its own.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }
}
