/*
 * Builds SelectCountryViewModel objects, each needing an AnalyticsTracker, a CountryRepository and
 * a PreferenceToggle. The three providers are fixed when the factory is made; get() reads one
 * value from each and hands them to newInstance in constructor order, so every call yields a new
 * view model.
 */
package com.brarilor.trading.ui.country;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.PreferenceToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountryViewModel_Factory implements Factory<SelectCountryViewModel> {
  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Supplies the PreferenceToggle that becomes the view model's third constructor argument.
   */
  private final Provider<PreferenceToggle> onboardingRepositoryProvider;

  public SelectCountryViewModel_Factory(Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PreferenceToggle> onboardingRepositoryProvider) {
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public SelectCountryViewModel get() {
    // Providers are read left to right; if an earlier one throws, later ones are never asked.
    return newInstance(eventLoggerManagerProvider.get(), countryRepositoryProvider.get(), onboardingRepositoryProvider.get());
  }

  public static SelectCountryViewModel_Factory create(
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PreferenceToggle> onboardingRepositoryProvider) {
    return new SelectCountryViewModel_Factory(eventLoggerManagerProvider, countryRepositoryProvider, onboardingRepositoryProvider);
  }

  /**
   * Usable without any provider graph, for example to pass test doubles of the three types
   * straight to the constructor.
   */
  public static SelectCountryViewModel newInstance(AnalyticsTracker eventLoggerManager,
      CountryRepository countryRepository, PreferenceToggle onboardingRepository) {
    return new SelectCountryViewModel(eventLoggerManager, countryRepository, onboardingRepository);
  }
}
