/*
 * Creates MainViewModel instances from a country repository and an investment repository, keeping
 * only the providers and resolving them per request. create() and the public constructor give the
 * same kind of factory, while newInstance() skips the providers for callers that already hold both
 * repositories.
 */
package com.brarilor.trading.ui.main;

import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  public MainViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The country provider is read before the investment provider, and every call returns a new
    // view model.
    return newInstance(countryRepositoryProvider.get(), investmentRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new MainViewModel_Factory(countryRepositoryProvider, investmentRepositoryProvider);
  }

  public static MainViewModel newInstance(CountryRepository countryRepository,
      InvestmentRepository investmentRepository) {
    return new MainViewModel(countryRepository, investmentRepository);
  }
}
