/*
 * Each get first fetches a CountryRepository from its provider and then asks the module for a
 * DateFormat, so this class keeps no instance between calls.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.repository.CountryRepository;

import java.text.DateFormat;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DateFormat, which comes from the module's time format for the given
 * settings.
 */
public final class DateFormatFactory implements Factory<DateFormat> {
  private final AppModule module;

  /**
   * Read on every get rather than at construction, so the repository is resolved only when a
   * DateFormat is requested.
   */
  private final Provider<CountryRepository> settingsProvider;

  public DateFormatFactory(AppModule module, Provider<CountryRepository> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DateFormat get() {
    return provideTimeFormat(module, settingsProvider.get());
  }

  public static DateFormatFactory create(AppModule module, Provider<CountryRepository> settingsProvider) {
    return new DateFormatFactory(module, settingsProvider);
  }

  public static DateFormat provideTimeFormat(AppModule module,
      CountryRepository settings) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideTimeFormat(settings));
  }
}
