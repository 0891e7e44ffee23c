/*
 * Produces SelectAddedStockViewModel instances, each built from an InvestmentRepository taken from
 * the stored provider at the moment get is called. create is the entry point for the dependency
 * graph, and newInstance builds a view model directly from a repository already in hand.
 */
package com.brarilor.trading.ui.select_stock.added;

import com.brarilor.trading.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddedStockViewModel_Factory implements Factory<SelectAddedStockViewModel> {
  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  public SelectAddedStockViewModel_Factory(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public SelectAddedStockViewModel get() {
    return newInstance(investmentRepositoryProvider.get());
  }

  public static SelectAddedStockViewModel_Factory create(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new SelectAddedStockViewModel_Factory(investmentRepositoryProvider);
  }

  public static SelectAddedStockViewModel newInstance(
      InvestmentRepository investmentRepository) {
    return new SelectAddedStockViewModel(investmentRepository);
  }
}
