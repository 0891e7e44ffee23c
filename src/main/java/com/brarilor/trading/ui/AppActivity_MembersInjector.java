/*
 * Fills the injectable fields of an AppActivity after it has been constructed. The constructor and
 * create store ten providers. injectMembers asks each provider for a value and writes it into the
 * activity. It sets the Android injector first through Dagger's DaggerAppCompatActivity helper,
 * then the nine app fields through the static inject methods. Each static method assigns one field
 * directly, so those fields must be visible to this class and cannot be private. The static
 * methods can also be called on their own to set a single field.
 */
package com.brarilor.trading.ui;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.connectivity.NetworkConnectionChecker;
import com.brarilor.trading.preferences.AppPreferences;
import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.NewsRepository;
import com.brarilor.trading.repository.SubscriptionRepository;
import com.brarilor.trading.repository.TrendingRepository;
import com.brarilor.trading.manager.ad.AppOpenManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  /**
   * Its value goes to the androidInjector field declared by the DaggerAppCompatActivity
   * superclass, not to a field of AppActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppOpenManager> appOpenManagerProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Typed AnalyticsTracker but named after the eventLoggerManager field it fills.
   */
  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  /**
   * Typed NetworkConnectionChecker; it fills the internetConnectionManager field.
   */
  private final Provider<NetworkConnectionChecker> internetConnectionManagerProvider;

  private final Provider<TrendingRepository> trendingRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Fills the prefs field, which is the last one set in injectMembers.
   */
  private final Provider<AppPreferences> prefsProvider;

  public AppActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppOpenManager> appOpenManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<NetworkConnectionChecker> internetConnectionManagerProvider,
      Provider<TrendingRepository> trendingRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppPreferences> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appOpenManagerProvider = appOpenManagerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.trendingRepositoryProvider = trendingRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on injectMembers. Arguments must come in the constructor's order.
   */
  public static MembersInjector<AppActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppOpenManager> appOpenManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<NetworkConnectionChecker> internetConnectionManagerProvider,
      Provider<TrendingRepository> trendingRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppPreferences> prefsProvider) {
    return new AppActivity_MembersInjector(androidInjectorProvider, authRepositoryProvider, appOpenManagerProvider, countryRepositoryProvider, eventLoggerManagerProvider, internetConnectionManagerProvider, trendingRepositoryProvider, newsRepositoryProvider, subscriptionRepositoryProvider, prefsProvider);
  }

  /**
   * Each static inject method writes one field with no null check. Calling it again replaces the
   * earlier value.
   */
  public static void injectAppOpenManager(AppActivity instance, AppOpenManager appOpenManager) {
    instance.appOpenManager = appOpenManager;
  }

  public static void injectAuthRepository(AppActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCountryRepository(AppActivity instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectEventLoggerManager(AppActivity instance,
      AnalyticsTracker eventLoggerManager) {
    instance.eventLoggerManager = eventLoggerManager;
  }

  public static void injectInternetConnectionManager(AppActivity instance,
      NetworkConnectionChecker internetConnectionManager) {
    instance.internetConnectionManager = internetConnectionManager;
  }

  public static void injectTrendingRepository(AppActivity instance,
      TrendingRepository trendingRepository) {
    instance.trendingRepository = trendingRepository;
  }

  public static void injectNewsRepository(AppActivity instance, NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }

  public static void injectSubscriptionRepository(AppActivity instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectPrefs(AppActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // The superclass's Android injector is set before any of the activity's own fields. The other
    // nine follow in a fixed order, and each provider is asked exactly once per injectMembers
    // call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAppOpenManager(instance, appOpenManagerProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    injectInternetConnectionManager(instance, internetConnectionManagerProvider.get());
    injectTrendingRepository(instance, trendingRepositoryProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    // If any earlier provider throws, the exception ends injectMembers, and the remaining fields,
    // including prefs, stay unset.
    injectPrefs(instance, prefsProvider.get());
  }
}
