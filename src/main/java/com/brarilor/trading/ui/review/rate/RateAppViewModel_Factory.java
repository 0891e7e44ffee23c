/*
 * Builds RateAppViewModel instances by taking a ReviewRepository from the stored provider and
 * passing it to the view model's constructor. create wraps a provider for use in the dependency
 * graph, and newInstance builds a view model from a repository the caller already holds.
 */
package com.brarilor.trading.ui.review.rate;

import com.brarilor.trading.repository.ReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppViewModel_Factory implements Factory<RateAppViewModel> {
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public RateAppViewModel_Factory(Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public RateAppViewModel get() {
    // The provider is queried on every get, so whether two view models share a repository depends
    // only on what the provider returns.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static RateAppViewModel_Factory create(
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new RateAppViewModel_Factory(reviewRepositoryProvider);
  }

  public static RateAppViewModel newInstance(ReviewRepository reviewRepository) {
    return new RateAppViewModel(reviewRepository);
  }
}
