/*
 * Creates SearchViewModel objects from three dependencies: a stock search repository, an analytics
 * tracker and a watchlist repository. get resolves all three providers and hands the results to
 * newInstance, the only place here that calls the view model's constructor. A change to that
 * constructor therefore has to be mirrored in newInstance, get, create, the constructor and the
 * provider fields.
 */
package com.brarilor.trading.ui.search;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.StockSearchRepository;
import com.brarilor.trading.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<StockSearchRepository> stockSearchRepositoryProvider;

  /**
   * The field is typed AnalyticsTracker despite its name, and it supplies the second constructor
   * argument.
   */
  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  public SearchViewModel_Factory(Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    this.stockSearchRepositoryProvider = stockSearchRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The argument order must match newInstance: search repository, tracker, then watchlist
    // repository. Each provider is asked afresh on every call.
    return newInstance(stockSearchRepositoryProvider.get(), eventLoggerManagerProvider.get(), watchlistRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    return new SearchViewModel_Factory(stockSearchRepositoryProvider, eventLoggerManagerProvider, watchlistRepositoryProvider);
  }

  public static SearchViewModel newInstance(StockSearchRepository stockSearchRepository,
      AnalyticsTracker eventLoggerManager, WatchlistRepository watchlistRepository) {
    return new SearchViewModel(stockSearchRepository, eventLoggerManager, watchlistRepository);
  }
}
