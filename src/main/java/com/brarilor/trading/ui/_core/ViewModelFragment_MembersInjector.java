/*
 * Fills the injectable fields of a ViewModelFragment: the Android injector through Dagger's
 * DaggerFragment helper, then the ViewModelProvider.Factory and the analytics tracker. Providers
 * are stored at construction and resolved only inside injectMembers, once per call. The two static
 * inject methods write fields directly, so viewModelFactory and eventLoggerManager cannot be
 * private.
 */
package com.brarilor.trading.ui._core;

import androidx.lifecycle.ViewModelProvider;

import com.brarilor.trading.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ViewModelFragment_MembersInjector implements MembersInjector<ViewModelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Typed AnalyticsTracker; it fills the eventLoggerManager field.
   */
  private final Provider<AnalyticsTracker> eventLoggerManagerProvider;

  public ViewModelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  public static MembersInjector<ViewModelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> eventLoggerManagerProvider) {
    return new ViewModelFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventLoggerManagerProvider);
  }

  /**
   * Assigns with no null check, and a later call replaces the factory stored on the fragment.
   */
  public static void injectViewModelFactory(ViewModelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventLoggerManager(ViewModelFragment instance,
      AnalyticsTracker eventLoggerManager) {
    instance.eventLoggerManager = eventLoggerManager;
  }

  @Override
  public void injectMembers(ViewModelFragment instance) {
    // The superclass's androidInjector is set first, then this class's two fields in declaration
    // order. An exception from a provider leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
  }
}
