/*
 * Injects an InvestmentDetailFragment in three layers. First comes the Android injector from the
 * support DaggerFragment helper, then the view model factory and analytics tracker from the
 * ViewModelFragment helpers, and last the fragment's own number and date formatters. The five
 * providers are stored unchanged and only read when injectMembers runs, and each call takes values
 * from them again.
 */
package com.brarilor.trading.ui.investment;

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

public final class InvestmentDetailFragment_MembersInjector implements MembersInjector<InvestmentDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<DecimalFormat> decimalFormatProvider;

  private final Provider<DateFormat> dateFormatProvider;

  /**
   * The five providers all have different types, so passing them in the wrong order fails to
   * compile rather than misplacing a dependency.
   */
  public InvestmentDetailFragment_MembersInjector(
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

  public static MembersInjector<InvestmentDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<DecimalFormat> decimalFormatProvider,
      Provider<DateFormat> dateFormatProvider) {
    return new InvestmentDetailFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        eventLoggerManagerProvider,
        decimalFormatProvider,
        dateFormatProvider);
  }

  /**
   * Stores whatever DateFormat the provider returned, by direct assignment, so the fragment's
   * dateFormat field must not be private.
   */
  @Named
  public static void injectDateFormat(InvestmentDetailFragment instance, DateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }

  public static void injectDecimalFormat(
      InvestmentDetailFragment instance, DecimalFormat decimalFormat) {
    instance.decimalFormat = decimalFormat;
  }

  @Override
  public void injectMembers(InvestmentDetailFragment instance) {
    // Calls run from the outermost base class inward, so fields that the base classes declare are
    // filled before this fragment's own formatters.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(
        instance, eventLoggerManagerProvider.get());
    // The formatters come last; nothing in this method reads them, so their order relative to each
    // other makes no difference here.
    injectDecimalFormat(instance, decimalFormatProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
  }
}
