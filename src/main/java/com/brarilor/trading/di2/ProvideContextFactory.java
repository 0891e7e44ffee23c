/*
 * Turns the bound Application into a Context through AppModule.provideApplicationContext. The
 * Application is read from applicationProvider on every get(), and the module's result is
 * null-checked before it is returned.
 */
package com.brarilor.trading.di2;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Source of the Application handed to the module; it is read lazily at each get(), not at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  public ProvideContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProvideContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideApplicationContext(application));
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }
}
