/*
 * Sets the injected fields of a WatchlistFragment that already exists. injectMembers pulls one
 * value from each of the four providers per call. It hands the first three to the base-class
 * injectors in the order android injector, view-model factory, event logger, then writes the
 * DecimalFormat with its own static setter. Calling injectMembers twice on the same fragment
 * overwrites every field with freshly resolved values.
 */
package com.brarilor.trading.ui.watchlist;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.text.DecimalFormat;

import javax.inject.Provider;

public final class WatchlistFragment_MembersInjector implements MembersInjector<WatchlistFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<DecimalFormat> decimalFormatProvider;

  public WatchlistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.decimalFormatProvider = decimalFormatProvider;
  }

  public static MembersInjector<WatchlistFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider) {
    return new WatchlistFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, decimalFormatProvider);
  }

  @Override
  public void injectMembers(WatchlistFragment instance) {
    // Base-class fields are filled first, so the inherited members are in place before the
    // subclass-only format is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    injectDecimalFormat(instance, decimalFormatProvider.get());
  }

  public static void injectDecimalFormat(WatchlistFragment instance, DecimalFormat decimalFormat) {
    // This is a plain field assignment from the same package, so the fragment field must stay
    // non-private. A null argument is stored as it is.
    instance.decimalFormat = decimalFormat;
  }
}
