/*
 * Builds ExitViewModel objects that each receive a NewsRepository, a WatchlistRepository and an
 * InvestmentRepository. The providers are captured once, by the constructor or by create, and
 * get() reads one value from each in that order before passing all three to newInstance.
 */
package com.brarilor.trading.ui.exit;

import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.NewsRepository;
import com.brarilor.trading.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitViewModel_Factory implements Factory<ExitViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  /**
   * Providers are stored, not called, here, so building the factory creates no repository; values
   * are requested only when get() runs.
   */
  public ExitViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public ExitViewModel get() {
    return newInstance(newsRepositoryProvider.get(), watchlistRepositoryProvider.get(), investmentRepositoryProvider.get());
  }

  public static ExitViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new ExitViewModel_Factory(newsRepositoryProvider, watchlistRepositoryProvider, investmentRepositoryProvider);
  }

  /**
   * Argument order mirrors the ExitViewModel constructor, news first and investment last; keep
   * both in step when either changes.
   */
  public static ExitViewModel newInstance(NewsRepository newsRepository,
      WatchlistRepository watchlistRepository, InvestmentRepository investmentRepository) {
    return new ExitViewModel(newsRepository, watchlistRepository, investmentRepository);
  }
}
