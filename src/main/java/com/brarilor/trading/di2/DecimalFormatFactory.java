/*
 * Dagger factory that builds a DecimalFormat through the module's provideDecimalFormat, using the
 * CountryRepository its provider returns on each get. Nothing is cached between calls, and the
 * static provideDecimalFormat turns a null module result into a NullPointerException.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.repository.CountryRepository;

import java.text.DecimalFormat;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecimalFormatFactory implements Factory<DecimalFormat> {
  private final AppModule module;

  private final Provider<CountryRepository> settingsProvider;

  public DecimalFormatFactory(AppModule module, Provider<CountryRepository> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DecimalFormat get() {
    return provideDecimalFormat(module, settingsProvider.get());
  }

  public static DecimalFormat provideDecimalFormat(AppModule module,
      CountryRepository settings) {
    return Preconditions.checkNotNullFromProvides(module.provideDecimalFormat(settings));
  }
}
