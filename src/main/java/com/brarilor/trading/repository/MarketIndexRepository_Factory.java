/*
 * Creates MarketIndexRepository objects for Dagger from two providers, one for the
 * MarketstackEodApi source and one for CountryRepository. The constructor and create only store
 * the providers, and nothing is resolved until get. get then asks each provider for a value and
 * hands both to newInstance.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.model2.MarketstackEodApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketIndexRepository_Factory implements Factory<MarketIndexRepository> {
  private final Provider<MarketstackEodApi> sourceProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public MarketIndexRepository_Factory(Provider<MarketstackEodApi> sourceProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  public static MarketIndexRepository_Factory create(Provider<MarketstackEodApi> sourceProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new MarketIndexRepository_Factory(sourceProvider, countryRepositoryProvider);
  }

  public static MarketIndexRepository newInstance(MarketstackEodApi source,
      CountryRepository countryRepository) {
    return new MarketIndexRepository(source, countryRepository);
  }

  @Override
  public MarketIndexRepository get() {
    // Providers are asked in parameter order, source first and then the country repository.
    // newInstance can also be called directly to build a repository from values already at hand.
    return newInstance(sourceProvider.get(), countryRepositoryProvider.get());
  }
}
