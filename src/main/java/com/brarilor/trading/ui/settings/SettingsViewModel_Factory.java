/*
 * Assembles SettingsViewModel from four repositories: subscriptions, authentication, investments
 * and watchlist. The factory keeps a provider for each, and get resolves them in that order and
 * passes them to newInstance, the single call site of the view model constructor here. create does
 * the same wiring as the public constructor in static form for building the graph, and newInstance
 * serves callers that already hold the four repositories.
 */
package com.brarilor.trading.ui.settings;

import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.SubscriptionRepository;
import com.brarilor.trading.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call resolves all four providers before construction, and the arguments follow
    // newInstance's order. Because the four repository types all differ, a misordered argument is
    // caught at compile time.
    return newInstance(subscriptionRepositoryProvider.get(), authRepositoryProvider.get(), investmentRepositoryProvider.get(), watchlistRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    return new SettingsViewModel_Factory(subscriptionRepositoryProvider, authRepositoryProvider, investmentRepositoryProvider, watchlistRepositoryProvider);
  }

  public static SettingsViewModel newInstance(SubscriptionRepository subscriptionRepository,
      AuthRepository authRepository, InvestmentRepository investmentRepository,
      WatchlistRepository watchlistRepository) {
    return new SettingsViewModel(subscriptionRepository, authRepository, investmentRepository, watchlistRepository);
  }
}
