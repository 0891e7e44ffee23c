/*
 * Creates SellStockViewModel instances from an InvestmentRepository and an AnalyticsTracker, each
 * held behind a Provider that get() resolves on every call before delegating to newInstance; no
 * view model is kept between calls.
 */
package com.brarilor.trading.ui.stocks.sell;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellStockViewModel_Factory implements Factory<SellStockViewModel> {
  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  public SellStockViewModel_Factory(Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  @Override
  public SellStockViewModel get() {
    // The investment repository is resolved before the tracker, the same order that newInstance
    // and the view model constructor take them.
    return newInstance(investmentRepositoryProvider.get(), eventLoggerManagerProvider.get());
  }

  public static SellStockViewModel_Factory create(
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    return new SellStockViewModel_Factory(investmentRepositoryProvider, eventLoggerManagerProvider);
  }

  /**
   * Static path for callers that already hold both objects; it forwards them by position to the
   * constructor.
   */
  public static SellStockViewModel newInstance(InvestmentRepository investmentRepository,
      AnalyticsTracker eventLoggerManager) {
    return new SellStockViewModel(investmentRepository, eventLoggerManager);
  }
}
