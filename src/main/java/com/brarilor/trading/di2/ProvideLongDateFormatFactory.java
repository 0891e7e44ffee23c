/*
 * Produces the long DateFormat by handing a CountryRepository from preferencesProvider to
 * AppModule.provideLongDateFormat. The repository is fetched on each get() and passed in, so the
 * module receives the instance current at that call rather than one captured when the factory was
 * built.
 */
package com.brarilor.trading.di2;

import java.text.DateFormat;

import javax.inject.Provider;

import com.brarilor.trading.repository.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the DateFormat from AppModule.provideLongDateFormat; it shares the DateFormat type with
 * ProvideShortDateFormatFactory.
 */
public final class ProvideLongDateFormatFactory implements Factory<DateFormat> {
  private final AppModule module;

  /**
   * Supplies the CountryRepository passed to the module; get() reads it anew each time.
   */
  private final Provider<CountryRepository> preferencesProvider;

  public ProvideLongDateFormatFactory(AppModule module,
      Provider<CountryRepository> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static ProvideLongDateFormatFactory create(AppModule module,
      Provider<CountryRepository> preferencesProvider) {
    return new ProvideLongDateFormatFactory(module, preferencesProvider);
  }

  public static DateFormat provideLongDateFormat(AppModule module, CountryRepository preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // DateFormat fields are never null.
    return Preconditions.checkNotNullFromProvides(module.provideLongDateFormat(preferences));
  }

  @Override
  public DateFormat get() {
    return provideLongDateFormat(module, preferencesProvider.get());
  }
}
