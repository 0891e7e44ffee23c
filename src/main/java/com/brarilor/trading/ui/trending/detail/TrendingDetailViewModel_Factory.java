/*
 * Supplies TrendingDetailViewModel instances by resolving a watchlist repository provider and a
 * stock search repository provider. Both values go to the constructor through newInstance. create
 * does nothing beyond calling the public constructor.
 */
package com.brarilor.trading.ui.trending.detail;

import com.brarilor.trading.repository.StockSearchRepository;
import com.brarilor.trading.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingDetailViewModel_Factory implements Factory<TrendingDetailViewModel> {
  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<StockSearchRepository> stockSearchRepositoryProvider;

  public TrendingDetailViewModel_Factory(Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<StockSearchRepository> stockSearchRepositoryProvider) {
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.stockSearchRepositoryProvider = stockSearchRepositoryProvider;
  }

  @Override
  public TrendingDetailViewModel get() {
    // The argument order here and in newInstance must match the view-model constructor. Because
    // the two repositories have different types, a mismatch fails to compile rather than silently
    // swapping values.
    return newInstance(watchlistRepositoryProvider.get(), stockSearchRepositoryProvider.get());
  }

  public static TrendingDetailViewModel_Factory create(
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<StockSearchRepository> stockSearchRepositoryProvider) {
    return new TrendingDetailViewModel_Factory(watchlistRepositoryProvider, stockSearchRepositoryProvider);
  }

  public static TrendingDetailViewModel newInstance(WatchlistRepository watchlistRepository,
      StockSearchRepository stockSearchRepository) {
    return new TrendingDetailViewModel(watchlistRepository, stockSearchRepository);
  }
}
