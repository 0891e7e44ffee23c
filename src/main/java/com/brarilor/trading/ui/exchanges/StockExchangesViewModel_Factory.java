/*
 * Builds StockExchangesViewModel objects from one StockExchangesRepository provider: get() asks
 * the provider for a repository each time and builds a new view model from it through newInstance.
 */
package com.brarilor.trading.ui.exchanges;

import com.brarilor.trading.repository.StockExchangesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockExchangesViewModel_Factory implements Factory<StockExchangesViewModel> {
  private final Provider<StockExchangesRepository> stockExchangesRepositoryProvider;

  public StockExchangesViewModel_Factory(
      Provider<StockExchangesRepository> stockExchangesRepositoryProvider) {
    this.stockExchangesRepositoryProvider = stockExchangesRepositoryProvider;
  }

  @Override
  public StockExchangesViewModel get() {
    return newInstance(stockExchangesRepositoryProvider.get());
  }

  public static StockExchangesViewModel_Factory create(
      Provider<StockExchangesRepository> stockExchangesRepositoryProvider) {
    return new StockExchangesViewModel_Factory(stockExchangesRepositoryProvider);
  }

  /**
   * Shared by get() and by callers already holding a repository; a change to the view model
   * constructor must be mirrored here.
   */
  public static StockExchangesViewModel newInstance(
      StockExchangesRepository stockExchangesRepository) {
    return new StockExchangesViewModel(stockExchangesRepository);
  }
}
