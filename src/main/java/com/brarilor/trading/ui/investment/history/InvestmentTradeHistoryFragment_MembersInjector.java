/*
 * Fills the fields of an InvestmentTradeHistoryFragment for Dagger. injectMembers sets the Android
 * injector through the support DaggerFragment helper, then the view model factory and analytics
 * tracker through the ViewModelFragment helpers. It finishes with the fragment's own decimal
 * formatter and its two DateFormat fields. The six providers are only stored at construction and
 * are read on each injectMembers call.
 */
package com.brarilor.trading.ui.investment.history;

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

public final class InvestmentTradeHistoryFragment_MembersInjector
    implements MembersInjector<InvestmentTradeHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<DecimalFormat> decimalFormatProvider;

  private final Provider<DateFormat> dateFormatProvider;

  /**
   * Has the same type as dateFormatProvider, so only its position in the constructor and in create
   * keeps the two apart.
   */
  private final Provider<DateFormat> timeFormatProvider;

  /**
   * Swapping the fifth and sixth arguments still compiles, but it puts the date formatter into
   * timeFormat and the time formatter into dateFormat; every other argument has a type of its own.
   */
  public InvestmentTradeHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider,
      Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.decimalFormatProvider = decimalFormatProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  public static MembersInjector<InvestmentTradeHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider,
      Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider) {
    return new InvestmentTradeHistoryFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        eventLoggerManagerProvider,
        decimalFormatProvider,
        dateFormatProvider,
        timeFormatProvider);
  }

  /**
   * Like injectTimeFormat, this assigns the field directly, so the fragment's dateFormat and
   * timeFormat fields must not be private.
   */
  @Named
  public static void injectDateFormat(InvestmentTradeHistoryFragment instance,
                                      DateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }

  public static void injectDecimalFormat(
      InvestmentTradeHistoryFragment instance, DecimalFormat decimalFormat) {
    instance.decimalFormat = decimalFormat;
  }

  @Named
  public static void injectTimeFormat(InvestmentTradeHistoryFragment instance,
                                      DateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  @Override
  public void injectMembers(InvestmentTradeHistoryFragment instance) {
    // Base-class members are injected before the fragment's own, moving from DaggerFragment to
    // ViewModelFragment to this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(
        instance, eventLoggerManagerProvider.get());
    injectDecimalFormat(instance, decimalFormatProvider.get());
    // dateFormatProvider feeds dateFormat and timeFormatProvider feeds timeFormat; this pairing is
    // the only thing that keeps the two same-typed values apart.
    injectDateFormat(instance, dateFormatProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
  }
}
