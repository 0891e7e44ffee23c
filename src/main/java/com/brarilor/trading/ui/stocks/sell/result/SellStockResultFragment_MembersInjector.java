/*
 * Populates the injectable fields of a SellStockResultFragment. injectMembers first sets the
 * Android injector for the DaggerFragment layer, then the view model factory and AnalyticsTracker
 * for the ViewModelFragment layer, and last the DecimalFormat this fragment declares itself. Each
 * member comes from a Provider resolved anew on every injectMembers call, so injecting twice may
 * hand over different objects, depending on the binding.
 */
package com.brarilor.trading.ui.stocks.sell.result;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.text.DecimalFormat;

import javax.inject.Provider;

public final class SellStockResultFragment_MembersInjector implements MembersInjector<SellStockResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  /**
   * Supplies the number formatter, the only field this class sets itself rather than through
   * another injector.
   */
  private final Provider<DecimalFormat> decimalFormatProvider;

  public SellStockResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.decimalFormatProvider = decimalFormatProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<SellStockResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider) {
    return new SellStockResultFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, decimalFormatProvider);
  }

  @Override
  public void injectMembers(SellStockResultFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    // The class's own field goes last, after the members of the classes above it.
    injectDecimalFormat(instance, decimalFormatProvider.get());
  }

  /**
   * Plain assignment into decimalFormat, which therefore cannot be private in
   * SellStockResultFragment.
   */
  public static void injectDecimalFormat(SellStockResultFragment instance,
      DecimalFormat decimalFormat) {
    instance.decimalFormat = decimalFormat;
  }
}
