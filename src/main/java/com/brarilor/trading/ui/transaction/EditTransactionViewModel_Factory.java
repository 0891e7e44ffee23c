/*
 * Builds EditTransactionViewModel instances: get resolves the InvestmentRepository provider and
 * passes the result to newInstance, which calls the constructor. Each get call yields a new view
 * model, while the repository is whatever the provider returns at that moment.
 */
package com.brarilor.trading.ui.transaction;

import com.brarilor.trading.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTransactionViewModel_Factory implements Factory<EditTransactionViewModel> {
  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  public EditTransactionViewModel_Factory(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public EditTransactionViewModel get() {
    return newInstance(investmentRepositoryProvider.get());
  }

  public static EditTransactionViewModel_Factory create(
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new EditTransactionViewModel_Factory(investmentRepositoryProvider);
  }

  public static EditTransactionViewModel newInstance(InvestmentRepository investmentRepository) {
    return new EditTransactionViewModel(investmentRepository);
  }
}
