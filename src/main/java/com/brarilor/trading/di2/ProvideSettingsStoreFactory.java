/*
 * Supplies a StockNewsApi from NetworkModule.provideStockNewsService, which takes no Retrofit
 * argument; each get() asks the module again, and create is a static alias for the constructor.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.model2.StockNewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingsStoreFactory implements Factory<StockNewsApi> {
  private final NetworkModule module;

  public ProvideSettingsStoreFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideSettingsStoreFactory create(NetworkModule module) {
    return new ProvideSettingsStoreFactory(module);
  }

  public static StockNewsApi provideSettingsStore(NetworkModule module) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideStockNewsService());
  }

  @Override
  public StockNewsApi get() {
    return provideSettingsStore(module);
  }
}
