package com.brarilor.trading.di2;

import com.brarilor.trading.model2.StockNewsApi;

import e.b.d_2;
import e.b.h_2;

/**
 * Factory for the StockNewsApi binding, from NetworkModule.provideStockNewsService with no
 * injected arguments.
 */
public final class ProvideSettingsStoreFactory implements d_2<StockNewsApi> {
  private final NetworkModule module;

  public ProvideSettingsStoreFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideSettingsStoreFactory create(NetworkModule module) {
    return new ProvideSettingsStoreFactory(module);
  }

  public static StockNewsApi provideSettingsStore(NetworkModule module) {
    return h_2.e(module.provideStockNewsService());
  }

  @Override
  public StockNewsApi get() {
    return provideSettingsStore(module);
  }
}
