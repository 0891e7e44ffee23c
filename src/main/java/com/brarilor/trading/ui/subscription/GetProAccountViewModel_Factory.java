/*
 * Builds GetProAccountViewModel objects for Dagger from three providers: a subscription
 * repository, an auth repository and an analytics tracker. The constructor only stores the
 * providers. Each get() call asks all three for a value and passes the values to newInstance,
 * which calls the view model's constructor in that same order. create() is the static entry that
 * wraps providers in a factory, and newInstance() lets a caller build a view model from objects it
 * already holds.
 */
package com.brarilor.trading.ui.subscription;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProAccountViewModel_Factory implements Factory<GetProAccountViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The name says event logger, but the field holds the AnalyticsTracker provider whose value
   * becomes the view model's third constructor argument.
   */
  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  public GetProAccountViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  @Override
  public GetProAccountViewModel get() {
    // The providers are asked again on every call, so whether two view models share a repository
    // or tracker depends on how those providers are bound, not on this factory.
    return newInstance(subscriptionRepositoryProvider.get(), authRepositoryProvider.get(), eventLoggerManagerProvider.get());
  }

  public static GetProAccountViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    return new GetProAccountViewModel_Factory(subscriptionRepositoryProvider, authRepositoryProvider, eventLoggerManagerProvider);
  }

  public static GetProAccountViewModel newInstance(
      SubscriptionRepository subscriptionRepository, AuthRepository authRepository,
      AnalyticsTracker eventLoggerManager) {
    return new GetProAccountViewModel(subscriptionRepository, authRepository, eventLoggerManager);
  }
}
