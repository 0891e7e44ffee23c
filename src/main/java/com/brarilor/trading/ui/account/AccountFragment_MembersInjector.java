/*
 * Fills the injectable fields of an AccountFragment after the fragment already exists, drawing
 * each value from a Provider given at construction. injectMembers hands the Android injector to
 * the Dagger fragment setter, the view model factory and analytics tracker to the shared
 * ViewModelFragment setters, and the DecimalFormat to this class's own field setter. Each Provider
 * is asked anew on every injectMembers call, so whether fragments share a value depends on that
 * provider's scope.
 */
package com.brarilor.trading.ui.account;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import java.text.DecimalFormat;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AnalyticsTracker> eventLoggerManagerProvider;
    private final Provider<DecimalFormat> decimalFormatProvider;

    public AccountFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker> eventLoggerManagerProvider, Provider<DecimalFormat> decimalFormatProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.eventLoggerManagerProvider = eventLoggerManagerProvider;
        this.decimalFormatProvider = decimalFormatProvider;
    }

    public static MembersInjector<AccountFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker> eventLoggerManagerProvider, Provider<DecimalFormat> decimalFormatProvider) {
        return new AccountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, decimalFormatProvider);
    }

    /**
     * Sets the given decimal format on the given {@code AccountFragment}.
     */
    public static void injectDecimalFormat(AccountFragment fragment, DecimalFormat decimalFormat) {
        // Assigns the field directly, so decimalFormat must be reachable from this package; a null
        // argument is stored as is.
        fragment.decimalFormat = decimalFormat;
    }

    @Override
    public void injectMembers(AccountFragment instance) {
        // Each line calls its provider's get once, so every injected fragment costs four provider
        // lookups, made in this order.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
        injectDecimalFormat(instance, decimalFormatProvider.get());
    }
}
