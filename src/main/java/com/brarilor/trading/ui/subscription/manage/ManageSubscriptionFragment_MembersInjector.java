/*
 * Fills the injectable fields of a ManageSubscriptionFragment after it exists. The four providers
 * are stored at construction. injectMembers asks each provider for a value, one call per field,
 * and writes the values into the fragment. The Android injector goes through
 * DaggerFragment_MembersInjector's helper, the view model factory and analytics tracker go through
 * ViewModelFragment_MembersInjector's helpers, and the date format is set here.
 */
package com.brarilor.trading.ui.subscription.manage;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.text.DateFormat;

import javax.inject.Named;
import javax.inject.Provider;

public final class ManageSubscriptionFragment_MembersInjector implements MembersInjector<ManageSubscriptionFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AnalyticsTracker> eventLoggerManagerProvider;
    private final Provider<DateFormat> dateFormatProvider;

    /**
     * Argument order must match the field each provider feeds; the types differ, so a mix-up
     * between them fails to compile.
     */
    public ManageSubscriptionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker> eventLoggerManagerProvider, Provider<DateFormat> dateFormatProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.eventLoggerManagerProvider = eventLoggerManagerProvider;
        this.dateFormatProvider = dateFormatProvider;
    }

    public static MembersInjector<ManageSubscriptionFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker> eventLoggerManagerProvider, Provider<DateFormat> dateFormatProvider) {
        return new ManageSubscriptionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, dateFormatProvider);
    }

    @Override
    public void injectMembers(ManageSubscriptionFragment instance) {
        // Fields filled by the other injectors' static helpers are set before this class's own
        // dateFormat field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, this.eventLoggerManagerProvider.get());
        injectDateFormat(instance, this.dateFormatProvider.get());
    }

    @Named
    public static void injectDateFormat(ManageSubscriptionFragment instance, DateFormat dateFormat) {
        instance.dateFormat = dateFormat;
    }
}
