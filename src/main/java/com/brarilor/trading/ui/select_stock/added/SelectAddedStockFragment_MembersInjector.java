/*
 * Supplies dependencies to an already constructed SelectAddedStockFragment by writing values into
 * its fields. injectMembers first hands the inherited members to the other injectors: the Android
 * injector goes to the DaggerFragment injector, and the view model factory and analytics tracker
 * go to the ViewModelFragment injector. It then writes this fragment's own number, date and time
 * formatters. The static inject methods assign the fields directly, so those fields must stay
 * visible to this package.
 */
package com.brarilor.trading.ui.select_stock.added;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.text.DateFormat;
import java.text.DecimalFormat;

import javax.inject.Named;
import javax.inject.Provider;

public final class SelectAddedStockFragment_MembersInjector implements MembersInjector<SelectAddedStockFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<DecimalFormat> decimalFormatProvider;

  /**
   * dateFormatProvider and timeFormatProvider have the same type, so only their position in the
   * constructor and in create tells them apart. Swapping those two arguments would still compile
   * and would silently swap the formats the fragment uses.
   */
  private final Provider<DateFormat> dateFormatProvider;

  private final Provider<DateFormat> timeFormatProvider;

  public SelectAddedStockFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider, Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.decimalFormatProvider = decimalFormatProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  public static MembersInjector<SelectAddedStockFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider, Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider) {
    return new SelectAddedStockFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, decimalFormatProvider, dateFormatProvider, timeFormatProvider);
  }

  @Override
  public void injectMembers(SelectAddedStockFragment instance) {
    // Inherited members are injected before this class's own fields, and each provider is read
    // once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    injectDecimalFormat(instance, decimalFormatProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
  }

  public static void injectDecimalFormat(SelectAddedStockFragment instance,
      DecimalFormat decimalFormat) {
    instance.decimalFormat = decimalFormat;
  }

  /**
   * This method receives the date formatter and injectTimeFormat receives the time formatter.
   * Whether each get returns a new or a shared formatter is up to the provider.
   */
  @Named
  public static void injectDateFormat(SelectAddedStockFragment instance, DateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }

  @Named
  public static void injectTimeFormat(SelectAddedStockFragment instance, DateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }
}
