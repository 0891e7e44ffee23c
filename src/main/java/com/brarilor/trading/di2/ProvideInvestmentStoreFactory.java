/*
 * Supplies a YahooFinanceApi from NetworkModule.provideYahooFinanceService, which takes no
 * Retrofit argument, unlike the Marketstack factories; each get() asks the module again and
 * nothing is cached here.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.model2.YahooFinanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideInvestmentStoreFactory implements Factory<YahooFinanceApi> {
  private final NetworkModule module;

  public ProvideInvestmentStoreFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideInvestmentStoreFactory create(NetworkModule module) {
    return new ProvideInvestmentStoreFactory(module);
  }

  public static YahooFinanceApi provideInvestmentStore(NetworkModule module) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideYahooFinanceService());
  }

  @Override
  public YahooFinanceApi get() {
    return provideInvestmentStore(module);
  }
}
