/*
 * Fills the injectable fields of an EditTransactionFragment that already exists, from five
 * providers. injectMembers asks each provider for one value per call. It passes the first three
 * values to the base-class injectors, in the order android injector, view-model factory and event
 * logger. It then writes the date and time formats through this class's own static setters. Those
 * setters can also be called on their own to set one field without going through the providers.
 */
package com.brarilor.trading.ui.transaction;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.text.DateFormat;

import javax.inject.Named;
import javax.inject.Provider;

public final class EditTransactionFragment_MembersInjector implements MembersInjector<EditTransactionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  /**
   * Both format providers have the type DateFormat, so only their position tells them apart.
   * Swapping them in the constructor or in create would still compile, and dateFormat would then
   * receive the time format.
   */
  private final Provider<DateFormat> dateFormatProvider;

  private final Provider<DateFormat> timeFormatProvider;

  public EditTransactionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  public static MembersInjector<EditTransactionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider) {
    return new EditTransactionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, dateFormatProvider, timeFormatProvider);
  }

  @Override
  public void injectMembers(EditTransactionFragment instance) {
    // Base-class members are set before this class's own, so the inherited fields are already in
    // place when the two formats are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
  }

  @Named()
  public static void injectDateFormat(EditTransactionFragment instance, DateFormat dateFormat) {
    // This is a direct field write from the same package, so the field cannot be private. The
    // value replaces whatever the fragment held before.
    instance.dateFormat = dateFormat;
  }

  @Named()
  public static void injectTimeFormat(EditTransactionFragment instance, DateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }
}
