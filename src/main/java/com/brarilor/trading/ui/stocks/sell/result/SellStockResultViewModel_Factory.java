/*
 * Builds SellStockResultViewModel instances from a single InvestmentRepository, fetched from its
 * Provider on each get() call and passed to newInstance; the factory itself keeps no view model.
 */
package com.brarilor.trading.ui.stocks.sell.result;

import com.brarilor.trading.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellStockResultViewModel_Factory implements Factory<SellStockResultViewModel> {
  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  public SellStockResultViewModel_Factory(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public SellStockResultViewModel get() {
    return newInstance(investmentRepositoryProvider.get());
  }

  public static SellStockResultViewModel_Factory create(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new SellStockResultViewModel_Factory(investmentRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository skip the Provider; get() uses the same path, so
   * both routes build the view model the same way.
   */
  public static SellStockResultViewModel newInstance(InvestmentRepository investmentRepository) {
    return new SellStockResultViewModel(investmentRepository);
  }
}
