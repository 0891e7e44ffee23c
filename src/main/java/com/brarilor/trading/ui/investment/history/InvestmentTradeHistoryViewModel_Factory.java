/*
 * Builds InvestmentTradeHistoryViewModel objects for Dagger from one repository provider. get()
 * reads the provider and hands the value to newInstance, which calls the constructor.
 */
package com.brarilor.trading.ui.investment.history;

import com.brarilor.trading.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestmentTradeHistoryViewModel_Factory
    implements Factory<InvestmentTradeHistoryViewModel> {
  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  public InvestmentTradeHistoryViewModel_Factory(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  public static InvestmentTradeHistoryViewModel_Factory create(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new InvestmentTradeHistoryViewModel_Factory(investmentRepositoryProvider);
  }

  public static InvestmentTradeHistoryViewModel newInstance(InvestmentRepository investmentRepository) {
    return new InvestmentTradeHistoryViewModel(investmentRepository);
  }

  /**
   * Makes a new view model on every call and asks the provider each time, so whether view models
   * share a repository depends on how it is bound.
   */
  @Override
  public InvestmentTradeHistoryViewModel get() {
    return newInstance(investmentRepositoryProvider.get());
  }
}
