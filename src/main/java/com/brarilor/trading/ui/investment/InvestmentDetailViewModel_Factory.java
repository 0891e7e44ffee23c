/*
 * Builds InvestmentDetailViewModel instances for Dagger from a repository and an analytics
 * tracker. The constructor and create only store the providers. get() takes one value from each
 * provider and passes both to newInstance, which calls the view model's constructor.
 */
package com.brarilor.trading.ui.investment;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestmentDetailViewModel_Factory
    implements Factory<InvestmentDetailViewModel> {
  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  public InvestmentDetailViewModel_Factory(
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  public static InvestmentDetailViewModel_Factory create(
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    return new InvestmentDetailViewModel_Factory(investmentRepositoryProvider, eventLoggerManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers; the
   * arguments reach the constructor in the same order.
   */
  public static InvestmentDetailViewModel newInstance(InvestmentRepository investmentRepository,
                                                      AnalyticsTracker eventLoggerManager) {
    return new InvestmentDetailViewModel(investmentRepository, eventLoggerManager);
  }

  /**
   * Each call builds a new view model and asks both providers again, so repeated calls never
   * return the same object.
   */
  @Override
  public InvestmentDetailViewModel get() {
    return newInstance(investmentRepositoryProvider.get(), eventLoggerManagerProvider.get());
  }
}
