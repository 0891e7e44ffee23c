/*
 * Injects a NoInternetFragment's dependencies after the fragment is created outside the graph.
 * Four providers are held, and injectMembers() reads each one once. Each value goes to the
 * injector that owns its field. The Android injector goes through the DaggerFragment helper, and
 * the view model factory and analytics tracker go through the ViewModelFragment helpers. The
 * connection checker is set by this class.
 */
package com.brarilor.trading.ui.no_internet;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.connectivity.NetworkConnectionChecker;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoInternetFragment_MembersInjector implements MembersInjector<NoInternetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  private final Provider<NetworkConnectionChecker> internetConnectionManagerProvider;

  public NoInternetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<NetworkConnectionChecker> internetConnectionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
  }

  public static MembersInjector<NoInternetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider,
      Provider<NetworkConnectionChecker> internetConnectionManagerProvider) {
    return new NoInternetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider, internetConnectionManagerProvider);
  }

  @Override
  public void injectMembers(NoInternetFragment instance) {
    // Fields handled by the shared helpers are set first and the fragment's own field last. By the
    // time internetConnectionManager is assigned, the Android injector, view model factory and
    // tracker are already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
    injectInternetConnectionManager(instance, internetConnectionManagerProvider.get());
  }

  public static void injectInternetConnectionManager(NoInternetFragment instance,
      NetworkConnectionChecker internetConnectionManager) {
    // Being public and static, this method can be called without an injector instance to set only
    // this field. The write goes straight to the field, so a null instance throws
    // NullPointerException.
    instance.internetConnectionManager = internetConnectionManager;
  }
}
