/*
 * Injects dependencies into an existing SearchStockFragment by assigning its fields. injectMembers
 * handles the inherited layers first: the DaggerFragment injector sets the Android injector, and
 * the ViewModelFragment injector sets the view model factory and analytics tracker. It then sets
 * the fragment's own DecimalFormat. Each provider is read once per injectMembers call, so
 * injecting the same fragment twice overwrites every field with whatever the providers return at
 * that time.
 */
package com.brarilor.trading.ui.select_stock.search;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.text.DecimalFormat;

import javax.inject.Provider;

public final class SearchStockFragment_MembersInjector implements MembersInjector<SearchStockFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<DecimalFormat> decimalFormatProvider;

  public SearchStockFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.decimalFormatProvider = decimalFormatProvider;
  }

  public static MembersInjector<SearchStockFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider) {
    return new SearchStockFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, decimalFormatProvider);
  }

  @Override
  public void injectMembers(SearchStockFragment instance) {
    // The calls run in a fixed order, base-class members before the fragment's own field. A new
    // injected field on SearchStockFragment would need its own provider field, constructor
    // parameter, create parameter and a call here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    injectDecimalFormat(instance, decimalFormatProvider.get());
  }

  /**
   * Writes the field directly, so decimalFormat must not be private.
   */
  public static void injectDecimalFormat(SearchStockFragment instance,
      DecimalFormat decimalFormat) {
    instance.decimalFormat = decimalFormat;
  }
}
