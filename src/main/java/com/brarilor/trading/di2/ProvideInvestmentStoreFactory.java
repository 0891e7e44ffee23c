package com.brarilor.trading.di2;

import com.brarilor.trading.model2.YahooFinanceApi;

import e.b.d_2;
import e.b.h_2;

/**
 * Factory for the YahooFinanceApi binding, from NetworkModule.provideYahooFinanceService with no
 * injected arguments.
 */
public final class ProvideInvestmentStoreFactory implements d_2<YahooFinanceApi> {
  private final NetworkModule module;

  public ProvideInvestmentStoreFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideInvestmentStoreFactory create(NetworkModule module) {
    return new ProvideInvestmentStoreFactory(module);
  }

  public static YahooFinanceApi provideInvestmentStore(NetworkModule module) {
    return h_2.e(module.provideYahooFinanceService());
  }

  @Override
  public YahooFinanceApi get() {
    return provideInvestmentStore(module);
  }
}
