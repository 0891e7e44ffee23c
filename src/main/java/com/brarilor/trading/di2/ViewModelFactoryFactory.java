/*
 * Dagger factory that creates an AppViewModelFactory from a map of ViewModel classes to their
 * providers. get reads the map from its provider on each call, and newInstance passes it straight
 * to the AppViewModelFactory constructor. Unlike the module-based factories there is no null
 * check, since a constructor cannot return null.
 */
package com.brarilor.trading.di2;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactoryFactory implements Factory<AppViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap;

  public ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap) {
    this.providerMap = providerMap;
  }

  @Override
  public AppViewModelFactory get() {
    return newInstance(providerMap.get());
  }

  public static ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap) {
    return new ViewModelFactoryFactory(providerMap);
  }

  public static AppViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
    return new AppViewModelFactory(providerMap);
  }
}
