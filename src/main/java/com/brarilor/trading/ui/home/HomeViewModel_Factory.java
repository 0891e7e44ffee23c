/*
 * Builds HomeViewModel objects, the largest dependency set among these factories: an
 * InvestmentRepository, an AnalyticsTracker, AppPreferences, a LatestDataRepository, a
 * CountryRepository and a MarketIndexRepository. Six providers are captured once; each get() asks
 * every one of them for a value, in that order, and passes all six to newInstance, which calls the
 * HomeViewModel constructor with the same positional order.
 */
package com.brarilor.trading.ui.home;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.preferences.AppPreferences;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.LatestDataRepository;
import com.brarilor.trading.repository.MarketIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  /**
   * Unlike the others, this provider supplies AppPreferences rather than a repository; it fills
   * the constructor's third slot.
   */
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<LatestDataRepository> latestDataRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Supplies the MarketIndexRepository that becomes the sixth and last constructor argument.
   */
  private final Provider<MarketIndexRepository> indexRepositoryProvider;

  public HomeViewModel_Factory(Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<LatestDataRepository> latestDataRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<MarketIndexRepository> indexRepositoryProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.prefsProvider = prefsProvider;
    this.latestDataRepositoryProvider = latestDataRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.indexRepositoryProvider = indexRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being asked and no view model is built.
    return newInstance(investmentRepositoryProvider.get(), eventLoggerManagerProvider.get(), prefsProvider.get(), latestDataRepositoryProvider.get(), countryRepositoryProvider.get(), indexRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<LatestDataRepository> latestDataRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<MarketIndexRepository> indexRepositoryProvider) {
    return new HomeViewModel_Factory(investmentRepositoryProvider, eventLoggerManagerProvider, prefsProvider, latestDataRepositoryProvider, countryRepositoryProvider, indexRepositoryProvider);
  }

  /**
   * The six parameter types are all different, so a reorder in the HomeViewModel constructor that
   * is not matched here fails to compile instead of passing the wrong object.
   */
  public static HomeViewModel newInstance(InvestmentRepository investmentRepository,
      AnalyticsTracker eventLoggerManager, AppPreferences prefs,
      LatestDataRepository latestDataRepository, CountryRepository countryRepository,
      MarketIndexRepository indexRepository) {
    return new HomeViewModel(investmentRepository, eventLoggerManager, prefs, latestDataRepository, countryRepository, indexRepository);
  }
}
