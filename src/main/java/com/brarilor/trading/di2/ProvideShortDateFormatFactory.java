/*
 * Produces the short DateFormat by handing a CountryRepository from preferencesProvider to
 * AppModule.provideDateFormat. The repository is fetched on every get() and passed straight to the
 * module, and the result is null-checked; no DateFormat is kept between calls.
 */
package com.brarilor.trading.di2;

import java.text.DateFormat;

import javax.inject.Provider;

import com.brarilor.trading.repository.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the short DateFormat from AppModule.provideDateFormat.
 */
public final class ProvideShortDateFormatFactory implements Factory<DateFormat> {
  private final AppModule module;

  /**
   * Supplies the CountryRepository passed to the module; it is read lazily at each get().
   */
  private final Provider<CountryRepository> preferencesProvider;

  public ProvideShortDateFormatFactory(AppModule module, Provider<CountryRepository> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static ProvideShortDateFormatFactory create(AppModule module,
      Provider<CountryRepository> preferencesProvider) {
    return new ProvideShortDateFormatFactory(module, preferencesProvider);
  }

  public static DateFormat provideShortDateFormat(AppModule module, CountryRepository preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDateFormat(preferences));
  }

  @Override
  public DateFormat get() {
    return provideShortDateFormat(module, preferencesProvider.get());
  }
}
