/*
 * Dagger factory that supplies a ResourceProvider from the module's provideAppPreferences, called
 * with the Context from the injected provider. Each get reads the context and calls the module
 * again, so this class caches nothing. The static provideAppStorage calls the module directly and
 * throws NullPointerException if the module returns null.
 */
package com.brarilor.trading.di2;

import android.content.Context;

import com.brarilor.trading.data.ResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStorageFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppStorageFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideAppStorage(module, contextProvider.get());
  }

  public static AppStorageFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppStorageFactory(module, contextProvider);
  }

  public static ResourceProvider provideAppStorage(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAppPreferences(context));
  }
}
