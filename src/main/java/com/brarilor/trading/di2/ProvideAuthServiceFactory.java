package com.brarilor.trading.di2;

import com.brarilor.trading.model2.MarketstackEodApi;

import javax.inject.Provider;

import e.b.d_2;
import e.b.h_2;
import retrofit2.Retrofit;

/**
 * Factory for the MarketstackEodApi binding, built from the shared Retrofit provider.
 */
public final class ProvideAuthServiceFactory implements d_2<MarketstackEodApi> {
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
    return h_2.e(module.provideEodService(retrofit));
  }

  @Override
  public MarketstackEodApi get() {
    // Retrofit is pulled from its provider on each get, so this service uses whatever Retrofit
    // that provider yields at call time.
    return provideAuthService(module, retrofitProvider.get());
  }
}
