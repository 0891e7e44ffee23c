/*
 * Fills the dependency fields of a StockNotificationDialogFragment for Dagger. The three providers
 * are kept until injectMembers runs. It then takes a value from each and writes it into the
 * fragment: first the Android injector through the dialog base class's helper, then the repository
 * and the analytics tracker. Each static inject method assigns a single field, so other injectors
 * can reuse it.
 */
package com.brarilor.trading.ui.home.dialog;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StockNotificationDialogFragment_MembersInjector
    implements MembersInjector<StockNotificationDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers is called.
   */
  public StockNotificationDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  public static MembersInjector<StockNotificationDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    return new StockNotificationDialogFragment_MembersInjector(
        androidInjectorProvider,
        investmentRepositoryProvider,
        eventLoggerManagerProvider);
  }

  /**
   * Assigns the field directly, so the fragment's eventLoggerManager must be reachable from this
   * package and not private.
   */
  public static void injectEventLoggerManager(
      StockNotificationDialogFragment instance, AnalyticsTracker eventLoggerManager) {
    instance.eventLoggerManager = eventLoggerManager;
  }

  public static void injectInvestmentRepository(
      StockNotificationDialogFragment instance, InvestmentRepository investmentRepository) {
    instance.investmentRepository = investmentRepository;
  }

  @Override
  public void injectMembers(StockNotificationDialogFragment instance) {
    // The base-class field is set before the fragment's own fields, following Dagger's
    // supertype-first order. Every call asks each provider again, so whether two fragments share a
    // repository depends on how that provider is bound.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectInvestmentRepository(instance, investmentRepositoryProvider.get());
    injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
  }
}
