/*
 * Builds a MarketstackEodApi by passing a Retrofit from the injected provider into
 * NetworkModule.provideEodService. get() pulls a Retrofit from retrofitProvider on each call, so
 * whatever scoping that provider applies decides whether the Retrofit is shared; this class itself
 * caches nothing.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.model2.MarketstackEodApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideAuthServiceFactory implements Factory<MarketstackEodApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAuthServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideAuthServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideAuthServiceFactory(module, retrofitProvider);
  }

  public static MarketstackEodApi provideAuthService(NetworkModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(module.provideEodService(retrofit));
  }

  @Override
  public MarketstackEodApi get() {
    return provideAuthService(module, retrofitProvider.get());
  }
}
