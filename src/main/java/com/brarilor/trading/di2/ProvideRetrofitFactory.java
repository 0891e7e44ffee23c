/*
 * Assembles a Retrofit from an OkHttpClient and a Gson via NetworkModule.provideRetrofit. get()
 * resolves both providers on every call and null-checks the module's result; this class holds no
 * built instance, so sharing depends on the providers and on whatever wraps this factory.
 */
package com.brarilor.trading.di2;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory for Retrofit, combining the OkHttpClient and Gson; every Marketstack service factory
 * depends on this one.
 */
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Source of the HTTP client handed to the module; read at each get(), not at construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Source of the Gson handed to the module alongside the client; also read at each get().
   */
  private final Provider<Gson> gsonProvider;

  public ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient, gson));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so okHttpClientProvider.get() runs before
    // gsonProvider.get().
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }
}
