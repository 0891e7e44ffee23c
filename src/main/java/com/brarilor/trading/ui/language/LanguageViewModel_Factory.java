/*
 * Supplies LanguageViewModel objects for Dagger, each built by newInstance from a ResourceProvider
 * taken from the stored provider when get() is called.
 */
package com.brarilor.trading.ui.language;

import com.brarilor.trading.data.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<ResourceProvider> resourceManagerProvider;

  public LanguageViewModel_Factory(Provider<ResourceProvider> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Returns a new view model on each call; the provider is read here, not when the factory is
   * constructed.
   */
  @Override
  public LanguageViewModel get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<ResourceProvider> resourceManagerProvider) {
    return new LanguageViewModel_Factory(resourceManagerProvider);
  }

  public static LanguageViewModel newInstance(ResourceProvider resourceManager) {
    return new LanguageViewModel(resourceManager);
  }
}
