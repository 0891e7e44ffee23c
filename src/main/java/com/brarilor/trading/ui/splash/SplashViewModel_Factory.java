/*
 * Assembles a SplashViewModel from seven dependencies: country, auth, review, feedback and
 * subscription repositories, a NetworkConnectionChecker and AppPreferences. The factory holds one
 * Provider per dependency, stored once by the constructor or create(). Every get() call resolves
 * all seven before handing them to newInstance. Nothing is cached, so each get() builds a new view
 * model.
 */
package com.brarilor.trading.ui.splash;

import com.brarilor.trading.connectivity.NetworkConnectionChecker;
import com.brarilor.trading.preferences.AppPreferences;
import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.FeedbackRepository;
import com.brarilor.trading.repository.ReviewRepository;
import com.brarilor.trading.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Supplies the NetworkConnectionChecker that becomes the fifth argument of the SplashViewModel
   * constructor.
   */
  private final Provider<NetworkConnectionChecker> internetConnectionManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AppPreferences> prefsProvider;

  public SplashViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<NetworkConnectionChecker> internetConnectionManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppPreferences> prefsProvider) {
    // Only stores the Providers; no repository is created until get() runs.
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates these arguments left to right, country first and preferences last, so any
    // side effects of creating them happen in that order. The order must match newInstance's
    // parameter list exactly.
    return newInstance(countryRepositoryProvider.get(), authRepositoryProvider.get(), reviewRepositoryProvider.get(), feedbackRepositoryProvider.get(), internetConnectionManagerProvider.get(), subscriptionRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Takes the same Providers in the same order as the constructor, which it simply calls.
   */
  public static SplashViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<NetworkConnectionChecker> internetConnectionManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppPreferences> prefsProvider) {
    return new SplashViewModel_Factory(countryRepositoryProvider, authRepositoryProvider, reviewRepositoryProvider, feedbackRepositoryProvider, internetConnectionManagerProvider, subscriptionRepositoryProvider, prefsProvider);
  }

  /**
   * Positional pass-through to the SplashViewModel constructor, so adding or reordering a
   * dependency means changing get(), create(), the constructor and this method together.
   */
  public static SplashViewModel newInstance(CountryRepository countryRepository,
      AuthRepository authRepository, ReviewRepository reviewRepository,
      FeedbackRepository feedbackRepository,
      NetworkConnectionChecker internetConnectionManager,
      SubscriptionRepository subscriptionRepository, AppPreferences prefs) {
    return new SplashViewModel(countryRepository, authRepository, reviewRepository, feedbackRepository, internetConnectionManager, subscriptionRepository, prefs);
  }
}
