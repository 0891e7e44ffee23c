/*
 * Produces AddStocksViewModel instances from a stock search repository, an investment repository,
 * a latest-data repository and an AnalyticsTracker. Each dependency sits behind its own Provider,
 * which the constructor stores and only get() resolves before delegating to newInstance. No
 * instance is kept between calls.
 */
package com.brarilor.trading.ui.stocks.add;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.LatestDataRepository;
import com.brarilor.trading.repository.StockSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStocksViewModel_Factory implements Factory<AddStocksViewModel> {
  private final Provider<StockSearchRepository> stockSearchRepositoryProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<LatestDataRepository> latestDataRepositoryProvider;

  /**
   * Supplies the AnalyticsTracker that becomes the fourth and last constructor argument.
   */
  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  public AddStocksViewModel_Factory(Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<LatestDataRepository> latestDataRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    this.stockSearchRepositoryProvider = stockSearchRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.latestDataRepositoryProvider = latestDataRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  @Override
  public AddStocksViewModel get() {
    // Arguments are resolved left to right, search repository first and tracker last, matching
    // newInstance's parameter order.
    return newInstance(stockSearchRepositoryProvider.get(), investmentRepositoryProvider.get(), latestDataRepositoryProvider.get(), eventLoggerManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the four Providers in the same order.
   */
  public static AddStocksViewModel_Factory create(
      Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<LatestDataRepository> latestDataRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    return new AddStocksViewModel_Factory(stockSearchRepositoryProvider, investmentRepositoryProvider, latestDataRepositoryProvider, eventLoggerManagerProvider);
  }

  /**
   * Usable without any Provider when a caller already holds the four objects; it passes all of
   * them unchanged and by position to the constructor.
   */
  public static AddStocksViewModel newInstance(StockSearchRepository stockSearchRepository,
      InvestmentRepository investmentRepository, LatestDataRepository latestDataRepository,
      AnalyticsTracker eventLoggerManager) {
    return new AddStocksViewModel(stockSearchRepository, investmentRepository, latestDataRepository, eventLoggerManager);
  }
}
