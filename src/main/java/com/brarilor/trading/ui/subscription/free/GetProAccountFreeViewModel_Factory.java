/*
 * Builds GetProAccountFreeViewModel objects for Dagger with the same three dependencies as the
 * paid screen: subscription repository, auth repository and analytics tracker. The constructor and
 * create() only store the providers. get() resolves one value from each provider and sends them
 * through newInstance to the view model's constructor in declaration order. newInstance() is
 * static, so a view model can also be built from objects already in hand without going through
 * providers.
 */
package com.brarilor.trading.ui.subscription.free;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProAccountFreeViewModel_Factory implements Factory<GetProAccountFreeViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Holds the AnalyticsTracker provider despite its event-logger name; its value is passed as the
   * last constructor argument.
   */
  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  public GetProAccountFreeViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  @Override
  public GetProAccountFreeViewModel get() {
    // All three providers are resolved on every get(), so each call yields a new view model, while
    // its dependencies are shared or fresh according to the providers' own bindings.
    return newInstance(subscriptionRepositoryProvider.get(), authRepositoryProvider.get(), eventLoggerManagerProvider.get());
  }

  public static GetProAccountFreeViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    return new GetProAccountFreeViewModel_Factory(subscriptionRepositoryProvider, authRepositoryProvider, eventLoggerManagerProvider);
  }

  public static GetProAccountFreeViewModel newInstance(
      SubscriptionRepository subscriptionRepository, AuthRepository authRepository,
      AnalyticsTracker eventLoggerManager) {
    return new GetProAccountFreeViewModel(subscriptionRepository, authRepository, eventLoggerManager);
  }
}
