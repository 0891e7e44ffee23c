/*
 * Creates WatchlistViewModel objects from five dependencies: the watchlist, stock search, latest
 * data and country repositories, plus the analytics tracker. get resolves every provider at call
 * time and forwards the values to newInstance, which passes them to the constructor in the same
 * order. Because each provider is read per call, a view model built later receives whatever
 * instance its provider returns then. The factory keeps no view model of its own.
 */
package com.brarilor.trading.ui.watchlist;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.LatestDataRepository;
import com.brarilor.trading.repository.StockSearchRepository;
import com.brarilor.trading.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistViewModel_Factory implements Factory<WatchlistViewModel> {
  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<StockSearchRepository> stockSearchRepositoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<LatestDataRepository> latestDataRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * The parameter order is watchlist, stock search, event logger, latest data, country, and create
   * passes its arguments in exactly this order.
   */
  public WatchlistViewModel_Factory(Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<LatestDataRepository> latestDataRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.stockSearchRepositoryProvider = stockSearchRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.latestDataRepositoryProvider = latestDataRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public WatchlistViewModel get() {
    // All five providers are resolved here, left to right, before the constructor runs. If any get
    // call throws, no view model is created.
    return newInstance(watchlistRepositoryProvider.get(), stockSearchRepositoryProvider.get(), eventLoggerManagerProvider.get(), latestDataRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static WatchlistViewModel_Factory create(
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<LatestDataRepository> latestDataRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new WatchlistViewModel_Factory(watchlistRepositoryProvider, stockSearchRepositoryProvider, eventLoggerManagerProvider, latestDataRepositoryProvider, countryRepositoryProvider);
  }

  public static WatchlistViewModel newInstance(WatchlistRepository watchlistRepository,
      StockSearchRepository stockSearchRepository, AnalyticsTracker eventLoggerManager,
      LatestDataRepository latestDataRepository, CountryRepository countryRepository) {
    // newInstance can be used without providers, for example to build the view model from
    // dependencies made by hand.
    return new WatchlistViewModel(watchlistRepository, stockSearchRepository, eventLoggerManager, latestDataRepository, countryRepository);
  }
}
