package com.brarilor.trading.di2;

import com.brarilor.trading.model2.AlphaVantageApi;

import e.b.d_2;
import e.b.h_2;

/**
 * Factory for the AlphaVantageApi binding, delegating to NetworkModule.provideAlphaVantageService
 * each time get is called.
 */
public final class ProvideLocalStoreFactory implements d_2<AlphaVantageApi> {
  private final NetworkModule module;

  public ProvideLocalStoreFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideLocalStoreFactory create(NetworkModule module) {
    return new ProvideLocalStoreFactory(module);
  }

  public static AlphaVantageApi provideLocalStore(NetworkModule module) {
    // Every provider result passes through h_2.e before it is returned.
    return h_2.e(module.provideAlphaVantageService());
  }

  @Override
  public AlphaVantageApi get() {
    return provideLocalStore(module);
  }
}
