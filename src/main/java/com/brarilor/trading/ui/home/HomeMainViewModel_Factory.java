/*
 * Builds HomeMainViewModel objects from a SubscriptionRepository, a CountryRepository and an
 * InvestmentRepository. The factory keeps a provider for each; get() reads them in that order and
 * passes the results to newInstance, which calls the view model constructor, so every get() yields
 * a separate view model even when the providers hand back shared repositories.
 */
package com.brarilor.trading.ui.home;

import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMainViewModel_Factory implements Factory<HomeMainViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  /**
   * Holds providers rather than repositories, so no repository is requested until a view model is
   * actually needed.
   */
  public HomeMainViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public HomeMainViewModel get() {
    return newInstance(subscriptionRepositoryProvider.get(), countryRepositoryProvider.get(), investmentRepositoryProvider.get());
  }

  public static HomeMainViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new HomeMainViewModel_Factory(subscriptionRepositoryProvider, countryRepositoryProvider, investmentRepositoryProvider);
  }

  /**
   * Callers with repositories already at hand, such as tests, can build the view model here
   * without any provider.
   */
  public static HomeMainViewModel newInstance(SubscriptionRepository subscriptionRepository,
      CountryRepository countryRepository, InvestmentRepository investmentRepository) {
    return new HomeMainViewModel(subscriptionRepository, countryRepository, investmentRepository);
  }
}
