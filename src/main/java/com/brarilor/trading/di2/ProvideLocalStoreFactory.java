/*
 * Supplies an AlphaVantageApi from NetworkModule.provideAlphaVantageService, which takes no
 * arguments, so this factory needs no Provider fields. Each get() calls the module again, and
 * create is a static alias for the constructor.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.model2.AlphaVantageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocalStoreFactory implements Factory<AlphaVantageApi> {
  private final NetworkModule module;

  public ProvideLocalStoreFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideLocalStoreFactory create(NetworkModule module) {
    return new ProvideLocalStoreFactory(module);
  }

  public static AlphaVantageApi provideLocalStore(NetworkModule module) {
    // Every provider result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideAlphaVantageService());
  }

  /**
   * Routes through the static method so both entry points share one code path.
   */
  @Override
  public AlphaVantageApi get() {
    return provideLocalStore(module);
  }
}
