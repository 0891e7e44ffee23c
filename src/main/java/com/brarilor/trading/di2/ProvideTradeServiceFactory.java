/*
 * Builds a MarketstackIntradayApi by passing a Retrofit from the injected provider into
 * NetworkModule.provideIntradayService. get() pulls a Retrofit from retrofitProvider on each call,
 * so that provider's scoping decides whether the Retrofit is shared; this class caches no service.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.model2.MarketstackIntradayApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideTradeServiceFactory implements Factory<MarketstackIntradayApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideTradeServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideTradeServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideTradeServiceFactory(module, retrofitProvider);
  }

  public static MarketstackIntradayApi provideTradeService(NetworkModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideIntradayService(retrofit));
  }

  @Override
  public MarketstackIntradayApi get() {
    return provideTradeService(module, retrofitProvider.get());
  }
}
