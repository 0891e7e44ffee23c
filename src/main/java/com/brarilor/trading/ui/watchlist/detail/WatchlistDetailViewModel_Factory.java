/*
 * Produces WatchlistDetailViewModel instances: get resolves the watchlist repository provider and
 * passes the value to newInstance, which calls the constructor. create is a static shorthand for
 * the constructor, and newInstance can be called directly when a repository is already at hand.
 */
package com.brarilor.trading.ui.watchlist.detail;

import com.brarilor.trading.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistDetailViewModel_Factory implements Factory<WatchlistDetailViewModel> {
  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  public WatchlistDetailViewModel_Factory(
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public WatchlistDetailViewModel get() {
    return newInstance(watchlistRepositoryProvider.get());
  }

  public static WatchlistDetailViewModel_Factory create(
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    return new WatchlistDetailViewModel_Factory(watchlistRepositoryProvider);
  }

  public static WatchlistDetailViewModel newInstance(WatchlistRepository watchlistRepository) {
    return new WatchlistDetailViewModel(watchlistRepository);
  }
}
