package com.brarilor.trading.di2;

import java.text.DateFormat;

import javax.inject.Provider;

import com.brarilor.trading.repository.CountryRepository;

import e.b.d_2;
import e.b.h_2;

/**
 * Factory for the DateFormat from AppModule.provideTimeFormat; it shares the DateFormat type with
 * ProvideShortDateFormatFactory.
 */
public final class ProvideLongDateFormatFactory implements d_2<DateFormat> {
  private final AppModule module;

  private final Provider<CountryRepository> preferencesProvider;

  public ProvideLongDateFormatFactory(AppModule module,
      Provider<CountryRepository> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static DateFormat provideTimeFormat(AppModule module, CountryRepository preferences) {
    return h_2.e(module.provideTimeFormat(preferences));
  }

  @Override
  public DateFormat get() {
    // The CountryRepository is fetched on each get, so each returned format follows that
    // repository's current state.
    return provideTimeFormat(module, preferencesProvider.get());
  }
}
