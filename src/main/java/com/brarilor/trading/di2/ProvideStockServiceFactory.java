/*
 * Builds a MarketstackExchangesApi by passing a Retrofit from the injected provider into
 * NetworkModule.provideExchangesService. get() pulls a Retrofit from retrofitProvider on each
 * call, so that provider's scoping decides whether the Retrofit is shared; this class caches no
 * service instance.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.model2.MarketstackExchangesApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideStockServiceFactory implements Factory<MarketstackExchangesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideStockServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideStockServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideStockServiceFactory(module, retrofitProvider);
  }

  public static MarketstackExchangesApi provideStockService(NetworkModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideExchangesService(retrofit));
  }

  @Override
  public MarketstackExchangesApi get() {
    return provideStockService(module, retrofitProvider.get());
  }
}
