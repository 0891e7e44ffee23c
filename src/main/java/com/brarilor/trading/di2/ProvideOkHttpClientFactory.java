package com.brarilor.trading.di2;

import e.b.d_2;
import e.b.h_2;
import g.a0;

/**
 * Factory for the a0 client passed into ProvideRetrofitFactory.
 */
public final class ProvideOkHttpClientFactory implements d_2<a0> {
  private final NetworkModule module;

  public ProvideOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideOkHttpClientFactory create(NetworkModule module) {
    return new ProvideOkHttpClientFactory(module);
  }

  public static a0 provideOkHttpClient(NetworkModule module) {
    // Result is passed through h_2.e before being returned to the Retrofit factory.
    return h_2.e(module.provideOkHttpClient());
  }

  @Override
  public a0 get() {
    return provideOkHttpClient(module);
  }
}
