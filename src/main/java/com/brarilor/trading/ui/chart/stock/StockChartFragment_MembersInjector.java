/*
 * Fills the injectable fields of a StockChartFragment after the fragment exists. Four providers
 * are stored at construction, and injectMembers pulls one value from each and writes them in a
 * fixed order: first the Android injector through the DaggerFragment helper, then the view model
 * factory and AnalyticsTracker through the ViewModelFragment helper, and last the DateFormat that
 * belongs to this fragment itself. Fields owned by the base fragment types are set by those shared
 * helpers rather than here.
 */
package com.brarilor.trading.ui.chart.stock;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import java.text.DateFormat;

import javax.inject.Named;
import javax.inject.Provider;

public final class StockChartFragment_MembersInjector implements MembersInjector<StockChartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<DateFormat> dateFormatProvider;

  public StockChartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DateFormat> dateFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<StockChartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DateFormat> dateFormatProvider) {
    return new StockChartFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, dateFormatProvider);
  }

  @Override
  public void injectMembers(StockChartFragment instance) {
    // Base-type fields are filled before the fragment's own field, so everything the base classes
    // expect is in place by the time dateFormat is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
  }

  @Named
  public static void injectDateFormat(StockChartFragment instance, DateFormat dateFormat) {
    // Writes the field directly, so dateFormat on StockChartFragment must stay visible to this
    // package; making it private would stop this line from compiling.
    instance.dateFormat = dateFormat;
  }
}
