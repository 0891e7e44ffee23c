/*
 * Fills the injectable fields of a HomeFragment once it has been created. Five providers are
 * captured at construction, and injectMembers takes one value from each: the Android injector goes
 * through the DaggerFragment helper, the view model factory and AnalyticsTracker through the
 * ViewModelFragment helper, and the DecimalFormat and DateFormat are written by this class's own
 * static methods. Base-type fields are set first and the fragment's own two formatters last.
 */
package com.brarilor.trading.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import java.text.DateFormat;
import java.text.DecimalFormat;

import javax.inject.Named;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  /**
   * Supplies the number formatter stored in HomeFragment.decimalFormat; unlike the date formatter,
   * its setter carries no qualifier annotation.
   */
  private final Provider<DecimalFormat> decimalFormatProvider;

  private final Provider<DateFormat> dateFormatProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider,
      Provider<DateFormat> dateFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.decimalFormatProvider = decimalFormatProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider,
      Provider<DateFormat> dateFormatProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, decimalFormatProvider, dateFormatProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is called once per injectMembers, so injecting the same fragment twice asks
    // every provider again and overwrites the fields with whatever it returns.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    injectDecimalFormat(instance, decimalFormatProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
  }

  public static void injectDecimalFormat(HomeFragment instance, DecimalFormat decimalFormat) {
    // Direct field writes require decimalFormat and dateFormat on HomeFragment to be visible from
    // this package; they cannot be private.
    instance.decimalFormat = decimalFormat;
  }

  @Named
  public static void injectDateFormat(HomeFragment instance, DateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }
}
