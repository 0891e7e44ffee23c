/*
 * Fills the injectable fields of a TradeHistoryFragment after it exists. Six providers are stored
 * at construction. injectMembers resolves each one once per call and writes the value into the
 * fragment. The Android injector, view model factory and analytics tracker go through the static
 * helpers of DaggerFragment_MembersInjector and ViewModelFragment_MembersInjector. The number
 * format, date format and time format are set by this class's own helpers, which assign the
 * fragment's fields directly.
 */
package com.brarilor.trading.ui.trade.history;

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

public final class TradeHistoryFragment_MembersInjector implements MembersInjector<TradeHistoryFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AnalyticsTracker> eventLoggerManagerProvider;
    private final Provider<DecimalFormat> decimalFormatProvider;
    /**
     * Two providers share the type Provider<DateFormat>, so only their position in the constructor
     * decides which one feeds dateFormat and which feeds timeFormat.
     */
    private final Provider<DateFormat> dateFormatProvider;
    private final Provider<DateFormat> timeFormatProvider;

    /**
     * Passing the time-format provider in the fifth slot and the date-format provider in the sixth
     * still compiles, but it swaps the two fields on the fragment, so callers must keep this
     * order.
     */
    public TradeHistoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker> eventLoggerManagerProvider, Provider<DecimalFormat> decimalFormatProvider, Provider<DateFormat> dateFormatProvider, Provider<DateFormat> timeFormatProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.eventLoggerManagerProvider = eventLoggerManagerProvider;
        this.decimalFormatProvider = decimalFormatProvider;
        this.dateFormatProvider = dateFormatProvider;
        this.timeFormatProvider = timeFormatProvider;
    }

    public static MembersInjector<TradeHistoryFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker> eventLoggerManagerProvider, Provider<DecimalFormat> decimalFormatProvider, Provider<DateFormat> dateFormatProvider, Provider<DateFormat> timeFormatProvider) {
        return new TradeHistoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, decimalFormatProvider, dateFormatProvider, timeFormatProvider);
    }

    @Override
    public void injectMembers(TradeHistoryFragment instance) {
        // The other injectors' helpers run first, then the three format fields: decimal, date,
        // time.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, this.eventLoggerManagerProvider.get());
        injectDecimalFormat(instance, this.decimalFormatProvider.get());
        injectDateFormat(instance, this.dateFormatProvider.get());
        injectTimeFormat(instance, this.timeFormatProvider.get());
    }

    @Named
    public static void injectDateFormat(TradeHistoryFragment instance, DateFormat dateFormat) {
        instance.dateFormat = dateFormat;
    }

    /**
     * Sets the DecimalFormat field from the fourth constructor provider.
     */
    public static void injectDecimalFormat(TradeHistoryFragment instance, DecimalFormat decimalFormat) {
        instance.decimalFormat = decimalFormat;
    }

    @Named
    public static void injectTimeFormat(TradeHistoryFragment instance, DateFormat timeFormat) {
        instance.timeFormat = timeFormat;
    }
}
