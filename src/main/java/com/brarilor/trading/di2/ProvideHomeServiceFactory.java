/*
 * Builds a MarketstackStockApi by passing a Retrofit from the injected provider into
 * NetworkModule.provideTickersService. get() pulls a Retrofit from retrofitProvider on each call,
 * so that provider's scoping decides whether the Retrofit is shared; this class caches no service
 * instance.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.model2.MarketstackStockApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideHomeServiceFactory implements Factory<MarketstackStockApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideHomeServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideHomeServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideHomeServiceFactory(module, retrofitProvider);
  }

  public static MarketstackStockApi provideHomeService(NetworkModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideTickersService(retrofit));
  }

  @Override
  public MarketstackStockApi get() {
    return provideHomeService(module, retrofitProvider.get());
  }
}
