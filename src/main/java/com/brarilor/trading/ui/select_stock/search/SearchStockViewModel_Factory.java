/*
 * Builds SearchStockViewModel instances from three repositories: stock search, latest data and
 * country. get pulls one value from each stored provider and forwards them, in constructor order,
 * to newInstance. newInstance does the construction and can also be called directly with
 * repositories the caller has built.
 */
package com.brarilor.trading.ui.select_stock.search;

import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.LatestDataRepository;
import com.brarilor.trading.repository.StockSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStockViewModel_Factory implements Factory<SearchStockViewModel> {
  private final Provider<StockSearchRepository> searchRepositoryProvider;

  private final Provider<LatestDataRepository> latestDataRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public SearchStockViewModel_Factory(Provider<StockSearchRepository> searchRepositoryProvider,
      Provider<LatestDataRepository> latestDataRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.latestDataRepositoryProvider = latestDataRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public SearchStockViewModel get() {
    // Providers are queried on every get, so two view models from this factory share a repository
    // only if the provider itself returns the same object. The three repository types differ, so
    // passing the arguments in the wrong order fails to compile.
    return newInstance(searchRepositoryProvider.get(), latestDataRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static SearchStockViewModel_Factory create(
      Provider<StockSearchRepository> searchRepositoryProvider,
      Provider<LatestDataRepository> latestDataRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new SearchStockViewModel_Factory(searchRepositoryProvider, latestDataRepositoryProvider, countryRepositoryProvider);
  }

  public static SearchStockViewModel newInstance(StockSearchRepository searchRepository,
      LatestDataRepository latestDataRepository, CountryRepository countryRepository) {
    return new SearchStockViewModel(searchRepository, latestDataRepository, countryRepository);
  }
}
