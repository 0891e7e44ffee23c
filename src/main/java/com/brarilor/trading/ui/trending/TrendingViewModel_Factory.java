/*
 * Creates TrendingViewModel objects: get asks both providers for their current values and hands
 * them to newInstance, which calls the view-model constructor with the resource provider first and
 * the repository second.
 */
package com.brarilor.trading.ui.trending;

import com.brarilor.trading.data.ResourceProvider;
import com.brarilor.trading.repository.TrendingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingViewModel_Factory implements Factory<TrendingViewModel> {
  private final Provider<ResourceProvider> resourceManagerProvider;

  private final Provider<TrendingRepository> trendingRepositoryProvider;

  public TrendingViewModel_Factory(Provider<ResourceProvider> resourceManagerProvider,
      Provider<TrendingRepository> trendingRepositoryProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.trendingRepositoryProvider = trendingRepositoryProvider;
  }

  @Override
  public TrendingViewModel get() {
    // The providers are resolved on every call rather than in the constructor. The factory can
    // therefore exist before its dependencies are built, and each view model gets whatever the
    // providers return at that moment.
    return newInstance(resourceManagerProvider.get(), trendingRepositoryProvider.get());
  }

  public static TrendingViewModel_Factory create(Provider<ResourceProvider> resourceManagerProvider,
      Provider<TrendingRepository> trendingRepositoryProvider) {
    return new TrendingViewModel_Factory(resourceManagerProvider, trendingRepositoryProvider);
  }

  public static TrendingViewModel newInstance(ResourceProvider resourceManager,
      TrendingRepository trendingRepository) {
    return new TrendingViewModel(resourceManager, trendingRepository);
  }
}
