/*
 * Builds StockChartViewModel objects from three stored providers, one each for AnalyticsTracker,
 * CountryRepository and StockDataRepository. Each get() asks every provider for a value, left to
 * right, and passes the three to newInstance, which calls the constructor in the same order.
 */
package com.brarilor.trading.ui.chart.stock;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.StockDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockChartViewModel_Factory implements Factory<StockChartViewModel> {
  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Supplies the StockDataRepository passed as the third constructor argument.
   */
  private final Provider<StockDataRepository> stockChartRepositoryProvider;

  public StockChartViewModel_Factory(Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<StockDataRepository> stockChartRepositoryProvider) {
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.stockChartRepositoryProvider = stockChartRepositoryProvider;
  }

  @Override
  public StockChartViewModel get() {
    // If any provider throws, the exception leaves get() before the constructor runs, so no partly
    // wired view model is returned.
    return newInstance(eventLoggerManagerProvider.get(), countryRepositoryProvider.get(), stockChartRepositoryProvider.get());
  }

  public static StockChartViewModel_Factory create(
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<StockDataRepository> stockChartRepositoryProvider) {
    return new StockChartViewModel_Factory(eventLoggerManagerProvider, countryRepositoryProvider, stockChartRepositoryProvider);
  }

  /**
   * The parameter order must match the StockChartViewModel constructor; since the three types
   * differ, a mismatch fails to compile rather than wiring the wrong object.
   */
  public static StockChartViewModel newInstance(AnalyticsTracker eventLoggerManager,
      CountryRepository countryRepository, StockDataRepository stockChartRepository) {
    return new StockChartViewModel(eventLoggerManager, countryRepository, stockChartRepository);
  }
}
