package com.brarilor.trading.di2;

import java.text.DateFormat;

import javax.inject.Provider;

import com.brarilor.trading.repository.CountryRepository;

import e.b.d_2;
import e.b.h_2;

/**
 * Factory for the DateFormat from provideDateFormat; it has no static create method, unlike the
 * other factories here.
 */
public final class ProvideShortDateFormatFactory implements d_2<DateFormat> {
  private final AppModule module;

  private final Provider<CountryRepository> preferencesProvider;

  public ProvideShortDateFormatFactory(AppModule module, Provider<CountryRepository> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static DateFormat provideDateFormat(AppModule module, CountryRepository preferences) {
    return h_2.e(module.provideDateFormat(preferences));
  }

  @Override
  public DateFormat get() {
    // The CountryRepository is fetched on each get, so a new format reflects whatever state that
    // repository holds at call time.
    return provideDateFormat(module, preferencesProvider.get());
  }
}
