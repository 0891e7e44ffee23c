/*
 * Fills the injectable fields of a SellStockFragment. injectMembers resolves five Providers and
 * writes them in a fixed order. First comes the Android injector for the DaggerFragment layer,
 * then the view model factory and AnalyticsTracker for the ViewModelFragment layer, and last the
 * two DateFormat fields this fragment declares itself. Two Providers share the DateFormat type, so
 * only their position tells them apart.
 */
package com.brarilor.trading.ui.stocks.sell;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.text.DateFormat;

import javax.inject.Named;
import javax.inject.Provider;

public final class SellStockFragment_MembersInjector implements MembersInjector<SellStockFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  /**
   * Has the same type as timeFormatProvider, so swapping the two constructor arguments would still
   * compile and would put the time formatter into the date field.
   */
  private final Provider<DateFormat> dateFormatProvider;

  private final Provider<DateFormat> timeFormatProvider;

  public SellStockFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DateFormat> dateFormatProvider, Provider<DateFormat> timeFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  public static MembersInjector<SellStockFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DateFormat> dateFormatProvider, Provider<DateFormat> timeFormatProvider) {
    return new SellStockFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, dateFormatProvider, timeFormatProvider);
  }

  @Override
  public void injectMembers(SellStockFragment instance) {
    // Members from higher in the fragment's class hierarchy are set first, then this class's own
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
  }

  @Named
  public static void injectDateFormat(SellStockFragment instance, DateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }

  @Named
  public static void injectTimeFormat(SellStockFragment instance, DateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }
}
