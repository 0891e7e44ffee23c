/*
 * Produces NewsViewModel instances wired to a news repository, a stock search repository and an
 * AnalyticsTracker. The three providers are stored at construction and each is read once per
 * get(). The results pass through newInstance(), so both entry points share one constructor call.
 */
package com.brarilor.trading.ui.news;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.NewsRepository;
import com.brarilor.trading.repository.StockSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<StockSearchRepository> stockSearchRepositoryProvider;

  /**
   * Holds the AnalyticsTracker provider under a name that differs from its type. It supplies the
   * third constructor argument of the view model.
   */
  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.stockSearchRepositoryProvider = stockSearchRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // Argument order matters: newInstance() and the NewsViewModel constructor take news, then
    // stock search, then tracker, matching the field order here.
    return newInstance(newsRepositoryProvider.get(), stockSearchRepositoryProvider.get(), eventLoggerManagerProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    return new NewsViewModel_Factory(newsRepositoryProvider, stockSearchRepositoryProvider, eventLoggerManagerProvider);
  }

  public static NewsViewModel newInstance(NewsRepository newsRepository,
      StockSearchRepository stockSearchRepository, AnalyticsTracker eventLoggerManager) {
    return new NewsViewModel(newsRepository, stockSearchRepository, eventLoggerManager);
  }
}
